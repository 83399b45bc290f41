/*
 * Turns UI callbacks of the equipment search screen into view-model calls, casting the passed
 * value to whatever the chosen branch expects, so a mismatched value throws ClassCastException.
 * Some branches return a new state copy for the caller to apply, and others send an event through
 * setEvent. Branches 0, 4 and 6 to 12 act only when the value is null, as it is for a coroutine
 * that completed normally, and otherwise just return Unit.
 */
package app.ui.state

import app.search.ui4.EmptyStateEvent
import app.search.ui4.RenbeNorUiState
import app.search.ui4.SearchRequestAction
import app.search.ui4.SetVisibleAction
import app.search.ui4.UpdateFilterVisibleAction
import app.search.ui4.UpdateInputKeywordFilter
import app.search.ui4.UpdateInputPriceFilter
import app.search.ui4.UpdateSelectedFilter
import app.search.ui4.UpdateSelectedKeywordValue
import util.NumberFormatUtil
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.FromToType
import com.example.domain.model.searchfilter.FilterResInfo

// Callbacks of the equipment search screen; [type] selects which one this instance runs.
class RenbeNorEventHandler(private val viewModel: RenbeNorViewModel, private val type: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when(type) {
            1 -> {
                // Used as the list request's error handler. The empty state is shown only when no
                // items are loaded, and the title leaves its loading mode in either case, showing
                // the current total count.
                if (viewModel.uiState.value.equipItems.isEmpty())
                    viewModel.setEvent(EmptyStateEvent(true))
                viewModel.setListAppBarTitle(false, viewModel.uiState.value.totalCount)
            }
            2 -> {
                (value as RenbeNorUiState).copy(isLogin = viewModel.getIsLogin())
            }
            // The flag is flipped from the view model's current state, not from the passed state,
            // so the result ignores that copy's own value.
            3 -> (value as RenbeNorUiState).copy(sortDialogIsVisible = !viewModel.uiState.value.sortDialogIsVisible)
            5 -> {
                // The argument is ignored, and the cleared copy is returned, not stored.
                viewModel.uiState.value.copy(toastMsg = "")
            }
            21 -> {
                val visible = value as Boolean
                viewModel.setEvent(UpdateFilterVisibleAction(visible, FilterType.SEARCH_KEYWORD))
            }
            19 -> {
                // A null amount becomes an empty string, which clears the lower price bound. Any
                // other number is formatted by NumberFormatUtil before it is sent.
                val contents = value as Int?
                val formattedPrice = contents?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(
                    UpdateInputPriceFilter(
                        FromToType.FROM,
                        formattedPrice
                    )
                )
            }
            20 -> {
                // Works as branch 19 does, but for the upper price bound.
                val contents2 = value as Int?
                val formattedPrice2 = contents2?.let { NumberFormatUtil.getNumberFormatComma(it) } ?: ""
                viewModel.setEvent(
                    UpdateInputPriceFilter(
                        FromToType.TO,
                        formattedPrice2
                    )
                )
            }
            18 -> {
                // Each visibility branch (13 to 18 and 21) sends the new flag together with the
                // filter panel it belongs to.
                val visible = value as Boolean
                viewModel.setEvent(UpdateFilterVisibleAction(visible, FilterType.PRICE))
            }
            16 -> {
                // The chosen condition entry is passed whole to the view model as the selected
                // filter.
                val item = value as FilterResInfo
                viewModel.setEvent(UpdateSelectedFilter(FilterType.CONDITION, item))
            }
            15 -> {
                val visible = value as Boolean
                viewModel.setEvent(UpdateFilterVisibleAction(visible, FilterType.CONDITION))
            }
            14 -> {
                val visible = value as Boolean
                viewModel.setEvent(UpdateFilterVisibleAction(visible, FilterType.MAKER))
            }
            13 -> {
                val visible = value as Boolean
                viewModel.setEvent(UpdateFilterVisibleAction(visible, FilterType.CATEGORY))
            }
            17 -> {
                val visible = value as Boolean
                viewModel.setEvent(UpdateFilterVisibleAction(visible, FilterType.YEAR))
            }
            22 -> {
                val keyword = value as String
                viewModel.setEvent(UpdateInputKeywordFilter(keyword))
            }
            0 -> {
                when (value) {
                    null -> {
                        // A null value means the finished job had no failure cause, so the list is
                        // reloaded. With a cause, nothing happens and Unit is returned.
                        viewModel.getEquipList()
                    }

                }
                Unit
            }
            6 -> {
                when (value) {
                    null -> {
                        // Refreshes the filter options from the request body currently held in the
                        // state; branches 7 to 12 do the same.
                        viewModel.updateFilterWithEquipList(viewModel.uiState.value.requestBody)
                    }

                }
                Unit
            }
            4 -> {
                when (value) {
                    null -> {
                        viewModel.setEvent(SearchRequestAction)
                    }

                }
                Unit
            }
            7 -> {
                when (value) {
                    null -> {
                        viewModel.updateFilterWithEquipList(viewModel.uiState.value.requestBody)
                    }

                }
                Unit
            }
            8 -> {
                when (value) {
                    null -> {
                        viewModel.updateFilterWithEquipList(viewModel.uiState.value.requestBody)
                    }

                }
                Unit
            }
            9 -> {
                when (value) {
                    null -> {
                        viewModel.updateFilterWithEquipList(viewModel.uiState.value.requestBody)
                    }

                }
                Unit
            }
            10 -> {
                when (value) {
                    null -> {
                        viewModel.updateFilterWithEquipList(viewModel.uiState.value.requestBody)
                    }

                }
                Unit
            }
            11 -> {
                when (value) {
                    null -> {
                        viewModel.updateFilterWithEquipList(viewModel.uiState.value.requestBody)
                    }

                }
                Unit
            }
            12 -> {
                when (value) {
                    null -> {
                        viewModel.updateFilterWithEquipList(viewModel.uiState.value.requestBody)
                    }

                }
                Unit
            }
            23 -> {
                val keyword = value as String
                viewModel.setEvent(UpdateSelectedKeywordValue(keyword))
            }
            else -> {
                // Visibility turns on only above 5, so a value of 6 gives true and 5 gives false;
                // a value that is not an Int throws.
                val visible = (value as Int) > 5
                viewModel.setEvent(SetVisibleAction(visible))
            }
        }
    }
}
