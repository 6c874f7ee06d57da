/*
 * get() asserts non-null, so a null set and then read throws NullPointerException.
 */
package com.qualeria.base.callback.databind

import androidx.databinding.ObservableField

/**
 * 不为 null 的 Boolean ObservableField
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get()!!
}
