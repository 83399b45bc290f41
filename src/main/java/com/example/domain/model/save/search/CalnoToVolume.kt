/*
 * Mutable serializable from/to pair of strings, defaulting to "0" through "20000".
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class CalnoToVolume(
    var from:String = "0",
    var to:String = "20000"
) : Serializable
