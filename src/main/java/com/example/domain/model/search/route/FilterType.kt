/*
 * Names thirteen filter kinds, from MAKER through SEARCH_KEYWORD, each carrying no extra data.
 */
package com.example.domain.model.search.route

enum class FilterType{
    MAKER,
    MODEL,
    LOADING_WEIGHT,
    CATEGORY,
    SUB_CATEGORY,
    FEATURED,
    CONDITION,
    LOCATION,
    YEAR,
    ENGINE_VOLUME,
    PRICE,
    PASSENGER,
    SEARCH_KEYWORD,
}
