/*
 * A single permission identified only by its title, compared by reference.
 */
package tz.co.asoft

class Permission(val title: String)
