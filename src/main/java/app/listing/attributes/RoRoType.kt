/*
 * Video kind with identifier roro; toString gives RoRo instead.
 */
package app.listing.attributes

public data object RoRoType : VideoType("roro") {
  override fun toString(): String = "RoRo"
}
