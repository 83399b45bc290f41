/*
 * Shows a beat loader as a chat list item, padded and drawn in two theme colors, only while the UI
 * state's chatLoadingIsVisible flag is set.
 */
package chat.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.contract.ChatScreenUiState
import app.theme.AppColors

@Composable
fun ChatLoadingItem(
    uiState: ChatScreenUiState
) {
    run {
        // When the flag is false nothing is emitted, so the item takes no space.
        if (uiState.chatLoadingIsVisible) {
            BeatLoaderView(
                Modifier.padding(
                    start = 15.dp,
                    top = 10.dp, end = 15.dp
                ),
                AppColors.color_white,
                AppColors.color_45484b
            )
        }
    }
}
