/*
 * Ordered list of permissions bundled together for an account type.
 */
package tz.co.asoft

class PermissionGroup(val permissions: List<Permission>)
