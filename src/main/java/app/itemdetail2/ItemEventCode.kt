package app.itemdetail2

/**
 * Codes the item-detail overlays report through onClickEvent.
 */
object ItemEventCode {
    // The location alert's setting button and cancel link both close it.
    const val CLOSE = "close"
    // The parts section header link; the fragment opens the parts search for this vehicle.
    const val NAME_OF_PARTS = "parts"
}
