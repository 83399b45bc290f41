/*
 * Wraps the repository's Uri conversion in a cold Flow on the IO dispatcher, so a failure reaches
 * onException as a message and the Flow emits nothing instead of throwing.
 */
package com.example.domain.usecase.common

import android.net.Uri
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.file_convert.FileUriToFileItemInfo
import com.example.domain.repository.file_convert.FileUtilRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ConvertUriToFileUseCase @Inject constructor(
    private val repository: FileUtilRepository,
) : BaseUseCase() {

    @WorkerThread
    operator fun invoke(
        uri : Uri,
        onComplete: () -> Unit,
        onException: (String) -> Unit,
    ): Flow<FileUriToFileItemInfo> {

        return flow {
            emit(repository.convert(uri))
        }.catch { e ->
            onException(e.message ?: "Error")
        }.onCompletion {
            // Because catch sits above onCompletion, this runs after both success and a caught
            // failure, and flowOn puts every callback on the IO dispatcher.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
