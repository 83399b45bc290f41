package com.example.domain.usecase.home

import base.UseCase
import com.example.domain.model.category.GetCategoriesRequest
import com.example.domain.model.category.GetCategoriesResponse
import com.example.domain.repository.SearchRepository
import hi.g_2
import javax.inject.Inject

class GetCategoryListUseCase @Inject constructor(
        private val searchRepository: SearchRepository
) : UseCase<GetCategoryListUseCase.Params, g_2<GetCategoriesResponse>>() {

    /**
     * Wraps the single request so this use case fits the UseCase Params contract.
     */
    data class Params(val getCategoriesRequest: GetCategoriesRequest)

    /**
     * Returns the repository result unchanged. Any scheduling or error handling is left to the
     * UseCase base class and the caller.
     */
    override fun buildUseCaseObservable(params: Params): g_2<GetCategoriesResponse> {
        return searchRepository.getCategoryList(params.getCategoriesRequest)
    }

}
