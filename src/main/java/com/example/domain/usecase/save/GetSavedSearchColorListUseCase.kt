/*
 * Fetches the saved search colours for one user through the save repository. The user id is the
 * only input, and the list arrives as one Single emission.
 */
package com.example.domain.usecase.save

import com.example.domain.model.car.filter.Color
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetSavedSearchColorListUseCase @Inject constructor(private val savedRepository: SaveRepository) :
    UseCase<GetSavedSearchColorListUseCase.Params, Single<List<Color>>>() {

    override fun buildUseCaseObservable(params: Params): Single<List<Color>> {
        // The named argument binds userId explicitly. No filtering or sorting is done here, so the
        // list order is whatever the repository emits.
        return savedRepository.getSavedSearchColorList(userId = params.userId)
    }

    data class Params(
        val userId: String,
    )
}
