package app.itemdetail2

/**
 * Codes of the item-detail reload screen's buttons, as its caller matches them: "reload" fetches
 * the item again and "main" leaves the item detail.
 */
object ItemDetailConstant {
    const val BTN_RELOAD_CLICK_CODE = "reload"
    const val HELP_CENTER_CLICK_CODE = "main"
}
