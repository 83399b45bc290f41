/*
 * Renders one selectable port name per lazy-list index. The port at that index is drawn in the
 * highlight color when it equals selectedPort and in the default text color otherwise. Tapping it
 * runs a PortSelectClick, which calls onPortClick with false and updates the view model's
 * selection.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import androidx.compose.ui.text.font.FontWeight
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemPortInfo

class PortItem(
    val ports: List<DetailItemPortInfo>,
    val onPortClick: (Boolean) -> Unit,
    val selectedPort: DetailItemPortInfo,
    val viewModel: NewItemDetailViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within ports, so the lazy list's item count has to come from
        // ports.size.
        val port = ports[index]
        // Selection is compared with ==, which means DetailItemPortInfo's equals, both for the
        // color and inside PortSelectClick.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .removeEffectClickable(
                    PortSelectClick(
                        onPortClick,
                        selectedPort,
                        port,
                        viewModel
                    )
                ),
            text = port.portNm,
            color = if (selectedPort == port) AppColors.color_00AB68 else AppColors.color_0c0d0e,
            fontSize = 15.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
        )
    }
}
