/*
 * Maps the string from listTypeUseCase to a SearchViewModeType and passes it, with the activity
 * and flag, to ComposeLambdaDispatcher as the reducer for the view model's state.
 */
package app.ui.state

import android.app.Activity
import app.compose.content.ComposeLambdaDispatcher
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.SearchViewModeType
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope

class ViewModeResolver(
    val viewModel: RenbeNorViewModel,
    val activity: Activity,
    val flag: Boolean?
) {
    operator fun invoke(scope: CoroutineScope) {
        val s: String = viewModel.listTypeUseCase.invoke()
        var entry: SearchViewModeType = SearchViewModeType.GALLERY
        val code = entry.code
        // This is an exact, case-sensitive String comparison, so GALLERY is kept only on a full
        // match with its code.
        val areEqual = s == code
        // Any stored code other than the gallery one falls back to the list mode.
        if (!areEqual) {
            if (areEqual) {
                throw NoWhenBranchMatchedException()
            }
            entry = SearchViewModeType.LIST
        }
        // At this point entry is always either GALLERY or LIST.
        viewModel.setState(
            reducer = ComposeLambdaDispatcher(viewModel, activity, flag, entry, 2)
        )
    }
}
