// Stand-in for Zendesk's messaging module's message list view (zendesk.messaging.android.internal.
// conversationscreen.messagelog.MessageLogView), which no registry serves. A plain view holding a vertical
// RecyclerView; scrollToBottom scrolls it to the given (last) item.
package zendesk.messaging.android.internal.conversationscreen.messagelog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MessageLogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val recyclerView = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        addView(it)
    }

    fun scrollToBottom(layoutManager: LinearLayoutManager?, index: Int) {
        if (index >= 0) (layoutManager ?: recyclerView.layoutManager)?.scrollToPosition(index)
    }
}
