/*
 * Acts on a requested connection state. CONNECT opens the socket for the room held in the current
 * UI state, and DISCONNECT marks the screen as disconnected before closing the socket.
 */
package app.chat.screen

import android.util.Log
import app.chat.contract.ConnectedEvent
import app.chat.contract.RequestChatHistoryEvent
import app.navigation.ConnectionState
import app.serialization.StateTransform
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel

/** Connects or disconnects the chat web socket depending on the requested state. */
suspend fun ChatSocketToggleCoroutine(connectionState: ConnectionState, viewModel: ChatScreenViewModel) {
    when (connectionState) {
        ConnectionState.CONNECT -> {
            // With no room id set yet, CONNECT does nothing.
            if (viewModel.uiState.value.roomId.isNotEmpty()) {
                viewModel.setState(StateTransform(7))
                val roomId = viewModel.uiState.value.roomId
                viewModel.connectChatWebSocket(roomId)
                viewModel.setEvent(RequestChatHistoryEvent)
            }
        }
        ConnectionState.DISCONNECT -> {
            try {
                // The disconnected event is sent before the close request. An exception from
                // either call is logged and not rethrown.
                viewModel.setEvent(ConnectedEvent(false))
                viewModel.requestWebSocketDisconnect()
            } catch (e: Exception) {
                Log.e("AP_LOG", "WebSocket Disconnect Error : " + e.message)
            }
        }
    }
}
