/*
 * Holds the item detail screen state, which starts out not loading.
 */
package ui.itemdetail

data class ItemDetailUiState(
    val isLoading: Boolean = false,
)
