/*
 * Hides the terms-of-use update prompt, waits five seconds, then shows it again.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TermsOfUseDelayCoroutine(
    private val viewModel: NewHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.isVisibleTermsOfUseUpdate.value = false
        // If the calling scope is cancelled during the wait, the prompt stays hidden.
        delay(5000)
        viewModel.isVisibleTermsOfUseUpdate.value = true
    }
}
