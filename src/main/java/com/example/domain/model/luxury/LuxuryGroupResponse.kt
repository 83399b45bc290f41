package com.example.domain.model.luxury

/**
 * Here data is a list of groups, unlike LuxuryInitResponse where data is one object.
 */
data class LuxuryGroupResponse(
    val code: String,
    val successMessage: String,
    val errorMessage: String,
    val data: List<LuxuryGroupData> // 필드명이 data고, 객체가 아니라 리스트입니다!
)
