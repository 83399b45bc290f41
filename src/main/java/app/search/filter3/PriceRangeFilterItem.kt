/*
 * Renders the price range filter as an expandable lazy list item. The committed priceFrom and
 * priceTo come from the filter request, and the text being edited lives in two separate
 * TextFieldValue states. Each text state gets its own remembered formatter, told apart by 2 and 3.
 * An expand listener and a set-value action complete the callbacks, and each callback is rebuilt
 * only when its keys change.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.search.filter.SearchFilterInputNumberUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/**
 * List item with the price range filter of the car search.
 */
class PriceRangeFilterItem(
    val filter: FilterCarRequest,
    val currency: String,
    val unit: String,
    val scope: CoroutineScope,
    val navigator: LazyListState,
    val viewModel: NewSearchCarViewModel,
    val fromPriceState: MutableState<TextFieldValue>,
    val toPriceState: MutableState<TextFieldValue>,
    val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val title = stringResource(R.string.price)
        val startPrice = filter.priceFrom
        val endPrice = filter.priceTo
        // The field text is kept apart from the filter's prices, so what the user is typing can
        // differ from the committed value until a callback writes it.
        val fromPriceText = fromPriceState.value
        val toPriceText = toPriceState.value
        val expanded = expandedState.value
        // Keyed on list state, scope and view model; 9 is passed through unchanged.
        val onExpandedStateChange = remember(navigator, scope, viewModel) {
            FilterExpandListener(
                expandedState,
                scope,
                navigator,
                viewModel,
                9
            )
        }
        // Bound to fromPriceState, so edits to the start field only update the start text state.
        val onStartPriceChanged = remember(fromPriceState, viewModel) {
            PriceTextFormatter(viewModel, fromPriceState, 2)
        }
        val onEndPriceChanged = remember(toPriceState, viewModel) {
            // Same formatter with toPriceState and 3, keeping the end field's text separate from
            // the start field's.
            PriceTextFormatter(viewModel, toPriceState, 3)
        }
        val onAdditionalClick = remember(viewModel) {
            // Keyed only on the view model; 3 is passed as given.
            SetFilterValueAction(viewModel, 3)
        }
        SearchFilterInputNumberUI(
            title,
            startPrice,
            endPrice,
            fromPriceText,
            toPriceText,
            expanded,
            "price",
            currency,
            unit,
            onExpandedStateChange,
            onStartPriceChanged,
            onEndPriceChanged,
            onAdditionalClick
        )
    }
}
