/*
 * Holds five mutable string fields, each defaulting to "", so it can be built with no arguments.
 */
package com.example.domain.model.itemdetail

data class DetailItemSpecialFeatureInfo(
    var specialFeatureCode: String = "",
    var specialFeatureName: String = "",
    var specialFeatureText: String = "",
    var specialFeatureFlag: String = "",
    var specialFeatureImage: String = ""
)
