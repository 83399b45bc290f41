/*
 * Wraps SearchRepository.getTypeSizeInfo as a UseCase: the GetTypeSizeListRequest in Params goes
 * to the repository, and its Single is returned.
 */
package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.GetTypeSizeListRequest
import com.example.domain.model.itemdetail.GetTypeSizeListResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

class GetTypeSizeListUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetTypeSizeListUseCase.Params, Single<GetTypeSizeListResponse>>() {

    /**
     * No mapping or error handling is added, so the subscriber gets the repository's result or
     * error as is.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetTypeSizeListResponse> =
        searchRepository.getTypeSizeInfo(params.getTypeSizeListRequest)

    /**
     * Params carries only the request that is forwarded.
     */
    data class Params(
        val getTypeSizeListRequest: GetTypeSizeListRequest
    )
}
