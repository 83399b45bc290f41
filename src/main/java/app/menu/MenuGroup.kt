package app.menu

import app.urls.ServerConfig
import com.cyrabex.buyer.R

/**
 * The sections of the menu tab's link list (MenuListView): a title and the links under it. No list of
 * them survives in the source; these are the link pages the older menu (menu/MenuSectionsKt.kt) and
 * ServerConfig name. "winilogis" is the key MenuEventHandler opens in the external viewer.
 */
enum class MenuGroup(val titleRes: Int, val subMenus: List<SubMenu>) {
    PURCHASE(R.string.strPurchaseTitle, listOf(SubMenu(R.string.case_buy_title, ServerConfig.purchaseGuideUrl), SubMenu(R.string.deposit_guide_link, ServerConfig.howToPayUrl))),
    SERVICES(R.string.strServicesTitle, listOf(SubMenu(R.string.common_640, ServerConfig.typeOfShippingUrl), SubMenu(R.string.DM_T_5127, "winilogis"))),
    COMMUNITY(R.string.strCommunityButton, listOf(SubMenu(R.string.strNotice, ServerConfig.noticeUrl))),
    HELP(R.string.strServiceFAQ, listOf(SubMenu(R.string.strServiceFAQ, ServerConfig.faqUrl), SubMenu(R.string.hint_title_help_center, ServerConfig.claimCenterUrl))),
}
