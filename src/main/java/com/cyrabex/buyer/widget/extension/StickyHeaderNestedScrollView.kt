/*
 * Keeps a chosen header view pinned to the top of a NestedScrollView while the content scrolls
 * past it. onGlobalLayout records the header's laid-out top. onScrollChanged compares each scroll
 * offset with that top and shifts the header by translationY. The stuck flag makes stickListener
 * and freeListener fire once per crossing. Touch interception uses the same direction filtering
 * and DOWN-to-UP substitution as a list: a drag is declined when the view cannot scroll along its
 * dominant axis.
 */
package com.cyrabex.buyer.widget.extension

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import app.injection.ClickActionListener

/**
 * Scroll 가능한 영역의 top 에 위치하는 Header 를 Sticky 처리 합니다.
 */
class StickyHeaderNestedScrollView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attr, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {

    private var downX = 0f
    private var downY = 0f
    var cancelOnTouchDown = false

    /**
     * Assigning null drops the reference only. The previous header keeps whatever translationY and
     * click listener it had.
     */
    var header: View? = null
        set(value) {
            field = value
            field?.apply {
                // A z of 1 draws the header above siblings that stay at 0 while it overlaps them.
                translationZ = 1f
                setOnClickListener(ClickActionListener(7, this@StickyHeaderNestedScrollView, this))
            }
        }

    /**
     * Records whether stickListener was the last callback fired, so a listener fires only when the
     * header crosses headerTop.
     */
    var stuck = false
    /**
     * Stays 0 when there is no header. Any positive scroll then counts as past it.
     */
    private var headerTop = 0f

    var stickListener: (View) -> Unit = {}
    var freeListener: (View) -> Unit = {}

    init {
        overScrollMode = OVER_SCROLL_NEVER
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        // The passed listener is ignored; the installed one consumes nothing, so touches always
        // reach this view's own handling.
        super.setOnTouchListener { _, _ -> false }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        // top is the layout position and ignores translationY, so the header's own shifting does
        // not feed back into this value.
        headerTop = header?.top?.toFloat() ?: 0f
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.x
                downY = motionEvent.y
                // cancelOnTouchDown 이면 DOWN 이벤트를 UP 으로 바꿔 전달합니다.
                if (cancelOnTouchDown) {
                    val cancel = MotionEvent.obtain(motionEvent).apply {
                        action = MotionEvent.ACTION_UP
                    }
                    return super.onInterceptTouchEvent(cancel)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val curX = motionEvent.x
                val curY = motionEvent.y
                val dx = abs(curX - downX)
                val dy = abs(curY - downY)
                val accept = if (dy > dx) {
                    // Each axis counts as scrollable if it can move in either direction from the
                    // current position.
                    canScrollVertically(-1) || canScrollVertically(1)
                } else {
                    canScrollHorizontally(-1) || canScrollHorizontally(1)
                }
                if (!accept) return false
            }
        }
        return super.onInterceptTouchEvent(motionEvent)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // With headerTop=200 and t=250, translationY becomes 50, so the header stays at the
        // visible top edge. At t=200 exactly, the else branch resets it.
        if (t > headerTop) {
            header?.translationY = t - headerTop

            if (!stuck) {
                // Runs only when a header exists, so stuck never becomes true without one.
                header?.also {
                    stickListener(it)
                    stuck = true
                }
            }
        } else {
            header?.translationY = 0f

            if (stuck) {
                header?.also {
                    freeListener(it)
                    stuck = false
                }
            }
        }
    }
}
