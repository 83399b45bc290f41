/*
 * Adapts a two-argument callback to one of four view model setters chosen by actionType: 0 sets
 * volume, 1 sets the hot mark, 2 sets year, and any other value sets price.
 */
package app.search.filter3

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.FilterResInfo

class SetFilterValueAction(private val viewModel: NewSearchCarViewModel, private val actionType: Int) : (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        when (actionType) {
            // A mismatched argument type throws ClassCastException, and case 1 also needs both
            // arguments non-null.
            0 -> viewModel.setVolumeInfo(param1 as Int?, param2 as Int?)
            1 -> viewModel.setHotMark(param1 as String, param2 as FilterResInfo)
            2 -> viewModel.setYearInfo(param1 as Int?, param2 as Int?)
            else -> viewModel.setPriceInfo(param1 as Int?, param2 as Int?)
        }
    }
}
