/*
 * Receives country notices from a flow. For each non-null notice, it stores the notice in the view
 * model's homeCountryNoticeInfo, then emits its end date to homeCountryNoticeEventSource. Null
 * values are ignored.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.notice.HomeCountryNotice;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class HomeCountryNoticeCollector implements FlowCollector {

    public final NewHomeViewModel viewModel;

    public HomeCountryNoticeCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((HomeCountryNotice) obj, continuation);
    }

    public final Object emit(HomeCountryNotice homeCountryNotice, Continuation<? super Unit> continuation) {
        if (homeCountryNotice != null) {
            viewModel.getHomeCountryNoticeInfo().setValue(homeCountryNotice);
            Object emit = viewModel.homeCountryNoticeEventSource.emit(homeCountryNotice.getEndDate(), continuation);
            // If the downstream emit suspends, its marker is returned so the caller's coroutine
            // resumes later. Otherwise the method finishes with Unit.
            if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emit;
            }
        }
        return Unit.INSTANCE;
    }
}
