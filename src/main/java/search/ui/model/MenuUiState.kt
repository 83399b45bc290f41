/*
 * UI state holding a single loading flag, false by default.
 */
package search.ui.model

import com.cyrabex.buyer.base.UiState

data class MenuUiState(
    val isLoading: Boolean = false,
) : UiState
