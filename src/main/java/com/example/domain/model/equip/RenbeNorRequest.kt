/*
 * Carries a paged search request's parameters as mutable, Serializable fields, with defaults so
 * callers set only what differs.
 */
package com.example.domain.model.equip

import java.io.Serializable

data class RenbeNorRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var pagingIndex: String = "1",
    var filterInfo: RenbeNorFilterInfo = RenbeNorFilterInfo(),
    var searchOption: String = "02",
    var sortOption: String = "06",
    var viewMode: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var userCd: String? = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
    var networkInfo: Array<String>? = null,
    var searchType: String? = null
) : Serializable
