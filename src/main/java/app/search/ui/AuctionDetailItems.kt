package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.theme.color_0c0d0e as Color_0c0d0e
import app.theme.color_707578 as Color_707578
import app.theme.color_f4f4f4 as Color_f4f4f4
import app.urls.ServerConfig.ApiUrlProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel
import com.example.domain.model.auction.AuctionStaff
import com.example.domain.model.search.auction.AuctionItem

/**
 * The rows of AuctionDetailFragment's list: the auction item (as AuctionItemContent draws it), a
 * divider, the item's vehicle data, and the staff to contact (as AuctionContactUsSection draws it).
 */
@Composable
fun auctionDetailItem(viewModel: AuctionDetailViewModel, item: AuctionItem, currency: String, onClickUrl: (String) -> Unit) {
    // A click opens the auction site's search for the keyword the screen was opened with.
    AuctionDetailUI(item, currency) { onClickUrl(ApiUrlProvider.auctionSearchKeywordUrl + viewModel.keyword) }
}

@Composable
fun auctionDetailDividerView() {
    heightSpacer(8.dp, Color_f4f4f4)
}

/** Fuel, engine volume and mileage of the item; a value the item lacks leaves its row out. */
@Composable
fun auctionDetailVehicleInfo(item: AuctionItem) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        item.fuelName?.let { AuctionVehicleInfoRow(stringResource(R.string.fuel_type), it) }
        item.engineVolume?.let { AuctionVehicleInfoRow(stringResource(R.string.engine_volume), "$it cc") }
        (item.actualMileage ?: item.mileage?.toString())?.let { AuctionVehicleInfoRow(stringResource(R.string.common_mileage), it) }
    }
}

@Composable
private fun AuctionVehicleInfoRow(label: String, value: String) {
    Row(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(text = label, color = Color_707578, fontSize = dpToSp(14.dp), modifier = Modifier.weight(1f))
        Text(text = value, color = Color_0c0d0e, fontSize = dpToSp(14.dp))
    }
}

/** The staff list; an empty list draws nothing. A click passes the staff member's phone number. */
@Composable
fun auctionStaffView(auctionStaffList: List<AuctionStaff>, onClickEvent: (String) -> Unit) {
    if (auctionStaffList.isNotEmpty()) {
        AuctionContactUsUI(auctionStaffList, onClickEvent)
    }
}
