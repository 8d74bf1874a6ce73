/*
 * Account record whose type is a name string; the nested Type pairs a name with permission groups.
 */
package tz.co.asoft

data class UserAccount(val uid: String?, val name: String, val type: String) {
    class Type(val name: String, val permissionGroups: List<PermissionGroup>)
}
