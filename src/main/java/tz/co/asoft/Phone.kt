/*
 * Wraps a phone number string; as a plain class, equality is by reference.
 */
package tz.co.asoft

class Phone(val value: String)
