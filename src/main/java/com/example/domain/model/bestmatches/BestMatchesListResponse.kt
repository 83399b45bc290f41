/*
 * Wraps one data object, by default holding an empty list and empty country name.
 */
package com.example.domain.model.bestmatches

class BestMatchesListResponse(
    var data: BestMatchesListData = BestMatchesListData()
)
