/*
 * Fetches equipment sub-filter information by passing a SubFilterEquipInfoRequest to
 * SearchRepository.getSubEquipFilterInfo and returning the Single it gives back, with no further
 * processing.
 */
package com.example.domain.usecase.search.equip

import io.reactivex.Single
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoRequest
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoResponse
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetEquipSubFilterInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) : ParamUseCase<GetEquipSubFilterInfoUseCase.Params, SubFilterEquipInfoResponse>() {

    /**
     * Unlike GetEquipFilterInfoUseCase, this takes and returns the sub-filter types, so the two
     * use cases' Params cannot be swapped.
     */
    override fun buildUseCaseObservable(params: Params): Single<SubFilterEquipInfoResponse> {
        return searchRepository.getSubEquipFilterInfo(params.subFilterEquipInfoRequest)
    }

    data class Params(val subFilterEquipInfoRequest: SubFilterEquipInfoRequest)
}
