/*
 * Special kind with identifier featured; toString gives Featured instead.
 */
package app.listing.attributes

public data object FeaturedType : SpecialType("featured") {
  override fun toString(): String = "Featured"
}
