/*
 * Suspends while the list type string is passed to the view model's putListTypeUseCase.
 */
package app.ui.state

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

suspend fun SaveListTypeCoroutine(viewModel: RenbeNorViewModel, type: String) {
    viewModel.putListTypeUseCase(type)
}
