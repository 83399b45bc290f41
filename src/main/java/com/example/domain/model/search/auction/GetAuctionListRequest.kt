package com.example.domain.model.search.auction

/**
 * Данная модель необходима, для получения списка объявлений из аукциона
 */
data class GetAuctionListRequest(
    var pageOffset: Int = 1,
    val pageSize: Int = 30,
    var keyword: String = "",
    var sorting: String? = null
)
