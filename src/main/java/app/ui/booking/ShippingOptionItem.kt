package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.shipping.ShippingOption

/**
 * One radio row per shipping option; one shared Boolean state is written during composition before
 * each row reads it back.
 */
internal class ShippingOptionItem(
    private val options: List<ShippingOption?>,
    private val selectedOption: MutableState<ShippingOption?>,
    private val viewModel: BookingStep2ViewModel,
    private val activityViewModel: ItemDetailActViewModel,
    private val selectedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null entry is allowed, and when nothing is chosen it matches a null selectedOption.
        val item = options[index]
        val textColor: Color
        val labelColor: Color
        // Selection uses equals, so an equal but distinct option also counts as chosen.
        if (selectedOption.value == item) {
            textColor = AppColors.color_00AB68
            labelColor = AppColors.color_45484b
            // Every row overwrites the shared flag, so it ends holding the last composed row's
            // result; each row reads it right after writing it.
            BookingStep2Composables.setShippingSelected(selectedState, true)
        } else {
            textColor = AppColors.color_0c0d0e
            labelColor = AppColors.color_45484b
            BookingStep2Composables.setShippingSelected(selectedState, false)
        }
        BookingStep2Composables.RadioItemUI(
            textColor = textColor,
            labelColor = labelColor,
            viewModel = viewModel,
            activityViewModel = activityViewModel,
            shipping = item,
            selectedState = selectedOption,
            selected = BookingStep2Composables.isShippingSelected(selectedState)
        )
    }
}
