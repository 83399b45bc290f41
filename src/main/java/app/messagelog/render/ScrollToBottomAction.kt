/*
 * Asks logView to scroll to the adapter's last position; without an adapter nothing happens, a
 * non-LinearLayoutManager is passed as null, and an empty adapter gives index -1.
 */
package app.messagelog.render

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

internal class ScrollToBottomAction(
    private val recyclerView: RecyclerView,
    private val logView: MessageLogView
) : () -> Unit {
    override fun invoke() {
        recyclerView.adapter?.let {
            val index = it.itemCount - 1
            val linearLayoutManager =
                recyclerView.layoutManager as? LinearLayoutManager
            logView.scrollToBottom(linearLayoutManager, index)
        }
    }
}
