/*
 * Sends its stored query to the view model's web view event bus whenever emit is called.
 */
package menu

import com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel

class MenuEventEmitter(
    private val viewModel: MenuViewModel,
    private val query: String,
) {
    suspend fun emit() {
        viewModel.webViewEventBus.emit(query)
    }
}
