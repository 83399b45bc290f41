/*
 * Places the shipping-schedule section in a lazy list, passing it the fragment's view model and a
 * CallbackScreen listener remembered per fragment.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeShippingScheduleUI

@Composable
fun LazyItemScope.ShippingScheduleItemContent(fragment: NewHomeFragment) {
    HomeShippingScheduleUI(
        viewModel = fragment.mViewModel,
        listener = remember(fragment) { CallbackScreen(fragment, 4) }
    )
}
