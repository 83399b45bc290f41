/*
 * Immutable login screen state; by default the texts are blank, there is no subtitle and loading
 * is hidden.
 */
package app.ui.event

import com.cyrabex.buyer.base.UiState

data class LoginUiState(
    val appBarTitle: String = "",
    val appBarSub: String? = null,
    val toastMsg: String = "",
    val isLoadingVisible: Boolean = false,
    val dialogMsg: String = ""
) : UiState
