package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.car.HandleTypeRequest

// collector for handleTypeInfoUseCase
suspend fun collectHandleTypeInfo(
    viewModel: NewHomeViewModel,
    request:HandleTypeRequest
) {
    // region handleTypeInfo
    viewModel.handleTypeInfoUseCase (
        deviceCountryCode = viewModel.getRequestDeviceCountryCode(),
        request = request,
        onSuccess = UpdateCountryDataEffectFactory(viewModel, 5),
        onError = {}
    ).collect(HandleTypeCollector)
    // endregion
}
