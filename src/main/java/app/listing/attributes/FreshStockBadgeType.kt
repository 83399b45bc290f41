/*
 * Badge kind with identifier freshStock; toString gives FreshStock instead.
 */
package app.listing.attributes

public data object FreshStockBadgeType : BadgeType("freshStock") {
  override fun toString(): String = "FreshStock"
}
