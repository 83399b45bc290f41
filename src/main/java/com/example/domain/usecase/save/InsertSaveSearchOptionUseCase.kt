/*
 * Wraps saving a list of search filter options as a use case; the list goes unchanged to
 * SaveRepository, and its Completable becomes the result.
 */
package com.example.domain.usecase.save

import com.example.domain.model.car.filter.Option
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Completable
import ta.UseCase

class InsertSaveSearchOptionUseCase @Inject constructor(
    private val saveRepository: SaveRepository
) : UseCase<InsertSaveSearchOptionUseCase.Params, Completable>() {
    data class Params(
        val optionList: List<Option>
    )

    override fun buildUseCaseObservable(params: Params): Completable = saveRepository.insertSaveSearchOption(params.optionList)
}
