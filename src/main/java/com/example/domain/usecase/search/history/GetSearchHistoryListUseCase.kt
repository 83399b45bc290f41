/*
 * Fetches one user's saved search keywords by passing the user id from Params straight to
 * SearchRepository.getSearchHistoryKeyword and returning its Single unchanged.
 */
package com.example.domain.usecase.search.history

import com.example.domain.model.history.SearchHistoryKeyword
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetSearchHistoryListUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<GetSearchHistoryListUseCase.Params, Single<List<SearchHistoryKeyword>>>() {

    /**
     * Builds an [Single] which will be used when executing the current [GetSearchHistoryListUseCase].
     */
    public override fun buildUseCaseObservable(params: GetSearchHistoryListUseCase.Params): Single<List<SearchHistoryKeyword>> =
            searchRepository.getSearchHistoryKeyword(params.userId);

    /**
     * Carries only the user id, so two Params with the same id are equal.
     */
    data class Params(val userId: String)
}
