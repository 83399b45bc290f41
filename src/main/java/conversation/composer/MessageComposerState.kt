/*
 * Immutable settings for the message composer. The defaults give an enabled composer that supports
 * camera and gallery, hides attachments, caps input length at Int.MAX_VALUE and starts with empty
 * text.
 */
package conversation.composer

import androidx.annotation.ColorInt

data class MessageComposerState(
    internal val enabled: Boolean = true,
    internal val cameraSupported: Boolean = true,
    internal val gallerySupported: Boolean = true,
    internal val showAttachment: Boolean = false,
    internal val visibility: Int = 0,
    internal val inputMaxLength: Int = Int.MAX_VALUE,
    @ColorInt internal val sendButtonColor: Int? = null,
    @ColorInt internal val attachButtonColor: Int? = null,
    internal val composerText: String = ""
)
