/*
 * Saves one item by forwarding the SaveItemRequest held in Params to SaveRepository.saveItem; the
 * returned Single of SaveItemResponse is passed back untouched, so any error surfaces through that
 * Single.
 */
package com.example.domain.usecase.search.save

import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class SaveItemUseCase @Inject constructor(private val saveRepository: SaveRepository) : UseCase<SaveItemUseCase.Params, Single<SaveItemResponse>>() {

    /**
     * Builds an [Single] which will be used when executing the current [SaveItemUseCase].
     */
    public override fun buildUseCaseObservable(params: SaveItemUseCase.Params): Single<SaveItemResponse> =
            saveRepository.saveItem(params.saveItemRequest)

    /**
     * Holds the request sent unchanged to the repository.
     */
    data class Params(val saveItemRequest: SaveItemRequest)
}
