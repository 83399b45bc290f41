/*
 * Wraps saving an item as a use case; the request in Params goes unchanged to
 * SaveRepository.saveItem, and its Single carries the repository's SaveItemResponse back to the
 * caller.
 */
package com.example.domain.usecase.save

import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class InsertSavedItemInfoUseCase @Inject constructor(
    private val saveRepository: SaveRepository
) : UseCase<InsertSavedItemInfoUseCase.Params, Single<SaveItemResponse>>() {

    data class Params(
        val saveItemRequest: SaveItemRequest
    )

    override fun buildUseCaseObservable(params: Params): Single<SaveItemResponse> {
        return saveRepository.saveItem(params.saveItemRequest)
    }
}
