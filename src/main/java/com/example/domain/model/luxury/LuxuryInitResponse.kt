package com.example.domain.model.luxury

// 1. 최상위 응답
data class LuxuryInitResponse(
    val code: String,
    val successMessage: String,
    val errorMessage: String,
    val data: LuxuryInitData
)
