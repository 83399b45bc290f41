// Stand-in for Zendesk's UI module's AvatarImageView (zendesk.ui.android.conversation.avatar), which no registry serves.
// A plain view: the app's chat cells place it and set its visibility and layout.
package zendesk.ui.android.conversation.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
