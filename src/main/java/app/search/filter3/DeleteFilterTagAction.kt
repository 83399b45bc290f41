/*
 * Removes one filter tag through the search view model, then refreshes the price or engine-volume
 * text fields from the view model's inputs. This keeps the edit boxes in step with what is left
 * after the deletion.
 */
package app.search.filter3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel

class DeleteFilterTagAction(
    private val viewModel: NewSearchCarViewModel,
    private val fromPriceState: MutableState<TextFieldValue>,
    private val toPriceState: MutableState<TextFieldValue>,
    private val fromEngineVolumeState: MutableState<TextFieldValue>,
    private val toEngineVolumeState: MutableState<TextFieldValue>,
) : (String, String) -> Unit {
    override fun invoke(filterType: String, tagInfo: String) {
        // Deletion runs first so the reads below see the updated inputs. Copying before it would
        // leave the old text in the fields, and other filter types change only the view model.
        viewModel.deleteFilterItemsInfo(filterType, tagInfo)
        when (filterType) {
            "price" -> {
                fromPriceState.value = TextFieldValue(viewModel.inputFromPrice.value)
                toPriceState.value = TextFieldValue(viewModel.inputToPrice.value)
            }
            "engineVolume" -> {
                fromEngineVolumeState.value = TextFieldValue(viewModel.inputFromEngineVolume.value)
                toEngineVolumeState.value = TextFieldValue(viewModel.inputToEngineVolume.value)
            }
        }
    }
}
