/*
 * Reads the stored view mode through listTypeUseCase, maps it to GALLERY or LIST, and passes it
 * with the activity and flag to ComposeLambdaDispatcher mode 20 as a state update.
 */
package app.searchbus.actions

import android.app.Activity
import app.compose.content.ComposeLambdaDispatcher
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.SearchViewModeType

internal class SearchViewModeLoader(
    private val viewModel: SearchBusViewModel,
    private val activity: Activity,
    private val flag: Boolean?,
) {
    public fun run() {
        val keyVal = viewModel.listTypeUseCase.invoke()
        // Only an exact match with the GALLERY code selects gallery; any other value falls back to
        // LIST.
        val viewModeType = if (keyVal == SearchViewModeType.GALLERY.code) {
            SearchViewModeType.GALLERY
        } else {
            SearchViewModeType.LIST
        }
        viewModel.setState(ComposeLambdaDispatcher(viewModel, activity, flag, viewModeType, 20))
    }
}
