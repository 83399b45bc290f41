// Stand-in for Zendesk's UI module's TextCellView (zendesk.ui.android.conversation.textcell), which no registry serves.
// A plain view: the app's chat cells place it and set its visibility and layout.
package zendesk.ui.android.conversation.textcell

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TextCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
