package app.ui.findpassword

import androidx.navigation.NavController
import findpassword.ClickBackEffect
import findpassword.FindPasswordUiEffect
import findpassword.LoadingVisibilityEvent
import findpassword.ShowErrorEffect
import findpassword.ShowSuccessEffect

/**
 * UI Event handling factory
 */
fun FindPasswordEffectHandler(
    effect: FindPasswordUiEffect,
    navController: NavController,
    setIsLoadingVisible: (isVisible: Boolean) -> Unit,
    backEvent: () -> Unit,
    moveSignInEvent: () -> Unit,
) {
    when (effect) {
        // Back goes through the backEvent callback, as the screen's system back does; navController
        // is the screen's own and holds none of the host's back stack.
        ClickBackEffect -> {
            backEvent()
        }
        is LoadingVisibilityEvent -> {
            setIsLoadingVisible(effect.visible)
        }
        // Success exits through backEvent, while error goes to sign-in through moveSignInEvent.
        ShowSuccessEffect -> {
            backEvent()
        }
        ShowErrorEffect -> {
            moveSignInEvent()
        }
        // The country picker and the way back to login are handled by the screen itself.
        else -> {}
    }
}
