/*
 * Runs parseState with each ResultState kind on a Robolectric activity whose loading hooks only
 * record calls. That lets the test check which callback runs and its order relative to showing or
 * dismissing the loader.
 */
package com.qualeria.base

import android.os.Bundle
import com.qualeria.base.activity.WmBaseVmActivity
import com.qualeria.base.ext.parseState
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.AppException
import com.qualeria.network.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * layoutId 0 and empty hooks leave the activity bare; only showLoading and dismissLoading matter
 * to the test.
 */
class LoadingActivity : WmBaseVmActivity<WmBaseViewModel>() {
    val calls = mutableListOf<String>()

    override fun initView(saveInstanceState: Bundle?) {}
    override fun layoutId() = 0
    override fun createLiveDataObserver() {}
    override fun showLoading(message: String) {
        calls += "show $message"
    }

    override fun dismissLoading() {
        calls += "dismiss"
    }
}

@RunWith(RobolectricTestRunner::class)
class ParseStateTest {

    @Test
    fun eachStateCallsItsOwnBranch() {
        // get() without create(), so none of the activity's lifecycle runs; parseState is called
        // directly.
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).get()
        val calls = activity.calls
        fun parse(state: ResultState<String>) = activity.parseState(
            state, { calls += "success $it" }, { calls += "error ${it.errCode}" }, { calls += "loading" })

        parse(ResultState.onAppLoading("请稍候"))
        // Loading shows the loader with the state's message before the loading lambda runs.
        assertEquals(listOf("show 请稍候", "loading"), calls)
        calls.clear()
        parse(ResultState.onAppSuccess("ok"))
        // Success and error both dismiss first and then call their branch; the error branch
        // receives the AppException's errCode.
        assertEquals(listOf("dismiss", "success ok"), calls)
        calls.clear()
        parse(ResultState.onAppError(AppException(10250, "邀请码无效")))
        assertEquals(listOf("dismiss", "error 10250"), calls)
    }
}
