/*
 * Hashes bytes with SHA-256 and renders any byte array as lowercase hex, two digits per byte.
 */
package tz.co.asoft

import java.security.MessageDigest

object SHA256 {
    fun digest(data: ByteArray) = MessageDigest.getInstance("SHA-256").digest(data)
}

val ByteArray.hex get() = joinToString("") { "%02x".format(it) }
