package com.example.domain.model.notice

/**
 * 홈 > 공지사항 조회
 */
data class HomeCountryNoticeResponse(
    var result: String = "",    // 성공/실패여부
    var data: HomeCountryNotice? = null
)
