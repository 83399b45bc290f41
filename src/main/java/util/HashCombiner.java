/*
 * Wraps short Compose and view-model call sequences in static methods. Several methods are aliases
 * that forward their arguments unchanged: shouldTrace, stringResourceInGroup, noBranchMatched and
 * branchError. The string read takes two composers: the group opens and closes on the first, and
 * the resource is read through the second. The activity methods go through requireActivity, so
 * they throw when the fragment is not attached to an activity.
 */
package util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Short sequences the compiled Compose and view-model code shares: a string resource read in its
 * own replace group, an empty group before an unmatched when-branch, the null checks of a
 * composable lambda's two parameters, and the activity's view-model store and creation extras.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Checks both parameters are non-null, then tells whether a trace is in progress. */
    public static boolean checkArgsAndTrace(Object first, String firstName, Object second, String secondName) {
        // checkNotNullParameter throws when its value is null and names the parameter in the
        // message, so the trace check is reached only when both arguments are present.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return ComposerKt.isTraceInProgress();
    }

    public static boolean shouldTrace(Object first, String firstName, Object second, String secondName) {
        return checkArgsAndTrace(first, firstName, second, secondName);
    }

    /** stringResource(resId) inside a replace group with the given key. */
    public static String stringResource(Composer group, int key, int resId, Composer composer, int changed) {
        // Start and end wrap the read in a replace group under key; the two calls pair on the same
        // composer.
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer, changed);
        group.endReplaceGroup();
        return text;
    }

    public static String stringResourceInGroup(Composer group, int key, int resId, Composer composer, int changed) {
        return stringResource(group, key, resId, composer, changed);
    }

    /** An empty replace group for the branch, then the exception the caller throws. */
    public static NoWhenBranchMatchedException noWhenBranchMatched(Composer composer, int key) {
        // An empty group is recorded under key. The exception is only created here, and throwing
        // it is left to the caller.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key) {
        return noWhenBranchMatched(composer, key);
    }

    public static NoWhenBranchMatchedException branchError(Composer composer, int key) {
        return noWhenBranchMatched(composer, key);
    }

    /**
     * requireActivity throws IllegalStateException when there is no host activity. expression is
     * the text that appears in the failure message if the store were null.
     */
    public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }

    /**
     * The same checks as activityViewModelStore, applied to the host activity's default creation
     * extras.
     */
    public static CreationExtras activityCreationExtras(Fragment fragment, String expression) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, expression);
        return extras;
    }
}
