/*
 * Connects WmBaseViewModel requests to the pages. request and requestNoCheck launch in
 * viewModelScope, run the block on Dispatchers.IO and hand the outcome either to a MutableLiveData
 * of ResultState or to callbacks. parseState on the Activity or Fragment side unwraps a
 * ResultState into loading, success and error handlers. executeResponse turns a server-level
 * failure into an AppException, and every thrown error is converted through
 * ExceptionHandle.handleException. The callback variants drive the dialog through loadingChange
 * instead of ResultState.Loading.
 */
package com.qualeria.base.ext

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualeria.base.activity.WmBaseVmActivity
import com.qualeria.base.fragment.WmBaseVmFragment
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.common.utils.loge
import com.qualeria.network.AppException
import com.qualeria.network.BaseResponse
import com.qualeria.network.ExceptionHandle
import com.qualeria.network.state.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 显示页面状态：Loading 显示加载框，Success 关闭加载框后回调数据，Error 关闭加载框后回调错误
 */
fun <T> WmBaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = showResultState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

/**
 * 同上，先传 context 的写法
 */
fun <T> WmBaseVmActivity<*>.parseState(
    context: Context,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseState(resultState, onSuccess, onError, onLoading)

/**
 * Same dispatch as the Activity overload, bound to the fragment's own showLoading and
 * dismissLoading.
 */
fun <T> WmBaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = showResultState(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

/**
 * Success and Error both dismiss the dialog before calling back, even when no Loading was shown;
 * with a null onError the dialog is still dismissed.
 */
private fun <T> showResultState(
    resultState: ResultState<T>,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            // The dialog is shown before the optional onLoading hook runs.
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * 请求并校验服务器状态，结果写进 resultState：isShowDialog 时先写 Loading，
 * 成功写 Success(数据)，服务器状态不成功或请求出错写 Error
 */
fun <T> WmBaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    // viewModelScope runs on the main dispatcher, so resultState.value is set on the main thread;
    // only block() switches to IO.
    return viewModelScope.launch {
        runCatching {
            // Loading is written inside runCatching, so a failure while writing it is reported as
            // an Error like a failed call.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            // A separate runCatching around the status check, so a server failure thrown by
            // executeResponse also ends as an Error instead of escaping the coroutine.
            runCatching {
                executeResponse(it) { t -> resultState.value = ResultState.onAppSuccess(t) }
            }.onFailure { e -> resultState.value = ResultState.onAppError(ExceptionHandle.handleException(e)) }
        }.onFailure {
            // Logs only when the throwable carries a message; Error is written in either case.
            it.message?.loge()
            resultState.value = ResultState.onAppError(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 请求并校验服务器状态，成功回调数据，失败回调 [AppException]；isShowDialog 时通过 loadingChange 显示加载框
 */
fun <T> WmBaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // Both dialog signals go through postValue, so they reach the page through the main
            // looper in the order they were posted.
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            // Dismiss is posted as soon as the call returns, before the server status is checked,
            // and is posted even when isShowDialog was false.
            loadingChange.dismissDialog.postValue(false)
            runCatching {
                executeResponse(it) { t -> success(t) }
            }.onFailure { e ->
                e.message?.loge()
                // A non-success server status arrives here as the AppException thrown by
                // executeResponse.
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            it.message?.loge()
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 请求但不校验服务器状态，整个返回对象写进 resultState
 */
fun <T> WmBaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            // Without executeResponse any returned object counts as Success, whatever status it
            // carries.
            resultState.value = ResultState.onAppSuccess(it)
        }.onFailure {
            it.message?.loge()
            resultState.value = ResultState.onAppError(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 请求但不校验服务器状态，整个返回对象回调给 success
 */
fun <T> WmBaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            // Dismissed before success runs, so success may show its own dialog without it being
            // closed here.
            loadingChange.dismissDialog.postValue(false)
            success(it)
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            it.message?.loge()
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 服务器状态成功时回调数据，否则抛出带状态码和消息的 [AppException]
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> executeResponse(response: BaseResponse<T>, success: suspend CoroutineScope.(T) -> Unit) {
    // coroutineScope gives success its CoroutineScope receiver and waits for any children it
    // launches, so their failures reach the caller's runCatching.
    coroutineScope {
        // isSucces decides; getResponseData is then cast to T without a runtime check.
        if (response.isSucces()) {
            success(response.getResponseData() as T)
        } else {
            // The server code and message go into the AppException, with the message passed for
            // both text arguments.
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
    }
}

/**
 * 在 IO 线程执行 block，结果回到主线程给 success，出错给 error
 */
fun <T> WmBaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job {
    // Unlike request, block is not suspend, nothing checks a server status and the raw Throwable
    // goes to error without ExceptionHandle.
    return viewModelScope.launch {
        kotlin.runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}
