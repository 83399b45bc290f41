/*
 * Holds vehicle detail strings; any field left unset reads as a dash.
 */
package com.example.domain.model.privira

data class HistoryVehicleDetailsInfo(
    var maker: String = "-", var model: String = "-", var volume: String = "-",
    var fuel: String = "-", var year: String = "-", var use: String = "-", var insDate: String = "-"

)
