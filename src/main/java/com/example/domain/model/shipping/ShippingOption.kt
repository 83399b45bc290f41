/*
 * Bundles one shipping choice's codes, display texts and ocean freight into an immutable value
 * whose data-class equality compares all thirteen fields.
 */
package com.example.domain.model.shipping

/**
 * Every field has a default, so a no-argument instance has empty strings, null texts and zero
 * freight.
 */
data class ShippingOption (
    val shippingCd: String = "",
    val option: String = "",
    val optionName: String = "",
    val videoUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val incoterms: String = "",
    val incotermsCd: String = "",
    val size: String = "",
    val shippingSizeCd: String = "",
    val shippingType: String = "",
    val shippingTypeCd: String = "",
    val oceanFreight : Double = 0.0

    )
