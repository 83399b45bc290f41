/*
 * Suspend function object that emits its stored string on the view model's
 * recentlyViewItemEventSource when invoked; the scope argument is unused.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel

import kotlinx.coroutines.CoroutineScope

class EmitStringCoroutine(
    private val viewModel: MyInfoViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recentlyViewItemEventSource.emit(value)
    }
}
