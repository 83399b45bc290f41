/*
 * Renders one selectable shipping option per lazy-list index as a clickable line of text. The
 * option equal to selectedOption is drawn in the highlight color. A click reports the option first
 * to onOptionSelected and then to the view model. selectedOption is fixed when the object is
 * built, so the highlight only moves when a new instance is made with the new selection.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.shipping.ShippingOption
import androidx.compose.ui.unit.dp

class ShippingOptionItems(
    private val shippingOptions: List<ShippingOption>,
    private val onOptionSelected: (ShippingOption) -> Unit,
    private val selectedOption: ShippingOption,
    private val viewModel: NewItemDetailViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie within shippingOptions; an out-of-range index throws from the list
        // lookup.
        shippingOptions[index].let { shipping ->
            // Shipping option text, highlighted when selected
            Text(
                modifier = with(CustomModifier) {
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                        .removeEffectClickable {
                            // The caller is notified first and the view model second, and both
                            // receive the same option object.
                            onOptionSelected(shipping)
                            viewModel.clickShippingOption(shipping)
                        }
                },
                text = shipping.optionName,
                color = if (selectedOption == shipping) AppColors.color_00AB68 else AppColors.color_0c0d0e,
                fontSize = 15.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
        }
    }
}
