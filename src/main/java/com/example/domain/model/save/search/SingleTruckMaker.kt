/*
 * Serializable data class pairing a mutable code and name, both empty by default.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SingleTruckMaker(
    var code: String = "",
    var name: String = ""
): Serializable
