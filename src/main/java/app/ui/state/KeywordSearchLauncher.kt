/*
 * Runs LuxuryInquiryFragment with the keyword in a new coroutine, passing that coroutine's own
 * scope, and attaches a RoundedButtonClickHandler to the job.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeywordSearchLauncher(
    val scope: CoroutineScope,
    val viewModel: RenbeNorViewModel,
    val keyword: String
) {
    operator fun invoke() {
        scope.launch {
            LuxuryInquiryFragment(viewModel, keyword).invoke(this)
        }.invokeOnCompletion(
            handler = RoundedButtonClickHandler(viewModel, 8)
        )
    }
}
