/*
 * Composable list item that ignores its scope and calls PortSpinnerUI.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object Step1TrailingLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) = Unit.let { _ ->
        PortSpinnerUI()
    }
}
