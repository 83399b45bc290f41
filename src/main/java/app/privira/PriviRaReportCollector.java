/*
 * Receives each PriviRa report emitted by a flow, logs it as Gson JSON and hands it to the view
 * model's response check. It never suspends and returns Unit.
 */
package app.privira;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel;
import com.example.domain.model.privira.PriviRaReportInfo;
import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import util.StringFormatter;

public final class PriviRaReportCollector implements FlowCollector {
    public final PriviRaViewModel viewModel;

    public PriviRaReportCollector(PriviRaViewModel priviRaViewModel) {
        this.viewModel = priviRaViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Flow values arrive untyped; anything other than a PriviRaReportInfo fails this cast.
        return emit((PriviRaReportInfo) obj, continuation);
    }

    public final Object emit(PriviRaReportInfo priviRaReportInfo, Continuation<? super Unit> continuation) {
        // A new Gson is built for each emission just to produce the log text.
        StringFormatter.log("GetPriviRaReportResponse: ", new Gson().toJson(priviRaReportInfo), "hsh");
        PriviRaViewModel._access$checkPriviRaResponse(this.viewModel, priviRaReportInfo);
        return Unit.INSTANCE;
    }
}
