/*
 * Downloads a file from a URL as a cold Flow that emits at most one InputStream, the response
 * body, and only once collected. Failures go to onException instead of being thrown, and
 * onComplete runs after the flow ends either way. Because both operators sit before flowOn, the
 * request and both callbacks run on Dispatchers.IO, not on the collector's thread.
 */
package com.example.domain.usecase.app

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.repository.file_convert.FileUtilRepository
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class FileDownloadUseCase @Inject constructor(
    private val repository: FileUtilRepository
) : BaseUseCase() {
    @WorkerThread
    operator fun invoke(
        url: String,
        onComplete : () -> Unit,
        onException : (String) -> Unit
    ): Flow<InputStream?> {
        return flow {
                try {
                    val download = repository.fileDownload(url)
                    if (download.isSuccessful) {
                        val body = download.body()
                        // A successful response with no body emits null.
                        emit(body?.byteStream())
                    } else {
                        // A non-success HTTP status emits nothing, and onComplete still runs
                        // afterwards.
                        onException("File Download Error")
                    }
                } catch (e: Exception) {
                    // A null message becomes the text "null" here, unlike the outer catch, which
                    // passes "Error".
                    onException(e.message.toString())
                }
            }.catch { exception -> onException(exception.message ?: "Error") }
                .onCompletion { onComplete() }
                .flowOn(Dispatchers.IO)
    }
}
