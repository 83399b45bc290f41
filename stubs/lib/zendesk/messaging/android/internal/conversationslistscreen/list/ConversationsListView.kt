// Stand-in for Zendesk's messaging module's conversation list view (zendesk.messaging.android.internal.
// conversationslistscreen.list.ConversationsListView), which no registry serves. A plain vertical list view.
package zendesk.messaging.android.internal.conversationslistscreen.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ConversationsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
