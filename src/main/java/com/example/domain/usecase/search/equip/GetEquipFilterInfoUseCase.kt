/*
 * Fetches equipment filter information by handing a FilterEquipInfoRequest to the injected
 * SearchRepository and returning the Single it gives back, with nothing changed.
 */
package com.example.domain.usecase.search.equip

import io.reactivex.Single
import com.example.domain.model.equip.filter.FilterEquipInfoRequest
import com.example.domain.model.equip.filter.FilterEquipInfoResponse
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetEquipFilterInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) : ParamUseCase<GetEquipFilterInfoUseCase.Params, FilterEquipInfoResponse>() {

    /**
     * This is the top-level equip filter call. Sub-filter data goes through
     * GetEquipSubFilterInfoUseCase and getSubEquipFilterInfo instead, with their own request type.
     */
    override fun buildUseCaseObservable(params: Params): Single<FilterEquipInfoResponse> {
        return searchRepository.getEquipFilterInfo(params.filterEquipInfoRequest)
    }

    data class Params(val filterEquipInfoRequest: FilterEquipInfoRequest)
}
