/*
 * Event carrying an Android Uri for a selected file, as a ChatEvent.
 */
package app.chat.contract

import android.net.Uri

data class OnSelectedFileEvent(val uri: Uri) : ChatEvent()
