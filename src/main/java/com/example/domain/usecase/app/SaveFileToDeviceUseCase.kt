/*
 * Saves an input stream to the device under a file name and emits the resulting Uri. Each kind of
 * failure goes to onException as text, and nothing is emitted in that case. A missing stream, a
 * throwing repository call and a failed Result each get their own message, and the trailing catch
 * operator covers anything else thrown upstream. onComplete fires after every path, and the work
 * runs on Dispatchers.IO.
 */
package com.example.domain.usecase.app

import android.net.Uri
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

class SaveFileToDeviceUseCase @Inject constructor(
    private val repository: FileUtilRepository
):BaseUseCase() {
    @WorkerThread
    operator fun invoke(
        fileName:String,
        inputStream: InputStream?,
        onComplete: () -> Unit,
        onException: (String) -> Unit,
    ): Flow<Uri> = flow{
        try {
           if(inputStream==null){
               onException("InputStream is null")
               // Ends the flow without emitting; onComplete still runs.
               return@flow
           }
            // A thrown repository call and a failed save result are reported separately
            val result = runCatching {
                repository.saveFileToDevice(
                    fileName,
                    inputStream
                )
            }.getOrElse {
                onException("Repository error: ${it.message}")
                return@flow
            }
            result.fold(onSuccess = {
                emit(it)
            }, onFailure = {
                onException("File save failed: ${it.message}")
            })
        }catch(e:Exception){
            onException(e.message.toString())
        }
    }.catch { e ->
        onException(e.message?:"Error")
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
