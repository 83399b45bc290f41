/*
 * Static pass-through helpers for Android APIs that take a class token or a flags object: typed
 * reads of Parcelable and Serializable extras from Intent and Bundle, PackageManager flag objects,
 * text layout builders, and back-callback registration. Each method forwards its arguments to a
 * single platform call and returns the result unchanged, and the class keeps no state.
 */
package app.search.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.example.domain.model.car.filter.CarDetailModel;
import com.example.domain.model.car.filter.CarMaker;
import com.example.domain.model.car.filter.CarModel;
import com.example.domain.model.car.filter.FuelType;
import com.example.domain.model.login.LoginBundle;
import com.example.domain.model.membership.NewUserItem;
import com.example.domain.model.search.auction.AuctionItem;

import java.io.Serializable;

public abstract class AndroidCompatUtils {

    // --- Parcelable extras ---

    public static Object getMaker(Intent intent) {
        // Returns null when the Maker key is absent or its value is not a CarMaker; the Object
        // return type leaves the cast to the caller.
        return intent.getParcelableExtra("Maker", CarMaker.class);
    }

    public static Object getModel(Intent intent) {
        // Extra keys are case-sensitive, so the sender must use exactly Model; the same null rule
        // as getMaker applies to each extra lookup below.
        return intent.getParcelableExtra("Model", CarModel.class);
    }

    public static Object getDetailModel(Intent intent) {
        return intent.getParcelableExtra("DetailModel", CarDetailModel.class);
    }

    public static Object getFuelType(Intent intent) {
        return intent.getParcelableExtra("FuelType", FuelType.class);
    }

    // --- PackageManager flags ---

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // GET_PERMISSIONS makes the returned PackageInfo include the package's requested
        // permissions.
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        // Zero requests no optional PackageInfo sections.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        // MATCH_ALL asks the platform to skip its usual filtering of resolved components.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
    }

    // --- Text layout and input ---

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoringText(
            CharSequence source, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passing true uses fallback-font line spacing, and the null metrics argument makes
        // isBoring allocate new Metrics. The result is null when the text cannot use a
        // BoringLayout, for example text containing a line break.
        return BoringLayout.isBoring(source, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence source, TextPaint paint, int width,
            Layout.Alignment align, float spacingMult, float spacingAdd,
            BoringLayout.Metrics metrics, boolean includePad,
            boolean useLineSpacingFromFallbacks, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The constructor takes ellipsize and ellipsizedWidth before useLineSpacingFromFallbacks,
        // which is the reverse of this helper's parameter order; keep the mapping when editing
        // either list.
        return new BoringLayout(source, paint, width, align, spacingMult, spacingAdd,
                metrics, includePad, ellipsize, ellipsizedWidth,
                useLineSpacingFromFallbacks);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    // --- OnBackInvokedCallback ---

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // A null callback passes through; any other object not implementing OnBackInvokedCallback
        // throws ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    // --- Bundle and Intent extras ---

    public static Serializable getLoginBundle(Bundle extras) {
        // A null extras Bundle throws NullPointerException here; a missing key or a value of
        // another class yields null.
        return extras.getSerializable("LOG_IN_INFO", LoginBundle.class);
    }

    public static Object getMembershipPermission(Intent intent) {
        return intent.getParcelableExtra("memberShipPermission", NewUserItem.class);
    }

    public static Object getAuctionItem(Bundle arguments) {
        return arguments.getParcelable("itemInfo", AuctionItem.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
                                             android.window.OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places this callback ahead of default-priority ones; it stays
        // registered until it is unregistered on the same dispatcher.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
