/*
 * Share kind with identifier instagram; toString gives Instagram instead.
 */
package app.listing.attributes

public data object InstagramShareType : ShareType("instagram") {
  override fun toString(): String = "Instagram"
}
