/*
 * Holds a quotation's price breakdown in mutable fields with defaults, so an empty instance can be
 * filled in later; nothing here computes one field from another.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * Only bisPrice and currencyRate may be null; every other field starts at zero, 0.0 or an empty
 * string.
 */
data class TempBookingRequestQuotationPriceInfo(
    var bisPrice: Double? = null,
    var totalPrice: Int = 0,
    var itemPrice: Int = 0,
    var oceanFreightPrice: Int = 0,
    var wharfagefee: Int = 0,
    var loadingFee: Int = 0,
    var documentsFee: Int = 0,
    var carrierCharge: Int = 0,
    var surcharge: Int = 0,
    var bookingFee: Int = 0,
    var bisCharge: Int = 0,
    var actualExpenses: Int = 0,
    var bisDiscount: Int = 0,
    var itemDiscount: Int = 0,
    var shippingCharge: Int = 0,
    var eventPromotionItemDiscount: Int = 0,
    //이벤트프로모션가격(에누리 금액)
    var eventPromotionBisDiscount: Int = 0,
    var memberShipDiscount: Int = 0,
    var totalPriceWithoutDiscount: Int = 0,
    var membershipGrade: String = "",
    var rate: Double = 0.0,
    var currency: String = "",
    var currencyRate: Double? = null,
) : Serializable
