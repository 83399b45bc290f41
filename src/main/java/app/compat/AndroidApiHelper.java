/*
 * Thin static forwarders to Android platform methods: each one passes its argument straight to a
 * single framework call and returns that call's result unchanged. VersionCodeHelper calls
 * getLongVersionCode only inside its SDK_INT >= 28 branch, so callers make the API-level check
 * before reaching any of these.
 */
package app.compat;

import android.app.Notification;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

/**
 * Abstract with only static members, so it cannot be instantiated directly and is used purely
 * through its static methods.
 */
public abstract class AndroidApiHelper {

    /**
     * VersionCodeHelper calls this only inside its SDK_INT >= 28 branch and otherwise reads the
     * int versionCode field itself.
     */
    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    /**
     * The icon parameters are typed Object and cast to Icon on every call, so callers can pass the
     * icon as a plain Object, but passing anything other than an Icon throws ClassCastException.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    /**
     * Each of the four safe-inset getters returns one side's inset exactly as the cutout reports
     * it.
     */
    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    /**
     * Returns the cutout's bounding rectangles as a raw List with no element type.
     */
    public static List getCutoutBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols dfs) {
        return dfs.getDigitStrings();
    }
}
