/*
 * Holds a response's result string and WiniBonusPopupInfo payload as a Serializable object, with
 * an empty no-arg constructor.
 */
package com.example.domain.model.winibonus

import java.io.Serializable

data class WiniBonusPopupStateResponse(
    var result: String,
    var data: WiniBonusPopupInfo
): Serializable {
    constructor() : this("", WiniBonusPopupInfo())
}
