/*
 * Share kind with identifier other; toString gives Other instead.
 */
package app.listing.attributes

public data object OtherShareType : ShareType("other") {
  override fun toString(): String = "Other"
}
