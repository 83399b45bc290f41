package com.example.domain.model.truck

/**
 * 트럭 목록 검색 Response
 */
data class NewCalnoToResponse(
    var totalCount: Int = 0,
    var items: MutableList<NewCalnoToItems> = mutableListOf(),
)
