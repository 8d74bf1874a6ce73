/*
 * Data holder pairing an identifier with permit strings, compared by value.
 */
package tz.co.asoft

data class Claim(val uid: String, val permits: List<String>)
