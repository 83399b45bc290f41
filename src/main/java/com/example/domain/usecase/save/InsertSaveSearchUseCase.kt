/*
 * Wraps storing one saved search as a use case; Params carries the SavedSearch to SaveRepository
 * unchanged, and the repository's Completable is returned as the result.
 */
package com.example.domain.usecase.save

import com.example.domain.model.save.search.SavedSearch
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Completable
import ta.UseCase

class InsertSaveSearchUseCase @Inject constructor(
    private val saveRepository: SaveRepository
) : UseCase<InsertSaveSearchUseCase.Params, Completable>() {
    data class Params(
        val savedSearch: SavedSearch
    )

    override fun buildUseCaseObservable(params: Params): Completable = saveRepository.insertSaveSearch(params.savedSearch)
}
