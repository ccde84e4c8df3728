/*
 * Checks that a once task runs its block a single time, whether it is called repeatedly, called
 * from several coroutines at once, or its block threw.
 */
package io.zenrotia.klu.concurrency

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.*
import kotlin.test.*

class OnceTest {
    @Test
    fun repeatedAndConcurrentCallersRunBlockOnce() = runBlocking {
        // Ten thousand fresh tasks give the four concurrent first calls many chances to race.
        repeat(10_000) {
            val runs = AtomicInteger()
            val task = once { runs.incrementAndGet() }
            runBlocking(Dispatchers.Default) { repeat(4) { launch { task.runIfNeverRun() } } }
            task.runIfNeverRun()
            assertEquals(1, runs.get())
        }
    }

    @Test
    fun failingBlockIsNotRunAgain() = runBlocking {
        var runs = 0
        val task = once { runs++; error("fails") }
        assertFailsWith<IllegalStateException> { task.runIfNeverRun() }
        // Only the first caller gets the exception, and this call is expected to return without
        // running the block.
        task.runIfNeverRun()
        assertEquals(1, runs)
    }
}
