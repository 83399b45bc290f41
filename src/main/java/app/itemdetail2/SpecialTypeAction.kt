/*
 * Maps an item's flags to a special-type code chosen by mode, and reports that code through
 * onSpecialType only when the item qualifies. When the item does not qualify, invoke does nothing.
 */
package app.itemdetail2

import app.listing.attributes.ConditionReportType
import app.listing.attributes.FeaturedType
import app.listing.attributes.VinCheckSpecialType
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

class SpecialTypeAction(private val itemInfo: DetailItemResponseItemInfo,
                        private val onSpecialType: (String) -> Unit,
                        private val mode: Int) : () -> Unit {
    override fun invoke() {
        // Mode 0 checks the insurance history and mode 1 checks the external company. Every other
        // value, such as 2 or -1, falls through to the external-vehicle check.
        when (mode) {
            0 -> {
                if (itemInfo.hasInsuranceHistory == "Y") {
                    onSpecialType(VinCheckSpecialType.specialType)
                }
            }
            1 -> {
                // Any company code other than these two exact, case-sensitive strings reports
                // FeaturedType.
                if (itemInfo.externalCompanyCode != "encar" && itemInfo.externalCompanyCode != "mdcar") {
                    onSpecialType(FeaturedType.specialType)
                }
            }
            else -> {
                // Any value other than "Y", for example "N", reports ConditionReportType.
                if (itemInfo.isExternalVehicle != "Y") {
                    onSpecialType(ConditionReportType.specialType)
                }
            }
        }
    }
}
