/*
 * Carries the criteria for one equipment search: paging, sort order, single and multi-choice
 * filter selections, year and price ranges, video and membership flags and a keyword. Every field
 * is mutable and nullable; only pageSize defaults to non-null 30.
 */
package com.example.domain.model.equip.filter

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * As a data class, two requests with equal field values compare equal, and copy() derives a
 * changed request.
 */
data class FilterEquipRequest(
    var pageOffset: Int? = null,
    var pageSize: Int? = 30,
    var sorting: String? = null,

    var category: FilterResInfo? = null,
    var category2: FilterResInfo? = null,
    var make: FilterResInfo? = null,
    var model: FilterResInfo? = null,
    var steering: List<FilterResInfo>? = null,
    var condition: List<FilterResInfo>? = null,
    var modelYearFrom: Int? = null,
    var modelYearTo: Int? = null,
    var priceFrom: Int? = null,
    var priceTo: Int? = null,
    var location: List<FilterResInfo>? = null,
    var hasVideo: Boolean? = null,
    var primeMember: Boolean? = null,
    var keyword: String? = null,
)
