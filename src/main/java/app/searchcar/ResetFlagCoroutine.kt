package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import kotlinx.coroutines.delay

// Coroutine body: set resetFlag to true, delay 1000ms, set it back to false
suspend fun resetFlagCoroutine(
    viewModel: NewSearchCarViewModel
) {
    // resetFlag stays true for one second, then clears; overlapping calls can clear it early.
    viewModel.resetFlag.value = true
    delay(1000L)
    viewModel.resetFlag.value = false
}
