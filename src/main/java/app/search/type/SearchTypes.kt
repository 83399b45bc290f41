package app.search.type

/**
 * Keys of the car search screen: the list view modes (the codes SearchViewModeType stores) and the
 * five filter tabs, whose label is also the key NewSearchCarViewModel.setIsOpenState opens.
 */
object GalleryViewMode {
    const val viewType = "gallery"
}

object ListViewMode {
    const val viewType = "list"
}

object FirstFilterTab {
    const val openState = "Model"
}

object SecondFilterTab {
    const val openState = "Year"
}

object ThirdFilterTab {
    const val openState = "Price"
}

object FourthFilterTab {
    const val openState = "Fuel"
}

object FifthFilterTab {
    const val openState = "Featured"
}
