/*
 * Holds a completed self-booking's result plus booking, order and invoice identifiers.
 */
package com.example.domain.model.selfbooking

import java.io.Serializable

data class SelfBookingCompleteInfo(
    var selfBookingResult: String = "",
    var bookingCd: String = "",
    var orderNo: String = "",
    var invoiceNo: String = ""
): Serializable
