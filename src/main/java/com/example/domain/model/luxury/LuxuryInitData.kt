package com.example.domain.model.luxury

// 2. 서비스 초기화 정보 (내부 data 객체)
data class LuxuryInitData(
    val vehicleTypes: List<VehicleType>, // 이 친구가 리스트입니다!
    val luxuryProductCount: Int,
    val luxuryMakers: List<LuxuryMaker>
)
