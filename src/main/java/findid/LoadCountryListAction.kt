package findid

/**
 * Asks the view model to load the country list.
 */
object LoadCountryListAction : FindIdEvent()
