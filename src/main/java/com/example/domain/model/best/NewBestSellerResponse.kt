/*
 * Pairs a result string with a NewBestSellerData payload; data is non-null and defaults to a new
 * instance.
 */
package com.example.domain.model.best

data class NewBestSellerResponse(
    var result: String = "",
    var data: NewBestSellerData = NewBestSellerData()
)
