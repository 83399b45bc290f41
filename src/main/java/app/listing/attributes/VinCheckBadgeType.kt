/*
 * Badge kind vinCheck, sharing identifier and toString with VinCheckSpecialType.
 */
package app.listing.attributes

public data object VinCheckBadgeType : BadgeType("vinCheck") {
  override fun toString(): String = "VinCheck"
}
