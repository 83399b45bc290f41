/*
 * Default NestedScrollConnection hooks that consume nothing. Every method ignores its connection,
 * offsets and source, and the chains end in zero values: scroll returns Offset zero and fling
 * returns a boxed AdSuccessCallback zero. Offsets and velocities arrive packed into longs.
 */
package app.nestedscroll;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import geometry.Offset;

import kotlin.coroutines.Continuation;

import motion.AdSuccessCallback;

public abstract class NestedScrollDefaultsKt {
    /**
     * Post-fling chain: postFlingDelegate calls postFling, which calls zeroPostFling. No hop adds
     * logic, so changing a zero method changes every caller in that chain.
     */
    public static Object postFling(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
        return zeroPostFling(connection, consumed, available, continuation);
    }

    /**
     * Offset zero tells the dispatcher that none of the remaining scroll was taken here, whatever
     * consumed and available hold.
     */
    public static long zeroPostScroll(NestedScrollConnection connection, long consumed, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object preFling(NestedScrollConnection connection, long available, Continuation continuation) {
        return zeroPreFling(connection, available, continuation);
    }

    /**
     * Consuming nothing before the child scrolls leaves all of available to the child.
     */
    public static long zeroPreScroll(NestedScrollConnection connection, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object postFlingDelegate(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
        return postFling(connection, consumed, available, continuation);
    }

    public static long postScrollDelegate(NestedScrollConnection connection, long consumed, long available, int source) {
        return zeroPostScroll(connection, consumed, available, source);
    }

    public static Object preFlingDelegate(NestedScrollConnection connection, long available, Continuation continuation) {
        return preFling(connection, available, continuation);
    }

    public static long preScrollDelegate(NestedScrollConnection connection, long available, int source) {
        return zeroPreScroll(connection, available, source);
    }

    /**
     * The value is boxed because the fling path returns Object. The continuation is never used, so
     * the call completes without suspending.
     */
    public static Object zeroPostFling(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
        return AdSuccessCallback.box_impl(AdSuccessCallback.Companion.getZero_9UxMQ8M());
    }

    public static Object zeroPreFling(NestedScrollConnection connection, long available, Continuation continuation) {
        return AdSuccessCallback.box_impl(AdSuccessCallback.Companion.getZero_9UxMQ8M());
    }
}
