/*
 * Handles single-argument callbacks from the item detail screen, with actionId choosing how the
 * String argument is read and which fragment or view-model call follows. Several branches write
 * the shared MutableState: booking sets it true for consolidation, sharing and the two dialog
 * branches reset it to false, and the fallback stores any unmatched string in it. Share intents
 * carry the production base URL plus the view model's detail path. Inspection reports pick a web
 * view, a condition-report page, an image gallery or an external report, in that order of
 * precedence.
 */
package app.detail.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.listing.attributes.InspectionReportType
import app.listing.attributes.InstagramShareType
import app.listing.attributes.OtherShareType
import app.listing.attributes.TelegramShareType
import app.listing.attributes.VinCheckBadgeType
import app.listing.attributes.WhatsAppShareType
import app.urls.ServerConfig
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

internal class ItemDetailStateAction(
    private val fragment: ItemDetailFragment,
    private val state: MutableState<Any?>,
    private val actionId: Int,
) : Function1<Any, Unit> {
    /**
     * Each branch casts p1 to String, so a non-String argument throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (actionId) {
            0 -> {
                val it = p1 as String
                when (it) {
                    "SignUp", "Login" -> fragment.moveLogin(it)
                    "consolidation" -> {
                        // Consolidation only flips the shared state to true; every other non-login
                        // value goes to the booking click handler.
                        state.value = true
                    }
                    else -> fragment.itemDetailBookingClick(it)
                }
            }
            1 -> {
                val shareType = p1 as String
                when(shareType) {
                    WhatsAppShareType.shareType -> fragment.shareWhatsApp(0)
                    TelegramShareType.shareType -> fragment.shareTelegram(0)
                    OtherShareType.shareType -> {
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "text/plain"
                        // Shares the production base URL joined with the view model's detail path
                        // through a system chooser titled Share.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, ServerConfig.ApiUrlProvider.getBaseUrl("prod") + (fragment.mViewModel as NewItemDetailViewModel).detailUrl.value.toString())
                        fragment.startActivity(Intent.createChooser(sendIntent, "Share"))
                    }
                    InstagramShareType.shareType -> {
                        val urlToShare: String = ServerConfig.ApiUrlProvider.getBaseUrl("prod") + (fragment.mViewModel as NewItemDetailViewModel).detailUrl.value.toString()
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, urlToShare)
                        // Restricting the package to Instagram makes startActivity throw when the
                        // app is absent, and the catch then opens its store page instead.
                        intent.setPackage("com.instagram.android")
                        try {
                            fragment.startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.instagram.android")
                                )
                            )
                        }
                    }
                }
                // The shared state is cleared to false whatever the share type, even an unmatched
                // one.
                state.value = false
            }
            2 -> {
                val it = p1 as String
                // State is reset before dispatch, so it becomes false even when the string matches
                // neither case.
                state.value = false
                when(it) {
                    "reload" -> fragment.getCarItemList()
                    "main" -> fragment.finishOrShowSimilar("finish")
                }
            }
            3 -> {
                val it = p1 as String
                // Same reset-first order as above; "memberShip" opens the business membership help
                // page under the production base URL.
                state.value = false
                when(it) {
                    "memberShip" -> fragment.itemDetailUrlAction(ServerConfig.ApiUrlProvider.getBaseUrl("prod")+"/help/business-membership")
                    "main" -> fragment.finishOrShowSimilar("finish")
                }
            }
            else -> {
                val it = p1 as String
                when(it) {
                    VinCheckBadgeType.badgeType -> fragment.showPriviRa()
                    InspectionReportType.specialType -> {
                        val carInfo = (fragment.mViewModel as NewItemDetailViewModel).itemInfo.value
                        val inspectionInfo = (fragment.mViewModel as NewItemDetailViewModel).inspectionInfo.value
                        // A WEB_VIEW report type wins even when the guarantee flag is Y; the
                        // guarantee page comes next, then uploaded images, then external
                        // companies.
                        if (inspectionInfo.type == "WEB_VIEW") {
                            fragment.openInspectionReport()
                        } else if (carInfo.flagGuarantee == "Y") {
                            // For example, carCd 123 gives the base URL followed by
                            // /item/pop/condition-report-pop?itemCd=123.
                            val webUrl = ServerConfig.ApiUrlProvider.getBaseUrl("prod")+"/item/pop/condition-report-pop?itemCd="+carInfo.carCd
                            fragment.itemDetailUrlAction(webUrl)
                        } else if (carInfo.isInspectionReportUpload == "Y") {
                            // Only the last URL in the list is kept, so the gallery receives zero
                            // or one image.
                            if (inspectionInfo.type!=null && inspectionInfo.type!!.isNotEmpty() && inspectionInfo.type == "IMAGE") {
                                val images = mutableListOf<String>()
                                inspectionInfo.urlList?.let {
                                    if (it.isNotEmpty()) {
                                        images.add(it.last())
                                    }
                                }
                                fragment.showImageGallery(ArrayList(images))
                            }
                        } else if (carInfo.externalCompanyCode == "encar" || carInfo.externalCompanyCode == "mdcar" || carInfo.externalCompanyCode == "kbcar") {
                            // External-company cars open the report only for type URL; any other
                            // type does nothing.
                            if (inspectionInfo.type!=null && inspectionInfo.type!!.isNotEmpty() && inspectionInfo.type == "URL") {
                                fragment.openInspectionReport()
                            }
                        }
                    }
                    else -> {
                        // Any other string becomes the state value itself, replacing a Boolean
                        // written by the other branches.
                        state.value = it
                    }
                }
            }
        }
    }
}
