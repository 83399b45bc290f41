// Stand-in for Zendesk's UI module's MessageReceiptView (zendesk.ui.android.conversation.receipt), which no
// registry serves. A plain view: the app's chat cells place it and animate its icon; at the end of that animation
// the icon is back at its normal size.
package zendesk.ui.android.conversation.receipt

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MessageReceiptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    fun onIconAnimationEnd() {
        scaleX = 1f
        scaleY = 1f
    }
}
