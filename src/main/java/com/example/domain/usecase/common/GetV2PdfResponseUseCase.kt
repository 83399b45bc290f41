/*
 * Downloads a PDF through the repository inside a Flow on the IO dispatcher and emits its byte
 * stream with a name taken from Content-Disposition. Unsuccessful responses go to onError,
 * exceptions inside the try go to onException, and onComplete runs at the end.
 */
package com.example.domain.usecase.common

import android.util.Log
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.common.CommonPdfDownloadInfo
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetV2PdfResponseUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {

    /**
     * Strips the attachment prefix, filename* key, UTF-8 label, quotes and spaces, so attachment;
     * filename*=UTF-8''a.pdf becomes a.pdf.
     */
    private fun getFileName(contentDisposition: String): String {
        return contentDisposition
            .replace("attachment;", "")
            .replace("filename*=", "")
            .replace("UTF-8", "")
            .replace("'", "")
            .replace(" ", "")
    }

    @WorkerThread
    suspend operator fun invoke(
        url: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo) -> Unit,
        onException: (String) -> Unit
    ): Flow<CommonPdfDownloadInfo> {
        return flow {
            // The request sits outside the try, so its exceptions skip onException and reach the
            // flow's collector.
            val response = repository.getPdfResponse(url)
            try {
                if (response.isSuccessful.not()) {
                    onError(getCommonErrorBody(response.errorBody())!!)
                }else {

                    // Without the header, the name becomes invoice.
                    val contentDisposition = response.headers()["Content-Disposition"]?:"invoice"
                    val responseBody = CommonPdfDownloadInfo(
                        response.body()?.byteStream(),
                        getFileName(contentDisposition)
                    )
                    Log.d("hsh", "responseBody :${responseBody}")
                    emit(responseBody)
                }
            } catch (e: Exception) {
                onException(e.message.toString())
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }

}
