package app.ui.booking

import app.search.event.MoveScrollEvent
import app.privira.PriviRaFragment
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.UiType

/**
 * Several no-argument callbacks held in one class; [kind] selects the one that runs.
 */
class DeferredAction(private val target: Any, private val kind: Int) : () -> Any? {

    /**
     * The view model is not kept; only the filter type is stored, and it runs as kind 11.
     */
    constructor(viewModel: SearchBusViewModel, filterType: FilterType) : this(filterType, 11)

    override operator fun invoke(): Any? {
        // Each kind expects its own target type; a mismatched pair fails with ClassCastException,
        // and any kind not listed is treated as the last case. The kinds that ran library code
        // (Compose runtime, text, animation, navigation, okio, ktor) are left to those libraries.
        return when(kind) {
            0 -> (target as BookingStep6Fragment).onBackPressedEvent()
            2 -> (target as PriviRaFragment).onBackPressedEvent()
            // Kind 11
            else -> {
                // Maps each filter to a scroll target number, e.g. PRICE gives 5; unlisted filters
                // give 0.
                val typeNo = when(target as FilterType) {
                    FilterType.CONDITION -> {
                        1
                    }
                    FilterType.LOCATION -> {
                        2
                    }
                    FilterType.YEAR -> {
                        3
                    }
                    FilterType.ENGINE_VOLUME -> {
                        4
                    }
                    FilterType.PRICE -> {
                        5
                    }
                    FilterType.PASSENGER -> {
                        6
                    }
                    FilterType.SEARCH_KEYWORD -> {
                        7
                    }
                    else -> {
                        0
                    }
                }
                MoveScrollEvent(typeNo, UiType.SEARCH_FILTER)
            }
        }
    }
}
