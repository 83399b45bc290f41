package com.example.domain.model.luxury

/**
 * Pairs one product group with the products listed under it; the list may be empty.
 */
data class LuxuryGroupData(
    val productGroup: LuxuryProductGroup,
    val products: List<LuxuryItemInfo> // 그룹에 속한 상품 리스트
)
