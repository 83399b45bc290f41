/*
 * Holds unrelated callbacks picked by [type]: slider accessibility semantics, completion handlers
 * that reset the equipment or bus filter, and a bus state copy carrying a banner URL. [enabled]
 * means something different in each branch, and [viewModel] is cast to whatever that branch needs,
 * so a mismatched pairing throws.
 */
package app.ui.state

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.material3.SliderState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import app.search.event.SearchBusUiState
import app.urls.ServerConfig
import kotlin.math.roundToInt

// [type] selects the callback; [viewModel] holds the object that callback works on.
class SearchFilterCallback(val type: Int, private val enabled: Boolean, val viewModel: Any?) :
    Function1<Any?, Any> {
    override fun invoke(response: Any?): Any {
        return when(type) {
            1 -> {
                val receiver = response as SemanticsPropertyReceiver
                if (!enabled) receiver.disabled()
                val sliderState = viewModel as S0_2
                // The description is the slider value rounded to two decimals: 0.456 becomes 45.6,
                // rounds to 46, and reads as 0.46.
                receiver.stateDescription = "${(sliderState.value * 100).roundToInt() / 100.0f}"
                receiver.setProgress {
                    // Accessibility progress actions write straight into the slider value and
                    // always report success.
                    sliderState.value = it
                    true
                }
            }
            0 -> {
                when (response) {
                    null -> {
                        // Runs only after normal completion and when the flag is false, and then
                        // rebuilds the filter from a default request.
                        if (!enabled) (viewModel as RenbeNorViewModel).updateFilterWithEquipList(FilterEquipRequest())
                    }

                }
                Unit
            }
            2 -> {
                when (response) {
                    null -> {
                        // The bus twin of branch 0, rebuilding the bus filter from a default
                        // request.
                        if (!enabled) (viewModel as SearchBusViewModel).updateFilterWithBusList(FilterBusRequest())
                    }

                }
                Unit
            }
            else -> {
                val it = response as SearchBusUiState
                // When enabled, viewModel is the banner URL string itself; otherwise the URL comes
                // from ServerConfig.
                val remote =
                    if (enabled) (viewModel as String) else ServerConfig.countyBusBannerUrl.format(
                        ""
                    )
                it.copy(countyBusBanner = remote)
            }
        }
    }
}
