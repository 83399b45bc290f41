/*
 * Pairs five sort orders with code strings; only the two model-year codes use underscores.
 */
package com.example.domain.model.search.route

enum class SearchSortType(val code : String){
    LOW_PRICE("lowprice"),
    HIGH_PRICE("highprice"),
    RECENT_DATE("recentdate"),
    LOW_MODEL_YEAR("low_model_year"),
    HIGH_MODEL_YEAR("high_model_year")
}
