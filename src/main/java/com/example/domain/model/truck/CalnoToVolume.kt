/*
 * Holds a Serializable from/to range as strings, defaulting from 0 to 20000.
 */
package com.example.domain.model.truck

import java.io.Serializable

data class CalnoToVolume(
    var from: String = "0",
    var to: String = "20000",
): Serializable
