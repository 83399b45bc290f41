package truck.detail.state

import com.cyrabex.buyer.base.UiState

/**
 * Ui 상태
 */
data class TruckItemDetailScreenUiState(
    val isLoading: Boolean = false,
    val isLogin: Boolean = false,
    val calculatorIsOpen: Boolean = false,
    val listingId: String = "",
) : UiState
