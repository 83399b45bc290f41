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
    // The when statement must list every effect type, so adding a new one means adding a branch
    // here.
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
    }
}
