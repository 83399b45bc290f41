package com.example.domain.model.notice

/**
 * 홈 > 공지사항 조회
 */
data class HomeCountryNotice(
    var title: String = "",
    var content: String = "",
    var countryCode: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var link: String? = null
)
