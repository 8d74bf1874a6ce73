/*
 * Starts each block eagerly on Dispatchers.Default in a fresh standalone scope; any failure
 * surfaces only at await.
 */
package tz.co.asoft

import kotlinx.coroutines.*

typealias Later<T> = Deferred<T>

fun <T> later(block: suspend CoroutineScope.() -> T): Later<T> = CoroutineScope(Dispatchers.Default).async(block = block)
