package app.itemdetail2

import app.listing.attributes.InspectionReportType
import app.listing.attributes.VinCheckSpecialType

// Special types go to func1, every other value to func2.
class SplitCallback(
    private val func1: (String) -> Unit,
    private val func2: (String) -> Unit,
) : (String) -> Unit {
    /**
     * Matching is exact string equality against the two special types; anything else, even an
     * empty string, goes to func2.
     */
    override fun invoke(callback: String) {
        if (callback == VinCheckSpecialType.specialType || callback == InspectionReportType.specialType) {
            func1(callback)
        } else {
            func2(callback)
        }
    }
}
