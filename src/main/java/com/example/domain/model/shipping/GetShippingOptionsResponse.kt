/*
 * Shipping options for one country and port code; the options list defaults to empty.
 */
package com.example.domain.model.shipping

data class GetShippingOptionsResponse(
    val country: String = "",
    val toPortCode: String = "",
    val options: List<ShippingOption> = emptyList()
)
