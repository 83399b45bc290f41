/*
 * Maps a numeric typeId to a single view-model update, so one class can serve as many different
 * callbacks handed to use cases.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.FilterColorCar

class FilterUpdateAction(
    val viewModel: NewSearchCarViewModel,
    val typeId: Int
) : Function1<Any?, Unit> {

    /**
     * value is untyped, and each branch casts it to the type its setter needs, so a value of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        // typeIds 0 to 12 pick fixed branches. Any other id, for example 13 or -1, falls through
        // to setCondition.
        when (typeId) {
            // Ignores value: shows the no-data state and sets a title with false.
            0 -> {
                viewModel.setNoDataIsVisible()
                viewModel.setAppBarTitle(false, viewModel.totalCount.value)
            }
            1 -> {
                viewModel.setNoDataIsVisible()
                viewModel.setAppBarTitle(false, viewModel.totalCount.value)
            }
            2 -> viewModel.setNumberOfPassenger(value as FilterResInfo)
            3 -> viewModel.setOptions(value as FilterResInfo)
            4 -> viewModel.setColorInfo(value as FilterColorCar)
            5 -> viewModel.setSteering(value as FilterResInfo)
            6 -> viewModel.setLocation(value as FilterResInfo)
            // The only branch that expects a String.
            7 -> viewModel.setKeyWord(value as String)
            8 -> viewModel.setFuelTypeInfo(value as FilterResInfo)
            9 -> viewModel.setFeaturedInfo(value as FilterResInfo)
            10 -> viewModel.setVehicleTypeInfo(value as FilterResInfo)
            11 -> viewModel.setTransmission(value as FilterResInfo)
            12 -> viewModel.setDriveType(value as FilterResInfo)
            else -> viewModel.setCondition(value as FilterResInfo)
        }
    }
}
