package com.example.domain.model.equip

/**
 * Total count is kept separately from items, so it may exceed the items held in one response.
 */
data class NewRenbeNorResponse(
    var totalCount: Int = 0,                //매물 개수
    var items: List<NewRenbeNorItem> = arrayListOf() // 매물 정보
)
