/*
 * Plain mutable class, not a data class, so equality is by reference; fields default to empty
 * strings or zero.
 */
package com.example.domain.model.searchbylocation

class SearchByLocationResponse(
    var result: String = "",
    var appVersion: String = "",
    var errorDescription: String = "",
    var appId: String = "",
    var errorCode: String = "",
    var transactionId: String = "",
    var responseDate: Long = 0,
    var locationList: List<SearchByLocation>? = null,
)
