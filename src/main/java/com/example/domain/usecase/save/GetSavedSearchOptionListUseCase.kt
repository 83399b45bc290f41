/*
 * Fetches the saved search options for one user through the save repository. The user id is the
 * only input, and the list arrives as one Single emission.
 */
package com.example.domain.usecase.save

import com.example.domain.model.car.filter.Option
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetSavedSearchOptionListUseCase @Inject constructor(private val savedRepository: SaveRepository) :
    UseCase<GetSavedSearchOptionListUseCase.Params, Single<List<Option>>>() {

    override fun buildUseCaseObservable(params: Params): Single<List<Option>> {
        // The named argument binds userId explicitly. The repository's list is returned untouched,
        // in the same order and with no filtering.
        return savedRepository.getSavedSearchOptionList(userId = params.userId)
    }

    data class Params(
        val userId: String,
    )
}
