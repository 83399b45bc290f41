/*
 * Deletes one saved search colour by its index through the save repository. The Completable
 * carries no value and only signals completion or an error.
 */
package com.example.domain.usecase.save

import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Completable
import ta.UseCase

class DeleteSavedSearchColorUseCase @Inject constructor(private val saveRepository: SaveRepository) :
    UseCase<DeleteSavedSearchColorUseCase.Params, Completable>() {

    override fun buildUseCaseObservable(params: Params): Completable {
        return saveRepository.deleteSavedSearchColor(params.idx)
    }

    /**
     * The index goes to the repository as is, with no range check here.
     */
    data class Params(val idx: Int)
}
