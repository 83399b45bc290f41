/*
 * Carries one page of keyword search results with paging counters and result and error fields, and
 * implements java.io.Serializable.
 */
package com.example.domain.model.search.keyword

import java.io.Serializable

data class SearchKeywordResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var maxPagingIndex: Int,
    var pagingIndex: Int,
    var totalItemCount: Int,
    var items: List<SearchKeywordResultItem>,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String
) : Serializable {
    /**
     * Blank instance: paging indices at 1, item count 0, no items, empty strings.
     */
    constructor() : this(
        "",
        "",
        "",
        1,
        1,
        0,
        emptyList(),
        "",
        "",
        "",
        ""
    )
}
