/*
 * Decides whether the RecyclerView may claim a touch gesture, based on drag direction and scroll
 * state. On DOWN it records the start point. On MOVE it compares the absolute x and y travel since
 * that point and refuses to intercept when the layout manager cannot scroll along the dominant
 * axis, which leaves the gesture to the children. The scroll listener set up in init keeps
 * cancelOnTouchDown equal to "currently settling".
 */
package com.cyrabex.buyer.widget.extension

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class OrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        // A touch-down while a fling settles is passed on as UP (see onInterceptTouchEvent).
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                cancelOnTouchDown = newState == SCROLL_STATE_SETTLING
            }
        })
    }

    private var downX = 0f
    private var downY = 0f
    /**
     * Public and writable from outside, but every scroll-state change overwrites it. It stays true
     * only while the state is SETTLING.
     */
    var cancelOnTouchDown = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val layoutManager = layoutManager
        // Without a layout manager there is no axis to test, so the base class decides alone.
        if (layoutManager == null) return super.onInterceptTouchEvent(e)

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // cancelOnTouchDown 이면 DOWN 이벤트를 UP 으로 바꿔 전달합니다.
                if (cancelOnTouchDown) {
                    // obtain makes a copy, so the framework's original DOWN event is not altered
                    // by the action change.
                    val cancel = MotionEvent.obtain(e).apply {
                        action = MotionEvent.ACTION_UP
                    }
                    return super.onInterceptTouchEvent(cancel)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val curX = e.x
                val curY = e.y
                val dx = abs(curX - downX)
                val dy = abs(curY - downY)
                // Ties go to the horizontal test. For example, dx=30 and dy=10 on a vertical-only
                // list makes canScrollHorizontally false, so this returns false and the child
                // keeps the drag.
                val accept = if (dy > dx) layoutManager.canScrollVertically() else layoutManager.canScrollHorizontally()
                if (!accept) return false
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
