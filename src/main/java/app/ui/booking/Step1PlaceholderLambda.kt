/*
 * Composable list item that ignores its scope and calls CountryRegulationInfoUI.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object Step1PlaceholderLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) = Unit.let { _ ->
        CountryRegulationInfoUI()
    }
}
