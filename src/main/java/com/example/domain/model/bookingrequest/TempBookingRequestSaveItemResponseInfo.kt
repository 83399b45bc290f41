/*
 * Bundles a temporary booking request, its consignee data, its document data and an optional
 * coupon into one Serializable object.
 */
package com.example.domain.model.bookingrequest

import com.example.domain.model.coupon.CouponDetailInfo
import java.io.Serializable

/**
 * documentDto is nullable but starts as an empty instance, while coupon starts as null.
 */
data class TempBookingRequestSaveItemResponseInfo(
    var tempBookingRequestDto: TempBookingRequestDtoInfo = TempBookingRequestDtoInfo(),
    var tempCneeDto: TempCneeDtoInfo = TempCneeDtoInfo(),
    var documentDto: TempDocumentDtoInfo? = TempDocumentDtoInfo(),
    var coupon: CouponDetailInfo? = null,

) : Serializable
