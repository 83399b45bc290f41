/*
 * Special kind with identifier priceGuide; toString gives PriceGuide instead.
 */
package app.listing.attributes

public data object PriceGuideType : SpecialType("priceGuide") {
  override fun toString(): String = "PriceGuide"
}
