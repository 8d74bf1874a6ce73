/*
 * Declares the sealed base type for authentication errors carrying a message.
 */
package tz.co.asoft

sealed class AuthException(message: String) : Exception(message)
