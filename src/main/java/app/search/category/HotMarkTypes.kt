package app.search.category

/**
 * The four hot-mark groups of the car filter; each key is the group name SearchFilterHotMarkListUI
 * passes to onSelectedEvent and NewSearchCarViewModel.setHotMark switches on.
 */
object FirstHotMarkType {
    const val hotMarkType = "exteriorInteriorOption"
}

object SecondHotMarkType {
    const val hotMarkType = "safetyConvenienceMultimedia"
}

object ThirdHotMarkType {
    const val hotMarkType = "otherOptions"
}

object FourthHotMarkType {
    const val hotMarkType = "vehicleFeatures"
}
