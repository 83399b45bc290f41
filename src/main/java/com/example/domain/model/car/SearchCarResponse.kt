/*
 * Carries one page of car search results, with paging counters and result or error strings.
 */
package com.example.domain.model.car

import java.io.Serializable

/**
 * With no arguments it describes page 1 of 1 holding zero items.
 */
data class SearchCarResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var maxPagingIndex: Int = 1,
    var pagingIndex: Int = 1,
    var totalItemCount: Int = 0,
    var items: List<Car>? = listOf(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
) : Serializable
