/*
 * Removes a saved item: the DeleteSavedItemRequest inside Params goes directly to
 * SaveRepository.unSaveItem, and its Single of DeleteSavedItemResponse becomes the result,
 * mirroring SaveItemUseCase with the delete request and response types.
 */
package com.example.domain.usecase.search.save

import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class UnSaveItemUseCase @Inject constructor(private val saveRepository: SaveRepository) : UseCase<UnSaveItemUseCase.Params, Single<DeleteSavedItemResponse>>() {

    /**
     * Builds an [Single] which will be used when executing the current [UnSaveItemUseCase].
     */
    public override fun buildUseCaseObservable(params: UnSaveItemUseCase.Params): Single<DeleteSavedItemResponse> =
            saveRepository.unSaveItem(params.deleteSavedItemRequest)

    /**
     * Holds the delete request; nothing here checks or changes it before it reaches the
     * repository.
     */
    data class Params(val deleteSavedItemRequest: DeleteSavedItemRequest)
}
