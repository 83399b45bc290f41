package app.search.action

import androidx.compose.foundation.lazy.LazyListState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import kotlinx.coroutines.CoroutineScope

/**
 * A pick in the car filter's make / model section (kind 2): "Maker" (or "" for the chosen make) sets the make,
 * "Sub" the model, "Model" the detail model; a chosen row tapped again clears its level with an empty entry, as
 * FilterSelectAction does. The filter data is then reloaded, which lists the next level under the new choice.
 */
class CarModelSelectAction(
    private val viewModel: NewSearchCarViewModel,
    private val scope: CoroutineScope,
    private val kind: Int,
    private val listState: LazyListState,
) : (String, FilterResInfo) -> Unit {
    override fun invoke(key: String, info: FilterResInfo) {
        val picked = if (info.isSelected) FilterResInfo() else info
        when (key) {
            "Sub" -> viewModel.setSubModelInfo(picked)
            "Model" -> viewModel.setDetailModelInfo(picked)
            else -> viewModel.setMakerInfo(picked)
        }
        viewModel.getFilterData()
    }
}
