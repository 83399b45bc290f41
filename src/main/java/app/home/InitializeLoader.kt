/*
 * Runs the initialize use case with a best-seller lambda and an exception callback built with
 * fixed indices. Each response is passed to ZendeskVisibilityCollector, and the function suspends
 * until the flow completes.
 */
package app.home

import app.callback.ExceptionCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.initialize.InitializeRequest

internal suspend fun initializeLoader(viewModel: NewHomeViewModel, request: InitializeRequest) {
    viewModel.initializeUseCase.invoke(
        request,
        BestSellerLambda(viewModel, 18),
        ExceptionCallback(14),
    ).collect(ZendeskVisibilityCollector(viewModel))
}
