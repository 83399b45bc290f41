/*
 * Renders one port row of a lazy list as clickable text, highlighting the selected port and
 * passing taps to PortSelectAction. Each row reads selectedPortState during composition, so when a
 * tap writes a new port into that shared state, the rows recompose and recolor. The isEnabled flag
 * is passed on as the action's clearPreviousPurchase switch.
 */
package app.ui.booking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
import com.example.domain.model.itemdetail.DetailItemPortInfo

internal class PortListItem(
    private val ports: List<DetailItemPortInfo>,
    private val isEnabled: Boolean,
    private val viewModel: BookingStep5ViewModel,
    private val selectedPortState: MutableState<DetailItemPortInfo>,
    private val checkedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within ports; an index out of range throws IndexOutOfBoundsException.
        val port = ports[index]

        val item = port.portNm
        val sp = 14.dp.dpToSp()
        // Rows are matched by port code, not by instance. For example, if the selected port and
        // this row both have code A, the text turns green even when the objects differ.
        val color = if (selectedPortState.value.portCd == port.portCd) AppColors.color_00AB68 else AppColors.color_0c0d0e

        Text(
            text = item, color = color, fontSize = sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            modifier = CustomModifier.removeEffectClickable(
                Modifier.fillMaxWidth().padding(10.dp),
                PortSelectAction(port, isEnabled, viewModel, checkedState, selectedPortState)

            )
        )
    }
}
