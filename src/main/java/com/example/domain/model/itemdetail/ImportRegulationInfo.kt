/*
 * Holds an item's import regulation data as one Serializable value object.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable
import java.util.ArrayList

/**
 * Only uncheckedFlag is non-null and defaults to empty; the other fields default to null.
 */
data class ImportRegulationInfo (
    var uncheckedFlag: String = "",
    var importRegulationContentList: ArrayList<ImportRegulationContentInfo>? = null,
    var importRegulationNotice: String? = null,
    var userEmail: String? = null
) : Serializable
