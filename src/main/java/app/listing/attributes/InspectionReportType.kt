/*
 * Special kind with identifier inspectionReport; toString gives InspectionReport.
 */
package app.listing.attributes

public data object InspectionReportType : SpecialType("inspectionReport") {
  override fun toString(): String = "InspectionReport"
}
