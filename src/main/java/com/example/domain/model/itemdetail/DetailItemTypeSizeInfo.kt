/*
 * Serializable record of a shipment's size, load type and trade condition, each code paired with
 * its display name, plus price, port, shipping code and optional video, title and description.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class DetailItemTypeSizeInfo(
    var shipSizeCd: String,
    var shipSizeNm: String,
    var shipPrice: Double,
    var loadTypeCd: String,
    var loadTypeNm: String,
    var tradeConditionCd: String,
    var tradeConditionNm: String,
    var shipDeparturePortCd: String,
    var shippingCd: String,
    var videoUrl: String = "",
    var title: String = "",
    var description: String
) : Serializable {
    /**
     * Positional no-arg form sets the price to 0.0 and every string, description included, to
     * empty.
     */
    constructor() : this("", "", 0.0, "", "", "", "", "", "", "", "", "")
}
