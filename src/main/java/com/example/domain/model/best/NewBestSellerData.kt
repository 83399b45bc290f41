package com.example.domain.model.best

/**
 * The data part of NewBestSellerResponse: the best seller items.
 */
data class NewBestSellerData(
    var bestSellers: List<NewBestSellerItem> = emptyList()
)
