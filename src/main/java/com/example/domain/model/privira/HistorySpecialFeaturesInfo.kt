/*
 * Holds five independent history flags; each starts false, so a default instance reports none
 * checked.
 */
package com.example.domain.model.privira

data class HistorySpecialFeaturesInfo (

    var salvageChecked: Boolean = false,
    var theftChecked: Boolean = false,
    var floodChecked: Boolean = false,
    var rentalChecked: Boolean = false,
    var taxiChecked: Boolean = false
)
