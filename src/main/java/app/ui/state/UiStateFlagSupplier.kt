/*
 * Returns a copy of the view model's current uiState with one Boolean flag set to flag. Kind picks
 * the flag: 0 rescan guide, 1 region expansion, 2 detailed search, 3 price sheet, 4 mileage sheet,
 * and any other value the age sheet. The state is read each time invoke runs, so the copy is built
 * from the latest value.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

class UiStateFlagSupplier(
    val viewModel: RenbeNorViewModel,
    val flag: Boolean,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val state = viewModel.uiState.value
                return state.copy(needShowRescanGuide = flag)
            }

            1 -> {
                val state = viewModel.uiState.value
                return state.copy(isRegionExpanded = flag)
            }

            2 -> {
                val state = viewModel.uiState.value
                return state.copy(isDetailedSearchExpanded = flag)
            }

            3 -> {
                val state = viewModel.uiState.value
                return state.copy(priceBottomSheetOpen = flag)
            }

            4 -> {
                val state = viewModel.uiState.value
                return state.copy(mileageBottomSheetOpen = flag)
            }

            else -> {
                val state = viewModel.uiState.value
                return state.copy(ageBottomSheetOpen = flag)
            }
        }
    }
}
