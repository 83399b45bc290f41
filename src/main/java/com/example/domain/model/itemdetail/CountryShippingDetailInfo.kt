/*
 * Holds a shipping detail's title, contents and importance, each defaulting to an empty string.
 */
package com.example.domain.model.itemdetail

data class CountryShippingDetailInfo(

    var title: String = "",

    var contents: String = "",

    var importance: String = ""

)
