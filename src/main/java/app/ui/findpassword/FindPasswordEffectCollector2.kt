/*
 * Maps one find-password UI effect to its callback: back goes back, the country-picker effect
 * calls moveFindPasswordEvent, and a loading effect passes its visible flag; any other effect is
 * ignored.
 */
package app.ui.findpassword

import findpassword.ClickBackEffect
import findpassword.FindPasswordUiEffect
import findpassword.LoadingVisibilityEvent
import findpassword.ShowCountryPickerEffect

internal suspend fun FindPasswordEffectCollector(
    event: FindPasswordUiEffect,
    backEvent: () -> Unit,
    moveFindPasswordEvent: () -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
) {
    when (event) {
        ClickBackEffect -> {
            backEvent()
        }
        ShowCountryPickerEffect -> {
            moveFindPasswordEvent()
        }
        is LoadingVisibilityEvent -> {
            setIsLoadingVisible(event.visible)
        }
        else -> {}
    }
}
