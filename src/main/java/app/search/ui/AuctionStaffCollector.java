/*
 * Collects auction staff responses from a Kotlin flow. For each response it logs the data, then
 * appends the response's list to the view model's staff list.
 */
package app.search.ui;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel;
import com.example.domain.model.auction.GetAuctionStaffListResponse;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AuctionStaffCollector implements FlowCollector {
    public final AuctionDetailViewModel viewModel;

    public AuctionStaffCollector(AuctionDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((GetAuctionStaffListResponse) value, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(GetAuctionStaffListResponse response, Continuation<? super Unit> continuation) {
        Log.d("AP_LOG", "getAuctionBuyers : " + response.getData());
        // Items are appended and never replaced, so each emission adds to whatever earlier
        // emissions left. A response whose data or list is null would throw here.
        viewModel.getAuctionStaffList().addAll((Collection) response.getData().getList());
        return Unit.INSTANCE;
    }
}
