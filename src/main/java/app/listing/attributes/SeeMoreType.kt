/*
 * Video kind with identifier relatedVideosSeeMore, though toString gives SeeMore.
 */
package app.listing.attributes

public data object SeeMoreType : VideoType("relatedVideosSeeMore") {
  override fun toString(): String = "SeeMore"
}
