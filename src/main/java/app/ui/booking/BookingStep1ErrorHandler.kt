/*
 * Routes failure callbacks from the step-1 booking checks into the view model. Each instance fixes
 * its kind at construction, and invoke casts the argument to the type that kind expects, logs it,
 * then either updates view-model state directly or launches an emitter in viewModelScope.
 */
package app.ui.booking

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.itemdetail.GetImportRegulationInfo
import kotlinx.coroutines.launch

// One callback class shared by several validation calls; kind selects the branch
class BookingStep1ErrorHandler(private val viewModel: BookingStep1ViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 0, 2 and 3 expect a CommonErrorInfo and kind 1 and any other value expect a
        // String, so passing the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val error = p1 as CommonErrorInfo?
                Log.d("hsh", "getBookingRequestValidation onError : $error")
                // A null error or null code becomes "exception", so a null argument still reaches
                // the emitter with that code.
                val errorCode = error?.errorCode ?: "exception"
                // Code B003 only switches on the dialog state and emits no error event.
                if (errorCode == "B003") {
                    viewModel.setShowDialogState()
                } else {
                    viewModel.viewModelScope.launch {bookingRequestErrorEmitter(viewModel, errorCode)}
                }
            }
            1 -> {
                val exception = p1 as String?
                Log.d("hsh", "getBookingRequestValidation onException : $exception")
                viewModel.viewModelScope.launch {bookingRequestExceptionEmitter(viewModel)}
            }
            2 -> {
                val error = p1 as CommonErrorInfo?
                Log.d("hsh", "getImportRegulation error :$error")
                // On failure a default-constructed GetImportRegulationInfo replaces the current
                // value, so observers never keep the previous result.
                viewModel.importRegulationInfo.value = GetImportRegulationInfo()
            }
            3 -> {
                val error = p1 as CommonErrorInfo?
                Log.d("hsh", "getSelfBookingValidation onError : $error")
                viewModel.viewModelScope.launch {bookingStep1ErrorEmitter(viewModel, error)}
            }
            else -> {
                val exception = p1 as String?
                Log.d("hsh", "getSelfBookingValidation onException : $exception")
                viewModel.viewModelScope.launch {bookingStep1ExceptionEmitter(viewModel)}
            }
        }
    }
}
