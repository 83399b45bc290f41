package com.example.domain.model.truck.filter.sub

import java.io.Serializable

// 1depth
data class SubTruckFilter(
    var type: String = "",                  // 필터 1depth Name
    var depth: List<SubTruckSize>? = emptyList()    // 차량 사이즈
) : Serializable
