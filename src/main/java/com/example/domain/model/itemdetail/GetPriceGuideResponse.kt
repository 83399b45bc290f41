/*
 * Price guide reply: a result string plus data, which defaults to an empty GetPriceGuideDataInfo.
 */
package com.example.domain.model.itemdetail

data class GetPriceGuideResponse(

    var result: String,

    var data: GetPriceGuideDataInfo = GetPriceGuideDataInfo()

)
