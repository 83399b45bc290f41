/*
 * Reads the stored list type and the currency, then passes both with the event to a state update.
 * The two reads suspend in order before setState is called.
 */
package app.search.truck2

import app.event.SearchFilterUiEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.SearchViewModeType
import app.compose.content.ComposeLambdaDispatcher

class ViewModeUpdate(private val state: SearchFilterUiEvent, private val viewModel: CalnoToViewModel) {
    suspend operator fun invoke() {
        // Only an exact match with the GALLERY code selects gallery. Any other stored value,
        // including an unknown one, falls back to LIST.
        val viewMode = if ( viewModel.getListTypeUseCase() == SearchViewModeType.GALLERY.code ){
            SearchViewModeType.GALLERY
        }else{
            SearchViewModeType.LIST
        }
        val currency = viewModel.getCurrency()
        viewModel.setState(ComposeLambdaDispatcher(viewModel, state, currency, viewMode, 7))
    }
}
