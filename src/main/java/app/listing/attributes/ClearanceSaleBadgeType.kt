/*
 * Badge kind whose identifier and toString are both ClearanceSale.
 */
package app.listing.attributes

public data object ClearanceSaleBadgeType : BadgeType("ClearanceSale") {
  override fun toString(): String = "ClearanceSale"
}
