/*
 * Declares the single suspending entry point that the once factory implements.
 */
package io.zenrotia.klu.concurrency

interface Once {
    suspend fun runIfNeverRun()
}
