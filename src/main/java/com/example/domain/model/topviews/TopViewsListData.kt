/*
 * Pairs a nullable country name with a list of high-view car entries for that country.
 */
package com.example.domain.model.topviews

class TopViewsListData(
    var carDetailWithHighViewsByCountry: List<TopViewsListDataInfo> = listOf(),
    var countryNm: String? = null
)
