/*
 * Measures a ViewTarget's view before each draw and, once both sizes are usable, hands them to
 * every queued size callback. It then unregisters itself from the view tree and empties the queue.
 * The target is held weakly, so a collected target makes each call do nothing.
 */
package app.image.target;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
   /**
    * Weak, so the listener left on the view tree does not keep the target alive.
    */
   public final WeakReference viewRef;

   public PreDrawSizeListener(ViewTarget viewTarget) {
      this.viewRef = new WeakReference(viewTarget);
   }

   public boolean onPreDraw() {
      // Level 2 is Log.VERBOSE.
      if (Log.isLoggable("ViewTarget", 2)) {
         Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
      }

      ViewTarget viewTarget = (ViewTarget)this.viewRef.get();
      if (viewTarget != null) {
         ArrayList callbacks = viewTarget.sizeCallbacks;
         if (!callbacks.isEmpty()) {
            View view = viewTarget.view;
            // Horizontal padding goes to getTargetDimension together with the current width and
            // the layout-params width.
            int padding = view.getPaddingLeft() + view.getPaddingRight();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int width;
            if (layoutParams != null) {
               width = layoutParams.width;
            } else {
               // Without layout params the requested width counts as 0.
               width = 0;
            }

            width = viewTarget.getTargetDimension(view.getWidth(), width, padding);
            padding = view.getPaddingTop() + view.getPaddingBottom();
            layoutParams = view.getLayoutParams();
            int height;
            if (layoutParams != null) {
               height = layoutParams.height;
            } else {
               height = 0;
            }

            height = viewTarget.getTargetDimension(view.getHeight(), height, padding);
            // Integer.MIN_VALUE stands for an original-size request.
            if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
               // Iterates over a copy, so callbacks that change the list during onSizeReady do not
               // disturb the loop. A width of 300 with a height of 0 skips this block and waits
               // for a later pre-draw.
               Iterator iterator = (new ArrayList(callbacks)).iterator();

               while(iterator.hasNext()) {
                  SizeReadyCallback callback = (SizeReadyCallback)iterator.next();
                  callback.onSizeReady(width, height);
               }

               ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
               // Removing a listener from an observer that is no longer alive throws
               // IllegalStateException, hence the check.
               if (viewTreeObserver.isAlive()) {
                  viewTreeObserver.removeOnPreDrawListener(viewTarget.preDrawListener);
               }

               // Cleared so that a later size request on the target can register a new listener.
               viewTarget.preDrawListener = null;
               callbacks.clear();
            }
         }
      }

      // Returning true lets the current draw go ahead whether or not sizes were delivered.
      return true;
   }
}
