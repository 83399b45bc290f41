/*
 * Each sort order is its own object with a const sortType string, which is inlined wherever it is
 * read. The strings are sent as they are, so they must match the server's codes exactly.
 */
package sort

/**
 * Sort codes the car list request sends for each sort label (NewSearchCarViewModel.getSortCode);
 * the first three are the SearchSortType codes.
 */
object RecentlyRegisteredSort {
    const val sortType = "recentdate"
}

object PriceLowSort {
    const val sortType = "lowprice"
}

object PriceHighSort {
    const val sortType = "highprice"
}

object DistanceSort {
    const val sortType = "distance"
}

object EndingSoonSort {
    const val sortType = "endingsoon"
}
