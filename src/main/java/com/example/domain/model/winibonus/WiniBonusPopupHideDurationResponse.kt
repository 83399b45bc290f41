/*
 * Holds one text result, empty by default, as a Serializable data class.
 */
package com.example.domain.model.winibonus

import java.io.Serializable

data class WiniBonusPopupHideDurationResponse(
    var result: String = ""
) : Serializable
