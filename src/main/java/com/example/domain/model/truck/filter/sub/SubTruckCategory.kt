package com.example.domain.model.truck.filter.sub

import java.io.Serializable

// 하위 필터
data class SubTruckCategory(
    var prevCd: String = "",            // 상위 코드
    var filterCd: String = "",          // 현재 코드
    var filterNm: String? = null,       // 현재 코드 명
    var filterDepth: String = "2",      // 필터 Depth
    var itemCnt: String = "0",          // 필터 Total 수
    var sub: List<SubTruckMaker>? = emptyList()
) : Serializable
