/*
 * Runs the view model's report use case for one car, shows the simple loader from the first
 * callback, and collects the resulting flow into PriviRaReportCollector.
 */
package app.privira

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel
import com.example.domain.model.privira.GetPriviRaReportRequest

suspend fun PriviRaReportLoader(
    priviRaViewModel: PriviRaViewModel,
    getPriviRaReportRequest: GetPriviRaReportRequest,
    carSeq: String
) { // Collect and handle results

    priviRaViewModel.priviRaReportUseCase(
        getPriviRaReportRequest,
        carSeq,
        {
            priviRaViewModel.emitAction(ActionPriviRa.UiActionPriviRa.ShowSimpleLoader(true))
        },
        {},
        {}
    ).collect(PriviRaReportCollector(priviRaViewModel))
}
