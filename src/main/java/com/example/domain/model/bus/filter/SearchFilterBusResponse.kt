/*
 * Carries the choices a bus search filter offers: one FilterResInfo list per criterion, plus a
 * rate value.
 */
package com.example.domain.model.bus.filter

import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Every field has a default (an empty list, or 0.0 for rate), so an instance can be built with no
 * arguments.
 */
data class SearchFilterBusResponse(
    var busMake: List<FilterResInfo> = arrayListOf(),
    var busModel: List<FilterResInfo> = arrayListOf(),
    var condition: List<FilterResInfo> = arrayListOf(),
    var steering: List<FilterResInfo> = arrayListOf(),
    var numberOfPassenger: List<FilterResInfo> = arrayListOf(),
    var location: List<FilterResInfo> = arrayListOf(),
    var rate: Double = 0.0,
)
