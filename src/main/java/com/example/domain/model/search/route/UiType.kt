package com.example.domain.model.search.route

/**
 * Only two states: before searching and showing results.
 */
enum class UiType {
    SEARCH,//검색 전
    SEARCH_FILTER,//검색 결과
}
