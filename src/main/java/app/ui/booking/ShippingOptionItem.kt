/*
 * Draws one radio row per shipping option in a lazy list, picking colors and the selected flag
 * from the shared selectedOption state. Because that state is read during composition, changing
 * selectedOption recomposes the rows, and only the matching one is marked selected. Each row
 * passes selectedOption itself to RadioItemUI as selectedState, along with both view models.
 */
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
 * One radio row per shipping option; each row works out its own selected flag during composition.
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
        // index must be within options, and entries may be null.
        val item = options[index]
        val textColor: Color
        val labelColor: Color
        val selected: Boolean
        // This uses equals, so a null entry counts as selected when selectedOption holds null.
        if (selectedOption.value == item) {
            textColor = AppColors.color_00AB68
            labelColor = AppColors.color_45484b
            // Each row keeps its own result locally.
            selected = true
        } else {
            textColor = AppColors.color_0c0d0e
            labelColor = AppColors.color_45484b
            selected = false
        }
        // Only textColor and the selected flag differ between the two branches passed here.
        BookingStep2Composables.RadioItemUI(
            textColor = textColor,
            labelColor = labelColor,
            viewModel = viewModel,
            activityViewModel = activityViewModel,
            shipping = item,
            selectedState = selectedOption,
            selected = selected
        )
    }
}
