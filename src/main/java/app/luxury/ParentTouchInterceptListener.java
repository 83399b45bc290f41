/*
 * Touch listener that stops the parent from intercepting touches while a gesture is on this view,
 * so the gesture stays with the view.
 */
package app.luxury;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchInterceptListener implements View.OnTouchListener {
    public final int kind;

    public ParentTouchInterceptListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // action & 255 is the masked action, and 1 is ACTION_UP, where interception is
                // handed back to the parent. Returning false leaves the event to the view's own
                // handling.
                if ((event.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
        }
        return false;
    }
}
