/*
 * Breaks a quotation's total price into item, freight, fee, charge and discount amounts, each an
 * Int that defaults to zero.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class DetailItemQuotationTotalPriceInfo(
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
    var eventPromotionBisDiscount: Int = 0,
    var memberShipDiscount: Int = 0,
    var totalPriceWithoutDiscount: Int = 0,
) : Serializable
