/*
 * Depending on shouldValidate, either runs the view model's checkValidation or emits Unit on
 * nextEventSource.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

class ValidationEmitter(
    private val shouldValidate: Boolean,
    private val viewModel: BookingStep1ViewModel,
) {
    suspend operator fun invoke() {
        when {
            shouldValidate -> emitValidation()
            else -> emitTrigger()
        }
    }

    /**
     * Not suspending, so the validation call runs directly inside invoke without emitting anything
     * here.
     */
    private fun emitValidation() {
        viewModel.checkValidation()
    }

    private suspend fun emitTrigger() {
        viewModel.nextEventSource.emit(Unit)
    }
}
