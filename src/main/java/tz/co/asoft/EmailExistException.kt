/*
 * Authentication error raised with the email that is already in use.
 */
package tz.co.asoft

class EmailExistException(val email: Email) : AuthException("Email ${email.value} already exist")
