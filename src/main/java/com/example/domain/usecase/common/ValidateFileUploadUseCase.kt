/*
 * Checks an upload Uri in a Flow on the IO dispatcher: MIME type first, then file size, emitting
 * true only when both pass. Each failure goes to onError with its type and emits nothing,
 * exceptions go to onException, and onComplete runs last.
 */
package com.example.domain.usecase.common

import android.net.Uri
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.file_convert.FileValidateErrorType
import com.example.domain.repository.file_convert.FileUtilRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ValidateFileUploadUseCase @Inject constructor(
    private val repository: FileUtilRepository,
) : BaseUseCase() {

    @WorkerThread
    operator fun invoke(
        uri: Uri,
        onComplete: () -> Unit,
        onError: (FileValidateErrorType) -> Unit,
        onException: (String) -> Unit,
    ): Flow<Boolean> {

        return flow {
            // Size is checked only after the MIME type passes, so a file failing both reports
            // MIME_TYPE.
            if (repository.isValidationMimeType(uri).not()) {
                onError(FileValidateErrorType.MIME_TYPE)
            } else if (repository.isValidationFileSize(uri).not()) {
                onError(FileValidateErrorType.FILE_SIZE)
            } else {
                emit(true)
            }
        }.catch { e ->
            onException(e.message ?: "Error")
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
