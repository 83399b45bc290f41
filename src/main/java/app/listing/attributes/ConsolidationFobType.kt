/*
 * Video kind with identifier consolidationFOB; toString gives ConsolidationFOB.
 */
package app.listing.attributes

public data object ConsolidationFobType : VideoType("consolidationFOB") {
  override fun toString(): String = "ConsolidationFOB"
}
