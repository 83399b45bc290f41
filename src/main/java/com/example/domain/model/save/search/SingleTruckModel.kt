/*
 * Serializable data class pairing a mutable modelCd and modelName; equality compares both.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SingleTruckModel(
    var modelCd: String = "",
    var modelName: String = ""
): Serializable
