package w2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards an Intent to NavDeepLinkRequestKt to build a deep-link request.
 */
public abstract class NavDeepLinkKt {
    @NotNull
    public static final NavDeepLinkRequest NavDeepLinkRequest(@NotNull Intent intent) {
        return NavDeepLinkRequestKt.NavDeepLinkRequest(intent);
    }
}
