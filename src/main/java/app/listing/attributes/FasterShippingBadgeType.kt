/*
 * Badge kind with identifier fasterShipping; toString gives FasterShipping.
 */
package app.listing.attributes

public data object FasterShippingBadgeType : BadgeType("fasterShipping") {
  override fun toString(): String = "FasterShipping"
}
