package io.zenrotia.klu.collections

import java.util.LinkedList

// Holds two lists, one of them active and the other inactive, which can be swapped
interface DoubleListBuffer<T> {
    suspend fun getActive() : LinkedList<T>
    suspend fun getInactive() : LinkedList<T>
    /**
     * Makes the inactive list the active one and the active one inactive.
     */
    suspend fun switch()
}
