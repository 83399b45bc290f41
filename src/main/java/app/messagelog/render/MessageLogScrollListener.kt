/*
 * Tracks scroll state itself in an AtomicInteger and uses it to decide whether scroll deltas
 * reported to onScrolled are applied to logView.
 */
package app.messagelog.render

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import java.util.concurrent.atomic.AtomicInteger
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

class MessageLogScrollListener(val logView : MessageLogView) : RecyclerView.OnScrollListener() {

    /**
     * Starts idle, so onScrolled ignores deltas until a non-idle state has been recorded.
     */
    val scrollState = AtomicInteger(SCROLL_STATE_IDLE)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Traced: IDLE→DRAGGING is stored by this first CAS; DRAGGING→SETTLING and SETTLING→IDLE
        // are stored by the branches below; a DRAGGING report while SETTLING is stored matches no
        // CAS, leaving SETTLING.
        scrollState.compareAndSet(SCROLL_STATE_IDLE, newState)

        when (newState) {
            SCROLL_STATE_IDLE -> {
                // Either non-idle state can return to idle here.
                if (!scrollState.compareAndSet(SCROLL_STATE_SETTLING, newState)) {
                    scrollState.compareAndSet(SCROLL_STATE_DRAGGING, newState)
                }
            }
            SCROLL_STATE_DRAGGING -> {
                scrollState.compareAndSet(SCROLL_STATE_IDLE, newState)
            }
            SCROLL_STATE_SETTLING -> {
                scrollState.compareAndSet(SCROLL_STATE_DRAGGING, newState)
            }
        }
    }

    /**
     * Once scrolling has started, adds dy to the log view's scrolled amount and tells the
     * load-more listener whether the first item is completely visible.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        logView.run {
            if (scrollState.get() != SCROLL_STATE_IDLE) {
                e.getAndAdd(dy)
                c.onLoadMoreListener(
                    d.findFirstCompletelyVisibleItemPosition() == 0
                )
            }
        }
    }
}
