/*
 * Holds one item's quotation inputs and results as mutable fields: identifiers, text price,
 * dimensions, weight, volume, seller, event flag, nested discount and shipping info, totals and
 * rate.
 */
package com.example.domain.model.booking

/**
 * Every property has a default, so a no-argument instance can be made; totalPrice alone starts as
 * null, while vinNumber and weight start non-null but accept null.
 */
data class QuotationCalculatorData(
    var listingId: String = "",
    var itemType: String = "",
    var itemCode: String = "",
    var itemName: String = "",
    var itemPrice: String = "",
    var vinNumber: String? = "",
    var bisCharge: Long = 0L,
    var actualExpense: Long = 0L,
    var overallLength: Int = 0,
    var overallWidth: Int = 0,
    var overallHeight: Int = 0,
    var weight: Int? = 0,
    var cbm: Double = 0.0,
    var sellerCode: String = "",
    var isDuringTheEvent: Boolean = false,
    var discountInfo: DiscountInfo = DiscountInfo(),
    var shippingChargeInfo: ShippingChargeInfo = ShippingChargeInfo(),
    var totalPrice: Long? = null,
    var totalItemPrice: Long = 0L,
    var rate: Double = 0.0,
)
