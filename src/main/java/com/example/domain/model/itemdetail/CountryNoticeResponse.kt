/*
 * Wraps a result string and an optional CountryNoticeInfo, either of which may be null.
 */
package com.example.domain.model.itemdetail

data class CountryNoticeResponse(

    var result: String?,

    var data: CountryNoticeInfo?

)
