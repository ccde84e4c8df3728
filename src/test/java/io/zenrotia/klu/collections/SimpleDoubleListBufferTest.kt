/*
 * Checks that switch swaps which list is active and that concurrent switches do not interfere.
 */
package io.zenrotia.klu.collections

import kotlinx.coroutines.*
import kotlin.test.*

class SimpleDoubleListBufferTest {
    @Test
    fun switchMovesActiveItemsToInactive() = runBlocking {
        val buffer = SimpleDoubleListBuffer<Int>()
        buffer.getActive().add(1)
        buffer.switch()
        buffer.getActive().add(2)
        // The list filled before the switch is now the inactive one.
        assertEquals(listOf(1), buffer.getInactive())
        assertEquals(listOf(2), buffer.getActive())
    }

    @Test
    fun concurrentSwitchesAreSerialized() = runBlocking {
        val buffer = SimpleDoubleListBuffer<Int>()
        val first = buffer.getActive()
        repeat(100) {
            // Four coroutines each switch 1,001 times, 4,004 switches in all, an even count, so
            // the first list is active again only if every switch took effect exactly once.
            runBlocking(Dispatchers.Default) { repeat(4) { launch { repeat(1_001) { buffer.switch() } } } }
            assertSame(first, buffer.getActive())
        }
    }
}
