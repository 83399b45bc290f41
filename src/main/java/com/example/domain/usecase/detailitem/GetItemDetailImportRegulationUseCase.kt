/*
 * Turns a GetItemDetailImportRegulationRequest, carried in Params, into a Single from
 * SearchRepository.getItemDetailImportRegulationInfo, with the UseCase base type fixing the
 * Params-to-Single shape.
 */
package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.GetItemDetailImportRegulationRequest
import com.example.domain.model.itemdetail.GetItemDetailImportRegulationResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

class GetItemDetailImportRegulationUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetItemDetailImportRegulationUseCase.Params, Single<GetItemDetailImportRegulationResponse>>() {

    /**
     * Nothing is added to the repository's Single, so a repository error passes straight to
     * whoever subscribes.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetItemDetailImportRegulationResponse> =
        searchRepository.getItemDetailImportRegulationInfo(params.getItemDetailImportRegulationRequest)

    /**
     * Params holds only the request, and as a data class two Params with equal requests compare
     * equal.
     */
    data class Params(
        val getItemDetailImportRegulationRequest: GetItemDetailImportRegulationRequest
    )
}
