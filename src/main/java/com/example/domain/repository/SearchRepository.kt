package com.example.domain.repository

import D8.j_2

import com.example.domain.model.app.version.GetAppVersionResponse
import com.example.domain.model.bus.filter.FilterBusInfoRequest
import com.example.domain.model.bus.filter.FilterBusInfoResponse
import com.example.domain.model.car.filter.FilterCarInfoRequest
import com.example.domain.model.car.filter.FilterCarInfoResponse
import com.example.domain.model.equip.filter.FilterEquipInfoRequest
import com.example.domain.model.equip.filter.FilterEquipInfoResponse
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoRequest
import com.example.domain.model.equip.filter.sub.SubFilterEquipInfoResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryBusKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryCarKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryEquipKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.model.recommendation.keyword.GetRecommCategoryTruckKeywordsResponse
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoRequest
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoResponse

/**
 * Search filters and recommended keywords for buses, cars, trucks and equipment.
 */
interface SearchRepository {
    /**
     * Takes the OS type as a bare String rather than a request object.
     */
    fun getAppVersion(deviceOSType: String): j_2<GetAppVersionResponse>
    fun getBusFilterInfo(filterInfoBusRequest: FilterBusInfoRequest): j_2<FilterBusInfoResponse>
    fun getCarFilterInfo(filterCarInfoRequest: FilterCarInfoRequest): j_2<FilterCarInfoResponse>
    /**
     * Trucks have only a sub-filter call here, while equipment has both a main and a sub-filter
     * call.
     */
    fun getSubTruckFilterInfo(subFilterTruckInfoRequest: SubFilterTruckInfoRequest): j_2<SubFilterTruckInfoResponse>
    fun getEquipFilterInfo(filterEquipInfoRequest: FilterEquipInfoRequest): j_2<FilterEquipInfoResponse>
    fun getSubEquipFilterInfo(subFilterEquipInfoRequest: SubFilterEquipInfoRequest): j_2<SubFilterEquipInfoResponse>
    /**
     * The four recommended keyword calls share one request type but each returns its own category
     * response.
     */
    fun getRecommCategoryBusKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): j_2<GetRecommCategoryBusKeywordsResponse>
    fun getRecommCategoryCarKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): j_2<GetRecommCategoryCarKeywordsResponse>
    fun getRecommCategoryTruckKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): j_2<GetRecommCategoryTruckKeywordsResponse>
    fun getRecommCategoryEquipKeyword(getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest): j_2<GetRecommCategoryEquipKeywordsResponse>
}
