/*
 * Forwards the fixed event string given at construction to the view model's fragment-move event
 * source.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel

class MyInfoEmitter(
    private val viewModel: MyInfoViewModel,
    private val event: String
) {
    suspend fun emit() {
        viewModel.moveFragmentEventSource.emit(event)
    }
}
