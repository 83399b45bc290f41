/*
 * Comparator that orders SearchByLocation entries by count, largest first.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.searchbylocation.SearchByLocation
import java.util.Comparator

class HomeViewModelLocationCountDescComparator<T> : Comparator<SearchByLocation> {
    /**
     * The arguments are swapped: for a.count 5 and b.count 9, compareValues(9, 5) is positive, so
     * b sorts first.
     */
    override fun compare(a: SearchByLocation, b: SearchByLocation): Int = compareValues(b.count, a.count)
}
