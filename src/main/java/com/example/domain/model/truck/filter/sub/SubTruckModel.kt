package com.example.domain.model.truck.filter.sub

import java.io.Serializable

/**
 * Depth defaults to "3" and counts are strings; sub is untyped, so callers must cast each element
 * themselves.
 */
data class SubTruckModel(
    // 하위 데이터를 가지고 있는 필터의 코드
    var prevCd: String = "",
    // 현재 필터 코드
    var filterCd: String = "",
    // 현재 필터 이름
    var filterNm: String? = null,
    // 현재 필터의 깊이
    var filterDepth: String = "3",
    // 현재 폼에 나열되어야 하는 아이템 갯수
    var itemCnt: String = "0",
    // 하위 항목 목록
    var sub: List<Any>? = null
) : Serializable
