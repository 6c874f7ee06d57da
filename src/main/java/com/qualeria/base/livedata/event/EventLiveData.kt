/*
 * Each wrapped observer captures the shared version counter when it registers, and every setValue
 * bumps that counter. A value is forwarded only once the counter has passed the captured snapshot.
 */
package com.qualeria.base.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件型 LiveData：每个值只发给设置它之前就已注册的观察者，且每个观察者只收到一次（不粘性）
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    /**
     * Example: after two sets the version is 2, so a new observer captures 2 and is not given the
     * current value; the next set makes 3 and is delivered.
     */
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, EventObserver(observer, version))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(EventObserver(observer, version))
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    private inner class EventObserver(val observer: Observer<in T>, val startVersion: Int) : Observer<T> {
        override fun onChanged(value: T) {
            if (version > startVersion) observer.onChanged(value)
        }
    }
}
