/*
 * Wraps an email string; as a plain class, equality is by reference.
 */
package tz.co.asoft

class Email(val value: String)
