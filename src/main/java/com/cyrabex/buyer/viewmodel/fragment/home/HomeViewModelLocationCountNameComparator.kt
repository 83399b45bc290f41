/*
 * Comparator that applies a wrapped comparator and, on a tie, orders SearchByLocation entries by
 * countryNm ascending.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.searchbylocation.SearchByLocation
import java.util.Comparator

class HomeViewModelLocationCountNameComparator<T>(
    private val comparator: Comparator<SearchByLocation>
) : Comparator<SearchByLocation> {
    override fun compare(a: SearchByLocation, b: SearchByLocation): Int {
        val compare = comparator.compare(a, b)
        // For example, under count-descending, two entries with count 3 tie, so Chile sorts before
        // Peru by name.
        return if (compare == 0) {
            compareValues(a.countryNm, b.countryNm)
        } else {
            compare
        }
    }
}
