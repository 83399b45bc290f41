package com.example.domain.model.luxury

// 럭셔리 제품군(productGroup) 모델
data class LuxuryProductGroup(val code: String, val name: String, val count: Int)
