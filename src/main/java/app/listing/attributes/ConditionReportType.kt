/*
 * Special kind with identifier conditionReport; toString gives ConditionReport.
 */
package app.listing.attributes

public data object ConditionReportType : SpecialType("conditionReport") {
  override fun toString(): String = "ConditionReport"
}
