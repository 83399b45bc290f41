/*
 * Shows one auction item's detail screen in Compose and handles the actions that leave it. init
 * asks the view model to load buyers and the currency, then reads the item and search keyword from
 * the fragment arguments and passes both to the view model. ComposeUi reads that state back into
 * an app bar and a lazy list of item detail, vehicle info and staff entries. The item callback
 * opens a URL, a staff callback opens a WhatsApp chat, and back pops the back stack.
 */
package app.search.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import app.urls.ServerConfig.ApiUrlProvider as StoreUrls
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel
import com.example.domain.model.search.auction.AuctionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuctionDetailFragment : AuctionDetailBaseFragment<AuctionDetailViewModel>() {
    override val viewModel: AuctionDetailViewModel by viewModels()

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        // remember keeps the same holder objects across recompositions, while .value on itemInfo
        // and currency is read again on each composition.
        val auctionStaffList = remember { mViewModel.auctionStaffList }
        val itemInfo = remember { mViewModel.itemInfo }.value
        val currency = remember { mViewModel.currency }.value
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            AppBarUI(mViewModel.keyword) { onBackPressedEvent() }
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item {
                    // The item row passes a URL string up, and intentAuction opens it as a view
                    // intent.
                    auctionDetailItem(mViewModel, itemInfo, currency) { intentAuction(it) }
                }
                item {
                    auctionDetailDividerView()
                }
                item {
                    auctionDetailVehicleInfo(itemInfo)
                }
                item {
                    auctionDetailDividerView()
                }
                item {
                    // Each staff entry passes its phone number up to intentWatsApp.
                    auctionStaffView(auctionStaffList) { intentWatsApp(it) }
                }
            }
        }
    }

    override fun init() {
        mViewModel.getAuctionBuyers()
        mViewModel.setCurrency()
        // Without arguments, the item and keyword are never set on the view model.
        arguments?.let { args ->
            val itemInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and newer go through the helper, and older versions use the deprecated
                // untyped getParcelable; a missing or null item becomes a default AuctionItem.
                AndroidCompatUtils.getAuctionItem(args) as AuctionItem? ?: AuctionItem()
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<AuctionItem>("itemInfo") ?: AuctionItem()
            }
            // A missing keyword becomes an empty string.
            val keyword: String = args.getString("keyword").orEmpty()
            mViewModel.setItemInfo(itemInfo, keyword)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun observerViewModel() {

    }

    fun onBackPressedEvent() {
        parentFragmentManager.popBackStack()
    }

    fun intentAuction(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun intentWatsApp(phoneNumber: String) {
        var number = phoneNumber
        // A leading 0 is replaced by the 82 country code
        if (number.startsWith("0")) {
            number = "82" + number.substring(1)
        }
        val uriData = "https://wa.me/$number"
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(uriData)
        // Pinning the package means only WhatsApp can handle the intent; when it is absent,
        // startActivity throws ActivityNotFoundException, which the store fallback below catches.
        intent.setPackage("com.whatsapp")
        Log.d("AP_LOG", "uriData : $uriData")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // WhatsApp is not installed, open its store page instead
            try {
                // The store link appends the package name to googlePlayUrl; if this launch also
                // fails, the error is only printed.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(StoreUrls.googlePlayUrl + "com.whatsapp")))
            } catch (e1: ActivityNotFoundException) {
                e1.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
