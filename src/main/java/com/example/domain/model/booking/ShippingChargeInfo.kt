/*
 * Carries shipping charge amounts as mutable Long fields, each zero by default, and is
 * Java-serializable.
 */
package com.example.domain.model.booking

import java.io.Serializable

data class ShippingChargeInfo(
    var oceanFreight: Long = 0,
    var surcharge: Long = 0,
    var carrierCharge: Long = 0,
    var wharfageFee: Long = 0,
    var loadingFee: Long = 0,
    var documentsFee: Long = 0,
    var totalShippingCharge: Long = 0,
) : Serializable
