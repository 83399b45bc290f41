/*
 * Deletes a saved sold item through the save repository. It uses the same request and response
 * types as DeleteSavedItemInfoUseCase but calls deleteSavedSoldItem instead.
 */
package com.example.domain.usecase.save

import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class DeleteSavedSoldItemUseCase @Inject constructor(private val saveRepository: SaveRepository) :
    UseCase<DeleteSavedSoldItemUseCase.Params, Single<DeleteSavedItemResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<DeleteSavedItemResponse> {
        // The request goes on unchanged, and the repository's Single is returned without mapping,
        // so its errors pass straight through.
        return saveRepository.deleteSavedSoldItem(params.deleteSavedItemRequest)
    }

    data class Params(val deleteSavedItemRequest: DeleteSavedItemRequest)
}
