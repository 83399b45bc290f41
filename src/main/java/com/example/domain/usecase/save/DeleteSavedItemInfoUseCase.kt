/*
 * Removes a saved item through the save repository and returns its single response. The caller's
 * request object is forwarded unchanged.
 */
package com.example.domain.usecase.save

import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class DeleteSavedItemInfoUseCase @Inject constructor(private val saveRepository: SaveRepository) :
    UseCase<DeleteSavedItemInfoUseCase.Params, Single<DeleteSavedItemResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<DeleteSavedItemResponse> {
        return saveRepository.unSaveItem(params.deleteSavedItemRequest)
    }

    /**
     * Params holds only the finished request, so the caller must build the whole
     * DeleteSavedItemRequest before running this use case.
     */
    data class Params(val deleteSavedItemRequest: DeleteSavedItemRequest)
}
