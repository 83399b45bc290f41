/*
 * Runs a step-2 quotation: it writes the captured listing, destination, size and incoterms into
 * the view model's shared request body, then calls the calculator use case and collects its flow
 * into the view model.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import kotlinx.coroutines.CoroutineScope

class Step2QuotationLambda(
    private val viewModel: BookingStep2ViewModel,
    private val listingId: String,
    private val toCountry: String,
    private val toPort: String,
    private val size: String,
    private val incoterms: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The request body is mutated in place, so a second run started before this one reads it
        // would overwrite these fields.
        viewModel.quotationCalculatorRequestBody.listingId = listingId
        viewModel.quotationCalculatorRequestBody.toCountry = toCountry
        viewModel.quotationCalculatorRequestBody.toPort = toPort
        viewModel.quotationCalculatorRequestBody.size = size
        viewModel.quotationCalculatorRequestBody.incoterms = incoterms
        // Currency is read from the view model at call time rather than captured, and invoke
        // suspends until the result flow completes.
        viewModel.quotationCalculatorUseCase.invoke(
            viewModel.currency.value, viewModel.quotationCalculatorRequestBody, BookingStep2LoadingReset(viewModel, 1),
            BookingStep2ErrorHandler(viewModel, 1),
            BookingStep2ErrorHandler(viewModel, 2))
                .collect(QuotationCalculatorFlowCollector(viewModel))
    }
}
