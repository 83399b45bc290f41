/*
 * Request parameters asking for shipping options to a country and port for one listing.
 */
package com.example.domain.model.shipping

/**
 * Only languageCode can be null.
 */
data class GetShippingOptionsRequest(
    val toCountryCode: String = "",  // 收件國家代碼
    val toPortCode: String = "",     // 收件港口代碼
    val languageCode: String? = null, // 語言代碼
    val listingId: String = ""       // 商品ID
)
