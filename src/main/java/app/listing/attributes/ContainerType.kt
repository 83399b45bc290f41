/*
 * Video kind with identifier container; toString gives Container instead.
 */
package app.listing.attributes

public data object ContainerType : VideoType("container") {
  override fun toString(): String = "Container"
}
