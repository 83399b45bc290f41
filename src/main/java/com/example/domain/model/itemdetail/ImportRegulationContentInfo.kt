/*
 * Pairs regulation text with its importance type; the no-arg constructor leaves both empty.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class ImportRegulationContentInfo(
    var regulationContent: String,
    var importanceType: String
) : Serializable {
    constructor() : this("", "")
}
