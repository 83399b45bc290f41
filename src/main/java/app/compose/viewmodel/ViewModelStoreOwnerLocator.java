/*
 * Finds the ViewModelStoreOwner attached to the Android View that hosts the current composition.
 * It reads the local View from the Composer and asks the view tree for that view's owner,
 * returning null when none is set. Trace start and end calls bracket the work only while Compose
 * tracing is active.
 */
package app.compose.viewmodel;

import android.view.View;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ComposerKt;

public abstract class ViewModelStoreOwnerLocator {
    @Composable
    @Nullable
    public static final ViewModelStoreOwner findViewTreeViewModelStoreOwner(@Nullable Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1382572291, i, -1, "androidx.lifecycle.viewmodel.compose.findViewTreeViewModelStoreOwner (LocalViewModelStoreOwner.android.kt:25)");
        }
        // The Composer is used directly here, so callers must pass a non-null one.
        ViewModelStoreOwner viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        // The same tracing check guards the end event, which keeps start and end paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return viewModelStoreOwner;
    }
}
