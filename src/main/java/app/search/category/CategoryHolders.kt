package app.search.category

/**
 * The vehicle category keys of the search hub (the pager's pages 0 to 3, the recommended-keyword
 * request and the brand lists); the same "car", "truck", "bus" and "equip" type strings the web
 * view bridge and the saved searches use.
 */
object CarCategoryHolder {
    val category: String = "car"
}

object TruckCategoryHolder {
    val category: String = "truck"
}

object BusCategoryHolder {
    val category: String = "bus"
}

object EquipCategoryHolder {
    val category: String = "equip"
}
