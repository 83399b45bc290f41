package app.ui.booking

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import util.StringFormatter

class BookingResponseCollector(
    private val viewModel: BookingStep6ViewModel
) : FlowCollector<String> {
    /**
     * Logs each response, then hands it to MessageEmitter in a new coroutine, so emit returns
     * without waiting for that handling.
     */
    override suspend fun emit(value: String) {
        StringFormatter.log("booking Request Response : ", value, tag = "dev")
        viewModel.viewModelScope.launch {
            MessageEmitter(viewModel, value).invoke()
        }
    }
}
