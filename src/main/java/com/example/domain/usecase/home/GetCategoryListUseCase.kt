/*
 * Exposes the category list lookup as an RxJava use case. Callers pass Params holding the request,
 * and buildUseCaseObservable hands that request unchanged to the search repository and returns the
 * repository's Single as it is.
 */
package com.example.domain.usecase.home

import ta.UseCase
import com.example.domain.model.category.GetCategoriesRequest
import com.example.domain.model.category.GetCategoriesResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCategoryListUseCase @Inject constructor(
        private val searchRepository: SearchRepository
) : UseCase<GetCategoryListUseCase.Params, Single<GetCategoriesResponse>>() {

    data class Params(val getCategoriesRequest: GetCategoriesRequest)

    override fun buildUseCaseObservable(params: Params): Single<GetCategoriesResponse> {
        return searchRepository.getCategoryList(params.getCategoriesRequest)
    }

}
