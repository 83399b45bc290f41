/*
 * Stores a list of colours as saved search colours in one call to the save repository. It returns
 * a Completable that signals only completion or an error.
 */
package com.example.domain.usecase.save

import com.example.domain.model.car.filter.Color
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Completable
import ta.UseCase

class InsertSaveSearchColorUseCase @Inject constructor(private val saveRepository: SaveRepository) :
    UseCase<InsertSaveSearchColorUseCase.Params, Completable>() {

    override fun buildUseCaseObservable(params: Params): Completable {
        // The whole list goes over in one call, with no per-item checks or removal of duplicates
        // here.
        return saveRepository.insertSaveSearchColor(params.colorList)
    }

    data class Params(val colorList: List<Color>)
}
