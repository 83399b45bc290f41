package app.chat.contract

import app.navigation.FileTransferState

/**
 * Despite the Event suffix this extends ChatEffect, so it is emitted outward, not handled.
 */
data class ShowToastMessageEvent(val type: FileTransferState) : ChatEffect()
