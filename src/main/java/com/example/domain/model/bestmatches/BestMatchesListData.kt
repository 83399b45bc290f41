/*
 * Groups a list of listing entries with one country name string.
 */
package com.example.domain.model.bestmatches

class BestMatchesListData(
    var carModelWithHighViewsByUser: List<BestMatchesListDataInfo> = listOf(),
    var countryNm: String = ""
)
