/*
 * Routes single-argument callbacks from the item detail screen, with actionId choosing how p1 is
 * cast and which fragment or view-model call runs. Branches cover calculator visibility,
 * first-time setup, navigation, country and port lists, video links, Viber contact and WhatsApp or
 * Telegram sharing. The port branch puts a placeholder entry first, and the Viber branch falls
 * back from chat to a plain-text share and then to the store listing when the app is missing. Any
 * actionId above 8 is treated as a Telegram share.
 */
package app.detail.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.listing.attributes.ConsolidationCfrType
import app.listing.attributes.ConsolidationFobType
import app.listing.attributes.ContainerType
import app.listing.attributes.RoRoType
import app.listing.attributes.SeeMoreType
import app.urls.ServerConfig
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.countrylist.GetCountryListResponse
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.GetPortListResponse
import com.facebook.CallbackManager
import com.facebook.FacebookSdk

class ItemDetailUrlAction(
    private val fragment: ItemDetailFragment,
    private val actionId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Assigned only in the Viber branch.
        var uriData: String
        when (actionId) {
            0 -> {
                val isCalOpen = p1 as Boolean
                fragment.mViewModel.setCalculatorIsOpen(isCalOpen)
            }
            1 -> {
                // The cast only checks that Unit was passed; setup then runs the fragment's
                // custom-field init, initialises the Facebook SDK, stores a new callback manager
                // on the fragment and loads the item list.
                p1 as Unit
                fragment.initZendeskCustomField()
                FacebookSdk.sdkInitialize(fragment.requireContext())
                fragment.callbackManager = CallbackManager.Factory.create()
                fragment.getCarItemList()
            }
            2 -> {
                val it = p1 as String
                // Only "list" acts; other strings are ignored.
                when (it) {
                    "list" -> fragment.finishOrShowSimilar("")
                }
            }
            3 -> {
                p1 as GetCountryListResponse
                (fragment.mViewModel as NewItemDetailViewModel).setCountryList(p1.countryList)
            }
            4 -> {
                val videoType = p1 as String
                val carScrap = SeeMoreType
                // The see-more type triggers a fragment URL action and yields null; the other four
                // types map to fixed video URLs handed to setYoutubeId, and unknown types do
                // nothing.
                val youtubeVal = when (videoType) {
                    carScrap.videoType -> {
                        fragment.itemDetailUrlAction(carScrap.videoType)
                        null
                    }
                    RoRoType.videoType -> "https://media.vehicles.example/selfbooking/ro_ro_cfr.mp4"
                    ContainerType.videoType -> "https://media.vehicles.example/selfbooking/40hq_cfr.mp4"
                    ConsolidationCfrType.videoType -> "https://media.vehicles.example/selfbooking/consolidation_40hq_cfr.mp4"
                    ConsolidationFobType.videoType -> "https://media.vehicles.example/selfbooking/consolidation_40hq_fob.mp4"
                    else -> null
                }
                youtubeVal?.let { fragment.viewModel.setYoutubeId(it) }
            }
            5 -> {
                val it = p1 as String
                fragment.itemDetailUrlAction(it)
            }
            6 -> {
                p1 as GetPortListResponse
                // A null or empty response yields a single entry named by item_booking_etc;
                // otherwise the select string is inserted at index 0, so three ports become four
                // entries.
                val list = if (p1.response.isNullOrEmpty()) {
                    val name = fragment.getString(R.string.item_booking_etc)
                    mutableListOf(DetailItemPortInfo(portNm = name))
                } else {
                    val portList = p1.response!!.toMutableList()
                    val name = fragment.getString(R.string.select)
                    portList.add(0, DetailItemPortInfo(portNm = name))
                    portList
                }
                (fragment.mViewModel as NewItemDetailViewModel).setPortList(list)
            }
            7 -> {
                val type = p1 as Int
                Log.e("홍길동", "Start Viber")
                // Reset so that a type other than 1 or 2 leaves the URI empty and takes the
                // plain-text share path below.
                uriData = ""
                when (type) {
                    1 -> {
                        val viberNumber = (fragment.mViewModel as NewItemDetailViewModel).itemDetailAgencyInfo.value.viber
                        // The plus sign is percent-encoded as %2B ahead of the stored number
                        // before it goes into the chat URI.
                        val number = "%2B$viberNumber"
                        uriData = String.format("viber://chat?number=%s", number)
                    }
                    2 -> {
                        // Type 2 uses the staff phone number instead of the agency's Viber number.
                        val number = "%2B" + (fragment.mViewModel as NewItemDetailViewModel).itemDetailStaffInfo.value.phone
                        uriData = String.format("viber://chat?number=%s", number)
                    }
                }

                Log.d("홍길동", "Viber Uridata : $uriData")
                val intent = Intent()
                if (uriData.isNotEmpty()) {
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(uriData)
                } else {
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, ServerConfig.ApiUrlProvider.getBaseUrl("prod") + (fragment.mViewModel as NewItemDetailViewModel).detailUrl.value.toString())
                    intent.type = "text/plain"
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // The package is set on both intent kinds, so startActivity throws
                // ActivityNotFoundException when Viber is not installed.
                intent.setPackage("com.viber.voip")
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    try {
                        // Opens the Viber listing under the store URL prefix from ServerConfig;
                        // failures here are only printed.
                        val uriString = "${ServerConfig.ApiUrlProvider.googlePlayUrl}com.viber.voip"
                        val parseUri = Uri.parse(uriString)
                        val secondIntent = Intent(Intent.ACTION_VIEW, parseUri)
                        fragment.startActivity(secondIntent)
                    } catch (anfe: ActivityNotFoundException) {
                        anfe.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (exception: Exception) {
                    // Other failures of the first launch are printed, with no store fallback.
                    exception.printStackTrace()
                }
            }
            8 -> {
                // p1 must be an Int here and in the else branch, which forwards it to the Telegram
                // share.
                fragment.shareWhatsApp(p1 as Int)
            }
            else -> {
                fragment.shareTelegram(p1 as Int)
            }
        }
    }
}
