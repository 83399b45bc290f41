/*
 * Deletes one saved search by its index through the save repository. The Completable carries no
 * value and only signals completion or an error.
 */
package com.example.domain.usecase.save

import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Completable
import ta.UseCase

class DeleteSavedSearchUseCase @Inject constructor(private val saveRepository: SaveRepository) :
    UseCase<DeleteSavedSearchUseCase.Params, Completable>() {

    override fun buildUseCaseObservable(params: Params): Completable {
        return saveRepository.deleteSavedSearch(params.idx)
    }

    /**
     * The index is passed on without any check here.
     */
    data class Params(val idx: Int)
}
