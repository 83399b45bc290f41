package com.example.domain.model.chat

/**
 * Ordinal order follows declaration, so reordering entries changes any ordinal-based mapping.
 */
enum class UrlMoveType () {
    WEB_VIEW, // 앱 내 웹뷰
    INTERNET, // 외부 인터넷
    CAR_LIST, // 자동차 리스트 페이지
    TRUCK_LIST, // 트럭 리스트 페이지
    BUS_LIST, // 버스 리스트 페이지
    EQUIP_LIST, // 건설장비 리스트 페이지
    CAR_DETAIL, // 자동차 디테일 페이지
}
