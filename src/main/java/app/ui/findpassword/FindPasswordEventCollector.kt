/*
 * Routes find-password UI effects like FindPasswordEffectCollector, but here NavigateToLoginEffect
 * calls moveFindPasswordEvent, and setIsLoadingVisible comes before it in the parameter list;
 * unmatched effects are ignored.
 */
package app.ui.findpassword

import findpassword.ClickBackEffect
import findpassword.FindPasswordUiEffect
import findpassword.LoadingVisibilityEvent
import findpassword.NavigateToLoginEffect

internal suspend fun FindPasswordEventCollector(
    event: FindPasswordUiEffect,
    backEvent: () -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
    moveFindPasswordEvent: () -> Unit,
) {
    when (event) {
        ClickBackEffect -> {
            backEvent()
        }
        is LoadingVisibilityEvent -> setIsLoadingVisible(event.visible)
        NavigateToLoginEffect -> moveFindPasswordEvent()
        else -> {}
    }
}
