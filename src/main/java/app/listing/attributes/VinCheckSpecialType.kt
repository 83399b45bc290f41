/*
 * Special kind vinCheck, sharing identifier and toString with VinCheckBadgeType.
 */
package app.listing.attributes

public data object VinCheckSpecialType : SpecialType("vinCheck") {
  override fun toString(): String = "VinCheck"
}
