package app.itemdetail2

import app.listing.attributes.InspectionReportType
import app.listing.attributes.VinCheckBadgeType

/**
 * Keys the item detail title sends through its click callback. The insurance history key is the
 * VIN check badge type (the screen opens the car history report) and the inspection report key the
 * inspection report type (the screen opens the report); for the rest, the event names in lower
 * case, the screen shows the badge dialog.
 */
object LogEvent {
    val CYRABEX_DETAIL_ITEM_INSURANCE_HISTORY = VinCheckBadgeType.badgeType
    val CYRABEX_DETAIL_ITEM_INSPECTION_REPORT = InspectionReportType.specialType
    const val CYRABEX_DETAIL_ITEM_INSPECTION_GUARANTEE = "cyrabex_detail_item_inspection_guarantee"
    const val CYRABEX_TOTAL_LOSS = "cyrabex_total_loss"
    const val CYRABEX_DETAIL_ITEM_EXTERNALVEHICLE = "cyrabex_detail_item_externalvehicle"
    const val CYRABEX_PRICE_GUIDE_ITEM_DETAIL_BTN_CLICK = "cyrabex_price_guide_item_detail_btn_click"
}
