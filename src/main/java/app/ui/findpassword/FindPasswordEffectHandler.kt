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
        // Back pops this screen from the nav stack itself and does not go through the backEvent
        // callback.
        ClickBackEffect -> {
            navController.popBackStack()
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
