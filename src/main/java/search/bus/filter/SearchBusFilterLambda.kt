/*
 * Maps an integer id to one two-argument filter callback for the search bus screen, casting both
 * untyped arguments and sending the matching view model event. Id 0 removes a selected filter tag
 * and id 1 picks a make or model. Ids 2 to 4, and any id not matched, send a from and to range for
 * year, engine volume, price or passenger.
 */
package search.bus.filter

import app.search.event.ClearInputValue
import app.search.event.DeleteSelectedFilterItem
import app.search.event.UpdateSelectedEngineVolumeValue as UpdateSelectedEngineVolumeValueEvent
import app.search.event.UpdateSelectedFilter as UpdateSelectedFilterEvent
import app.search.event.UpdateSelectedPassengerValue as UpdateSelectedPassengerValueEvent
import app.search.event.UpdateSelectedPriceValue as UpdateSelectedPriceValueEvent
import app.search.event.UpdateSelectedYearValue as UpdateSelectedYearValueEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.searchfilter.FilterResInfo

// Sends the two-argument search bus filter event selected by eventId.
class SearchBusFilterLambda(
    val viewModel: SearchBusViewModel,
    val eventId: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Both arguments must match the types each id expects or the cast throws; the nullable Int
     * casts accept null range ends.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (eventId) {
            0 -> {
                val filtertype = p1 as String
                val tag = p2 as String
                // The tag is deleted first, then a matching text input is cleared. For example,
                // ("price", tag) sends DeleteSelectedFilterItem and then ClearInputValue(Price).
                viewModel.setEvent(DeleteSelectedFilterItem(filtertype, tag))
                val filter = when (filtertype) {
                    "keyword" -> {
                        FilterInputType.KeyWord
                    }
                    "passenger" -> {
                        FilterInputType.Passenger
                    }
                    "year" -> {
                        FilterInputType.Year
                    }
                    "price" -> {
                        FilterInputType.Price
                    }
                    "engineVolume" -> {
                        FilterInputType.EngineVolume
                    }
                    else -> null
                }
                // A filter type string other than the five names above gets only the delete event.
                if (filter != null)
                    viewModel.setEvent(ClearInputValue(filter))
            }
            1 -> {
                val key = p1 as String
                val data = p2 as FilterResInfo
                // Only "subModel" selects MODEL; "maker" and every other key select MAKER.
                viewModel.setEvent(
                    UpdateSelectedFilterEvent(
                        when (key) {
                            "maker" -> {
                                FilterType.MAKER
                            }
                            "subModel" -> {
                                FilterType.MODEL
                            }
                            else -> {
                                FilterType.MAKER
                            }
                        },
                        data
                    )
                )
            }
            2 -> {
                val from = p1 as Int?
                val to = p2 as Int?
                viewModel.setEvent(UpdateSelectedYearValueEvent(from = from, to = to))
            }
            3 -> {
                val from = p1 as Int?
                val to = p2 as Int?
                viewModel.setEvent(UpdateSelectedEngineVolumeValueEvent(from = from, to = to))
            }
            4 -> {
                val from = p1 as Int?
                val to = p2 as Int?
                viewModel.setEvent(UpdateSelectedPriceValueEvent(from = from, to = to))
            }
            else -> {
                // Any id not matched above, including negative ids, goes to the passenger range.
                val from = p1 as Int?
                val to = p2 as Int?
                viewModel.setEvent(UpdateSelectedPassengerValueEvent(from = from, to = to))
            }
        }
    }
}
