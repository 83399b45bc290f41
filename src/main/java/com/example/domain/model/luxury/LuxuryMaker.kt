package com.example.domain.model.luxury

// 럭셔리 제조사(maker) 모델
data class LuxuryMaker(val code: String, val name: String, val count: Int)
