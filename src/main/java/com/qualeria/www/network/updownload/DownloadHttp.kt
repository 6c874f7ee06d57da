/*
 * Downloads a URL to a local file and reports progress, success or failure through suspend
 * callbacks. A flow running on Dispatchers.IO fetches the body through HttpKit.apiService, copies
 * it in 8 KB chunks and emits HttpResult values. Collection happens in the caller's coroutine
 * context, where each result is sent to onProcess, onSuccess or onError.
 */
package com.qualeria.www.network.updownload

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object DownloadHttp {

    @JvmOverloads
    suspend fun download(
        url: String,//地址
        outputFile: String,//本地文件路径
        onError: suspend (Throwable) -> Unit = {},//下载失败
        onProcess: suspend (currentLength:Long, length:Long, process:Float) -> Unit = { _, _, _ -> },//下载进度
        onSuccess: suspend (File) -> Unit = {}//下载成功;返回下载后的文件
    ){
        flow {
            var ins: InputStream? = null
            var fous: FileOutputStream? = null
            var bis: BufferedInputStream? = null
            try {
                val response = HttpKit.apiService.downloadFile(url)
                val allByteLength = response.contentLength()
                ins = response.byteStream()
                val file = File(outputFile)
                fous = FileOutputStream(file)
                val data = ByteArray(1024 * 8)
                var total: Int
                total = 0
                bis = BufferedInputStream(ins, 1024 * 8)
                var count: Int
                while (bis.read(data, 0, data.size).also { count = it } != -1) {
                    fous.write(data, 0, count)
                    total += count
                    // Progress is emitted after every chunk; with a contentLength of 16384, the
                    // first 8192-byte read emits 8192, 16384 and 0.5. An unknown length of -1
                    // makes the fraction negative.
                    val progress: HttpResult<File> = HttpResult.progress(total.toLong(), allByteLength, total.toFloat() / allByteLength)
                    emit(progress)
                }
                bis.close()
                fous.close()
                ins.close()
                emit(HttpResult.success(file))
            }catch (e : Exception){
                // Each stream is closed in its own runCatching, so one failing close does not stop
                // the others; the error is then emitted, not rethrown.
                runCatching { bis?.close() }
                runCatching { fous?.close() }
                runCatching { ins?.close() }
                emit(HttpResult.failure(e))
            }
        }.flowOn(Dispatchers.IO)
            .collect {
                // A failure that carries no exception calls no callback. The casts below expect
                // progress values to be HttpResult.Progress and success values to be the File.
                if (it.isFailure) {
                    val e = it.exceptionOrNull()
                    if (e != null) {
                        onError(e)
                    }
                } else if (it.isLoading) {
                    val progress = it.value as HttpResult.Progress
                    onProcess(progress.currentLength, progress.length, progress.process)
                } else {
                    onSuccess(it.value as File)
                }
            }
    }


}
