/*
 * Authentication error raised with the phone number that is already in use.
 */
package tz.co.asoft

class PhoneExistException(val phone: Phone) : AuthException("Phone ${phone.value} already exist")
