/*
 * Dispatches one ChatEffect from the chat screen to the matching callback: back press, image view,
 * in-app link, web-view link, a typed launcher move, a toast, or a scroll. Only the scroll is
 * asynchronous. It is launched in the given scope because scrollToTop suspends, so this function
 * returns at once.
 */
package chat.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import app.chat.contract.ChatEffect
import app.chat.contract.MoveFragmentEffect
import app.chat.contract.MoveHyperLinkEffect
import app.chat.contract.MoveImageScreenEffect
import app.chat.contract.MoveMessageScrollEffect
import app.chat.contract.MoveWebViewEffect
import app.chat.contract.OnBackPressedEffect
import app.chat.contract.ShowToastMessageEffect
import app.navigation.FileTransferState
import com.example.domain.model.chat.ChatContentFileInfo
import com.example.domain.model.chat.UrlMoveType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun chatEffect(
    chatEffect: ChatEffect,
    onBackPressed: () -> Unit,
    onImageClick: (item: ChatContentFileInfo) -> Unit,
    scope: CoroutineScope,
    context: Context,
    openInWebView: (String) -> Unit,
    openInApp: (String) -> Unit,
    moveUrLauncher: (type: UrlMoveType, param: String) -> Unit,
    listState: LazyListState
) {
    when (chatEffect) {
        is OnBackPressedEffect -> onBackPressed()
        is MoveImageScreenEffect -> onImageClick(chatEffect.item)
        is MoveMessageScrollEffect -> scope.launch { listState.scrollToTop() }
        is ShowToastMessageEffect -> {
            // Only the FILE_DOWNLOAD transfer state shows the toast. Any other type carried by
            // this effect is dropped without feedback.
            if (chatEffect.type == FileTransferState.FILE_DOWNLOAD) {
                Toast.makeText(
                    context,
                    "Downloading...",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        is MoveHyperLinkEffect -> openInApp(chatEffect.url)
        is MoveWebViewEffect -> openInWebView(chatEffect.url)
        is MoveFragmentEffect -> moveUrLauncher(chatEffect.type, chatEffect.param)
    }
}
