/*
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException during child layout does not
 * propagate. The exception is logged without its stack trace, and that layout pass simply ends
 * wherever the base class stopped. Predictive animations are also disabled.
 */
package com.cyrabex.buyer.widget.wrapper

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * onLayoutChildren 중 발생하는 [IndexOutOfBoundsException] 을 잡아 로그로 남깁니다.
 */
class LinearLayoutManagerWrapper(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(
    context, attrs, defStyleAttr, defStyleRes
) {
    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("홍길동", "IndexOutOfBoundsException Error")
        }
    }

    /**
     * Returning false tells RecyclerView to skip the pre-layout pass that predictive item
     * animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
