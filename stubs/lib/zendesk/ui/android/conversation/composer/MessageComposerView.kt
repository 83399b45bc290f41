// Stand-in for Zendesk's UI module's MessageComposerView (zendesk.ui.android.conversation.composer), which no
// registry serves. A plain view: the app's chat code places it and asks it to lay out its attachment menu; this
// stand-in offers no attachments, so that menu stays empty.
package zendesk.ui.android.conversation.composer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MessageComposerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    fun renderAttachMenu() {}
}
