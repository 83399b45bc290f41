/*
 * Draws a single radio row with no shipping option attached, in green text, and passes the
 * caller's selection state and view models to RadioItemUI.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.shipping.ShippingOption

internal class ShippingTypeItemLambda(
    private val viewModel: BookingStep2ViewModel,
    private val activityViewModel: ItemDetailActViewModel,
    private val selectedState: MutableState<ShippingOption?>,
) {
    /**
     * The scope is unused. shipping is null and selected is fixed to true, whatever selectedState
     * currently holds.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = Unit.let { _ ->
        BookingStep2Composables.RadioItemUI(
            textColor = AppColors.color_00AB68,
            labelColor = AppColors.color_45484b,
            viewModel = viewModel,
            activityViewModel = activityViewModel,
            shipping = null,
            selectedState = selectedState,
            selected = true
        )
    }
}
