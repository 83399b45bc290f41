package com.example.domain.model.search.auction

/**
 * Данная модель хранит в себе все найденные автомобили из аукциона
 */
data class GetAuctionListResponse(
    var totalCount: Int = 0,
    var items: List<AuctionItem> = arrayListOf()
)
