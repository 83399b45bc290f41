/*
 * Suspends while the view model's list-type use case stores the given label.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel

class SaveListTypeCoroutine(private val viewModel: CalnoToViewModel, private val label: String){
    suspend operator fun invoke() {
        viewModel.putDSListTypeUseCase(label)
    }
}
