/*
 * Checks two one-shot LiveData types from the base module, using owners that are already RESUMED
 * so observers receive values at once without driving a lifecycle. EventLiveData must not replay a
 * value that was set before an observer subscribed. SingleLiveData must not hand its value to a
 * second observer that arrives later.
 */
package com.qualeria.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.qualeria.base.callback.livedata.SingleLiveData
import com.qualeria.base.livedata.event.EventLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLiveDataTest {

    /**
     * Each call returns a new owner, so the two observers are independent and are never stopped.
     */
    private fun resumedOwner() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun eventReachesOnlyObserversRegisteredBeforeIt() {
        val event = EventLiveData<Int>()
        val early = mutableListOf<Int>()
        val late = mutableListOf<Int>()
        event.observe(resumedOwner()) { early += it }
        event.value = 1
        event.observe(resumedOwner()) { late += it }
        event.value = 2
        assertEquals(listOf(1, 2), early)
        // late misses 1 because it subscribed after that value was set.
        assertEquals(listOf(2), late)
    }

    @Test
    fun singleValueIsDeliveredOnce() {
        val single = SingleLiveData<String>()
        val first = mutableListOf<String>()
        val again = mutableListOf<String>()
        single.observe(resumedOwner()) { first += it }
        single.value = "复制成功"
        single.observe(resumedOwner()) { again += it }
        assertEquals(listOf("复制成功"), first)
        assertEquals(emptyList<String>(), again)
    }
}
