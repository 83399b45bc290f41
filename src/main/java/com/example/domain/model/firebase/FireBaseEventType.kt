/*
 * Defines a fixed set of search-related tracking events; each constant carries two strings, a
 * snake_case event name and a separate parameter name, which callers read from the constant.
 */
package com.example.domain.model.firebase

enum class FireBaseEventType(
    val eventName: String,
    val paramName: String
) {
    /**
     * Truck and bus entries come in pairs: a search view and a filter view.
     */
    SEARCH_TRUCK("truck_search_view", "TruckSearchView"),
    SEARCH_FILTER_TRUCK("truck_search_filter_view", "TruckSearchFilterView"),
    SEARCH_BUS("bus_search_view", "BusSearchView"),
    SEARCH_FILTER_BUS("bus_search_filter_view", "BusSearchFilterView"),
    SEARCH_SCREEN_VIEWED("search_screen_viewed", "searchScreenViewed"),
    SEARCH_INPUT_CLICK("search_input_click", "SearchInputClick"),
    SEARCH_RECOMMENDED_CLICK("search_recommended_click", "SearchRecommendedClick"),
    SEARCH_BRANDS_CLICK("search_brands_click", "SearchBrandsClick"),
    SEARCH_RESULT_CLICK("search_result_click", "SearchResultClick")
}
