/*
 * Composable lazy-list item content that draws CountrySpinnerUI using the fragment's
 * itemDetailViewModel.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class StepOneItemContent(private val viewModel: BookingStep1Fragment) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CountrySpinnerUI(viewModel.itemDetailViewModel)
    }
}
