/*
 * Badge kind with identifier luxury; toString gives Luxury instead.
 */
package app.listing.attributes

public data object LuxuryBadgeType : BadgeType("luxury") {
  override fun toString(): String = "Luxury"
}
