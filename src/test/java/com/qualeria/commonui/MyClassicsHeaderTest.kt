/*
 * Checks the refresh header's swap between its spinner (R.id.iv) and its result text (R.id.tv) as
 * SmartRefreshLayout states change. A bare layout is enough because the test calls onStateChanged
 * and onFinish itself instead of driving a real refresh.
 */
package com.qualeria.commonui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyClassicsHeaderTest {

    @Test
    fun finishShowsTheResultTextInPlaceOfTheSpinner() {
        val context = RuntimeEnvironment.getApplication()
        val header = MyClassicsHeader(context)
        val layout = SmartRefreshLayout(context)
        val spinner = header.findViewById<ImageView>(R.id.iv)!!
        val text = header.findViewById<TextView>(R.id.tv)!!

        header.onStateChanged(layout, RefreshState.None, RefreshState.Refreshing)
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals(View.GONE, text.visibility)

        // onFinish returns how long, in milliseconds, the header stays visible after finishing; a
        // failed refresh asks for 500.
        assertEquals(500, header.onFinish(layout, false))
        // The state change after onFinish(false) is what shows the failure text in place of the
        // spinner.
        header.onStateChanged(layout, RefreshState.Refreshing, RefreshState.RefreshFinish)
        assertEquals("刷新失败，请重试", text.text.toString())
        assertEquals(View.GONE, spinner.visibility)
        assertEquals(View.VISIBLE, text.visibility)
    }
}
