/*
 * Fetches one user's saved searches through the save repository. The user id is the only input,
 * and the whole list arrives as one Single emission.
 */
package com.example.domain.usecase.save

import com.example.domain.model.save.search.SavedSearch
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetSavedSearchListUseCase @Inject constructor(private val savedRepository: SaveRepository) :
    UseCase<GetSavedSearchListUseCase.Params, Single<List<SavedSearch>>>() {

    override fun buildUseCaseObservable(params: Params): Single<List<SavedSearch>> {
        // The named argument binds userId explicitly. The repository's list is returned untouched,
        // in the same order and with no filtering.
        return savedRepository.getSavedSearchList(userId = params.userId)
    }

    data class Params(
        val userId: String,
    )
}
