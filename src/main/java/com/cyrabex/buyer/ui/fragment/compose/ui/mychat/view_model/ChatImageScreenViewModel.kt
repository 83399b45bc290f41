/*
 * Drives the chat image screen. An init event stores the app version and image file info in state,
 * a back event emits a back effect, and a download click shows a message effect, then downloads
 * and saves the image. The download reads the location and name from current state, so InitEvent
 * must be handled before any download click. Each item collected while saving triggers a download
 * notification named after the file.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model

import androidx.lifecycle.viewModelScope
import app.notify.FileNotifier
import com.cyrabex.buyer.base.viewodel.BaseMVIViewModel
import com.example.domain.usecase.app.FileDownloadUseCase
import com.example.domain.usecase.app.SaveFileToDeviceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.screen.ChatImageScreenUiState
import ui.screen.InitEvent
import ui.screen.OnBackPressedEvent
import ui.screen.OnBackedPressedScreenEffect
import ui.screen.OnClickFileDownload
import ui.screen.ShowImageDownloadMessageEvent
import ui.screen.ScreenEffect
import ui.screen.ScreenEvent

@HiltViewModel
class ChatImageScreenViewModel @Inject constructor(
    private val fileDownloadUseCase: FileDownloadUseCase,
    private val saveFileToDeviceUseCase: SaveFileToDeviceUseCase,
    private val notificationHelper: FileNotifier
) : BaseMVIViewModel<ScreenEvent, ChatImageScreenUiState, ScreenEffect>() {

    override fun setInitialState(): ChatImageScreenUiState {
        return ChatImageScreenUiState()
    }

    override fun handleEvent(event: ScreenEvent) {
        when (event) {
            is InitEvent -> {
                setState {
                    copy(
                        appVersion = event.appVersion,
                        imageFileInfo = event.fileInfo
                    )
                }
            }
            is OnBackPressedEvent -> {
                setEffect { OnBackedPressedScreenEffect }
            }

            is OnClickFileDownload -> {

                // Emitted before the download starts, so the message appears whether or not the
                // download later succeeds.
                setEffect { ShowImageDownloadMessageEvent }

                // Both use cases get empty callbacks, and a null stream is skipped, so a failed
                // download shows no notification.
                viewModelScope.launch {
                    // Downloads the shown image and stores the received stream on the device
                    fileDownloadUseCase(uiState.value.imageFileInfo.location, {}, {}).collect { stream ->
                        stream?.let { saveFileToDevice(it) }
                    }
                }
            }
        }
    }

    private suspend fun saveFileToDevice(stream: InputStream) {
        val name = uiState.value.imageFileInfo.name
        // The name is read once from state before saving, and the same name labels every
        // notification.
        saveFileToDeviceUseCase(name, stream, {}, {}).collect {
            notificationHelper.showDownloadNotification(name)
        }
    }

}
