/*
 * Generic store contract whose create hands the item back asynchronously as a Later.
 */
package tz.co.asoft

interface IDao<T> {
    fun create(t: T): Later<T>
}
