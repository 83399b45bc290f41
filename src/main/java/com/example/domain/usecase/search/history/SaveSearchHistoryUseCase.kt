/*
 * Stores one search keyword by passing the SearchHistoryKeyword wrapped in Params to
 * SearchRepository.saveSearchHistoryKeyword and returning the resulting Completable, which signals
 * only completion or error and carries no value.
 */
package com.example.domain.usecase.search.history

import com.example.domain.model.history.SearchHistoryKeyword
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Completable
import ta.UseCase

class SaveSearchHistoryUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<SaveSearchHistoryUseCase.Params, Completable>() {

    /**
     * Builds a [Completable] which will be used when executing the current [SaveSearchHistoryUseCase].
     */
    public override fun buildUseCaseObservable(params: SaveSearchHistoryUseCase.Params): Completable =
            searchRepository.saveSearchHistoryKeyword(params.searchHistoryKeyword)

    /**
     * Wraps the keyword to store, which is forwarded as is.
     */
    data class Params(val searchHistoryKeyword: SearchHistoryKeyword)
}
