/*
 * Turns one menu click event into at most one effect on the view model, passed through setEffect.
 * A URL click shows the search effect for the "winilogis" key and opens a web view for any other
 * URL. A find-item click looks up its key in two maps held by the view model. Any other event
 * type, or a find-item key that is in neither map, sets no effect.
 */
package menu

import com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.home.CarItem
import com.example.domain.model.searchfilter.FilterResInfo
import search.ui.model.BaseEvent
import search.ui.model.ClickFindItemsEvent
import search.ui.model.ClickUrlMenuEvent
import search.ui.model.MoveSearchCarEvent
import search.ui.model.MoveWebViewEvent
import search.ui.model.ShowSearchEffect

/**
 * Turns a menu click event into a side effect on [viewModel]: URL menus open
 * WiniLogis or another page, find-item menus open the matching search screen.
 */
internal class MenuEventHandler(
    private val event: BaseEvent,
    private val viewModel: NewMenuViewModel,
) {
    suspend operator fun invoke() {
        when (event) {
            is ClickUrlMenuEvent -> {
                // The match is exact and case-sensitive; any other string, including an empty one,
                // goes to the web view as a URL.
                if (event.url == "winilogis") {
                    viewModel.setEffect { ShowSearchEffect }
                } else {
                    viewModel.setEffect { MoveWebViewEvent(event.url) }
                }
            }

            is ClickFindItemsEvent -> {
                val key = event.findItems
                when {
                    // carTabRequests is checked first, so a key found in both maps emits the
                    // stored request and carModelItems is never read.
                    viewModel.carTabRequests.containsKey(key) -> {
                        viewModel.setEffect {
                            // The map value itself is emitted as the effect, without changes.
                            viewModel.carTabRequests.getValue(event.findItems)
                        }
                    }
                    viewModel.carModelItems.containsKey(key) -> {
                        val modelItem = viewModel.carModelItems[event.findItems] as CarItem
                        // Search by the item's maker and sub-model.
                        val newFilterCarRequest = FilterCarRequest(
                            make = FilterResInfo(
                                modelItem.makeCode,
                                modelItem.makeName,
                                isSelected = true,
                            ),
                            model = FilterResInfo(
                                modelItem.subModelCode,
                                event.findItems,
                                isSelected = true,
                            ),
                        )
                        viewModel.setEffect { MoveSearchCarEvent(newFilterCarRequest) }
                    }
                }
            }
        }
    }
}
