/*
 * Runs ViewModeResolver in a new coroutine and attaches a BaseFragment completion handler built
 * from the view model and the request.
 */
package app.ui.state

import android.app.Activity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.equip.filter.FilterEquipRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RenbeNorRequestLauncher(
    val scope: CoroutineScope,
    val viewModel: RenbeNorViewModel,
    val activity: Activity,
    val flag: Boolean?,
    val request: FilterEquipRequest
) {
    operator fun invoke() {
        // The request reaches only the completion handler; the resolver gets the activity and the
        // nullable flag instead.
        scope.launch {
            ViewModeResolver(viewModel, activity, flag).invoke(this)
        }.invokeOnCompletion(
            handler = BaseFragment(viewModel, request, 2)
        )
    }
}
