/*
 * Runs the truck filter search with the current request info and sets isLoading to true on start.
 * It then starts TruckResponseUpdater for each emitted response.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import kotlinx.coroutines.launch

suspend fun TruckFilterSearchLoader(model: NewSearchViewModel) {
    model.truckFilterUseCase.invoke(
        model.truckRequestInfo.value,
        startLoading = { model.isLoading.value = true },
        finishLoading = {}).collect {
        // Each response gets its own coroutine in viewModelScope, so collection does not wait for
        // the update to finish.
        model.viewModelScope.launch { TruckResponseUpdater(model, it, null).invoke(this) }
    }
}
