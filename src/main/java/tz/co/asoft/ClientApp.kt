/*
 * Empty class with no members, state or behaviour of its own.
 */
package tz.co.asoft

class ClientApp
