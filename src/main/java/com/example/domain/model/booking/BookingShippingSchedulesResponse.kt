/*
 * Mutable booking shipping-schedule model; no field is required at construction, since each has a
 * default.
 */
package com.example.domain.model.booking

data class BookingShippingSchedulesResponse(
    var shippingCd: String = "",
    var shippingSizeCd: String = "",
    var shippingSizeName: String = "",
    var shippingTypeCd: String = "",
    var shippingTypeName: String = "",
    var incotermsCd: String = "",
    var incotermsName: String = "",
    var departurePortCd: String?=null,
    var oceanFreight: String?=null,
    var videoUrl: String?=null,
    var title: String?=null,
    var description: String?=null
)
