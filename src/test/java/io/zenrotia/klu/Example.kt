/*
 * Puts one item in each side of the double buffer around a switch, prints both sides, then calls
 * one once task twice.
 */
package io.zenrotia.klu

import io.zenrotia.klu.collections.SimpleDoubleListBuffer
import io.zenrotia.klu.concurrency.once
import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    val buffer = SimpleDoubleListBuffer<String>()
    buffer.getActive().add("first")
    buffer.switch()
    buffer.getActive().add("second")
    println("active: ${buffer.getActive()}, inactive: ${buffer.getInactive()}")
    val hello = once { println("block ran") }
    hello.runIfNeverRun()
    // OnceTest expects this second call not to run the block again.
    hello.runIfNeverRun()
}
