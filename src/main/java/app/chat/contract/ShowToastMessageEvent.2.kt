package app.chat.contract

import app.navigation.FileTransferState

/**
 * A ChatEffect: emitted outward to the screen, not handled by the view model.
 */
data class ShowToastMessageEffect(val type: FileTransferState) : ChatEffect()
