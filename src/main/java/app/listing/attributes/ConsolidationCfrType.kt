/*
 * Video kind with identifier consolidationCFR; toString gives ConsolidationCFR.
 */
package app.listing.attributes

public data object ConsolidationCfrType : VideoType("consolidationCFR") {
  override fun toString(): String = "ConsolidationCFR"
}
