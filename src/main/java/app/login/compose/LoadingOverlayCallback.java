package app.login.compose;

import app.ui.event.SetIsLoadingVisibleEvent;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loading-overlay callback NewLoginActivity hands to the find-ID screens
 * (kind 19 FindId, 20 FindIdCountry); shows or hides the activity's loading overlay.
 */
public final class LoadingOverlayCallback implements Function1 {
    public final NewLoginActivity activity;
    public final int kind;

    public LoadingOverlayCallback(NewLoginActivity newLoginActivity, int i) {
        this.activity = newLoginActivity;
        this.kind = i;
    }

    @Override
    public Object invoke(Object visible) {
        this.activity.getViewModel().setEvent(new SetIsLoadingVisibleEvent((Boolean) visible));
        return Unit.INSTANCE;
    }
}
