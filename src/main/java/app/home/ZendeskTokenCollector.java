/*
 * Flow collector that wraps each emitted token, including a null one, in a token response and
 * re-emits it into the view model's response flow. Any suspension of that flow is passed on to
 * this collector's own caller.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.zendesk.ZendeskToken;
import com.example.domain.model.zendesk.ZendeskTokenResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZendeskTokenCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public ZendeskTokenCollector(NewHomeViewModel newHomeViewModel) {
        this.viewModel = newHomeViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((ZendeskToken) o, continuation);
    }

    @Nullable
    public final Object emit(@Nullable ZendeskToken zendeskToken, @NotNull Continuation<? super Unit> continuation) {
        // default-argument constructor: only the token is given
        Object obj = viewModel.zendeskTokenResponseFlow.emit(new ZendeskTokenResponse(null, zendeskToken, null, 5, null), continuation);
        // If the downstream emit suspended, the marker is returned so this collector suspends too.
        // Otherwise Unit is returned.
        if (obj != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
