/*
 * Keeps two fixed lists and a volatile reference to the active one. switch flips that reference
 * under a mutex, while both getters read it without locking.
 */
package io.zenrotia.klu.collections

import java.util.LinkedList

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SimpleDoubleListBuffer<T>() : DoubleListBuffer<T> {
    private val switchMutex = Mutex()

    private val list1 = LinkedList<T>()
    private val list2 = LinkedList<T>()

    @Volatile
    private var activeList: LinkedList<T> = list1

    override suspend fun getActive(): LinkedList<T> {
        return activeList
    }

    override suspend fun getInactive(): LinkedList<T> {
        // This compares by identity, so the list returned is always the one that activeList does
        // not point to.
        return if (activeList === list1) list2 else list1
    }

    override suspend fun switch() {
        switchMutex.withLock {
            activeList = getInactive()
        }
    }
}
