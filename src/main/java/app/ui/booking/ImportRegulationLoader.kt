/*
 * Requests import regulations for the given import code in the view model's language. It collects
 * the resulting flow into ImportRegulationCollector and passes separate handlers for unauthorized,
 * exception and response outcomes.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

class ImportRegulationLoader(
    val viewModel: BookingStep1ViewModel,
    val importCode: String
) {
    suspend fun load() {
        viewModel.importRegulationUseCase(
            importCode = importCode,
            langCode = viewModel.langCode,
            onUnauthorized = BookingStep1Action(viewModel, 6),
            onException = BookingStep1ErrorHandler(viewModel, 2),
            onResponse = ::handleImportRegulationResponse
        ).collect(ImportRegulationCollector(viewModel))
    }
}
