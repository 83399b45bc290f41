/*
 * Invokes bookingCneeInfoUseCase, passing each result to setIsLoadingVisible and ignoring the
 * other two callbacks, then collects the returned flow with CneeInfoCollector.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel

suspend fun cneeInfoLoader(viewModel: BookingStep5ViewModel, flag: Boolean) {
    viewModel.bookingCneeInfoUseCase.invoke(
        { result: BookingCneeInfoDataDTO? -> viewModel.setIsLoadingVisible(result, "TAG_test_cnee_info") },
        { Unit },
        { Unit }
    ).collect(CneeInfoCollector(viewModel, flag))
}
