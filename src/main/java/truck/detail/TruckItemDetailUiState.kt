/*
 * UI state holding only a listingId string, empty by default.
 */
package truck.detail

import com.cyrabex.buyer.base.UiState

data class TruckItemDetailUiState(
    val listingId: String = ""
) : UiState
