/*
 * Wraps a suspending block so that only the first runIfNeverRun call executes it.
 */
@file:JvmName("OnceKt")

package io.zenrotia.klu.concurrency

import java.util.concurrent.atomic.AtomicBoolean

fun once(block: suspend () -> Unit): Once {
    return object : Once {
        private val hasRun = AtomicBoolean(false)
        override suspend fun runIfNeverRun() {
            // The flag is set before block runs, so calls made during or after a failed run skip
            // it.
            if (hasRun.compareAndSet(false, true)) {
                block()
            }
        }
    }
}
