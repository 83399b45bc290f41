package app.itemdetail2

/**
 * Codes the item image's share and favourite icons, and the photo itself, report through onClickEvent.
 */
object Actions {
    const val ACTION_SHARE = "share"
    const val ACTION_BULLET = "bullet"
    const val ACTION_GALLERY = "gallery"
}
