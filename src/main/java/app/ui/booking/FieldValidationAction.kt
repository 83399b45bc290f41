/*
 * Validates one booking form field, chosen by index, and pushes the result into
 * BookingStep5ViewModel. As a () -> Unit it can be passed wherever a no-argument callback is
 * expected. Each call reads the current touchedState and valueState, builds an error string,
 * reports it through that field's setter and then calls checkRequired.
 */
package app.ui.booking

import android.content.Context

import androidx.compose.runtime.MutableState

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel

import app.util2.ValidationUtil
import com.cyrabex.buyer.R

class FieldValidationAction(
    private val index: Int,
    private val context: Context,
    private val viewModel: BookingStep5ViewModel,
    private val touchedState: MutableState<Boolean>,
    private val valueState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Index 0 is email, 1 phone, 2 name, and any other value falls to the address branch. An
        // empty error string means valid, so error.isNotEmpty() is the flag each setter receives.
        when (index) {
            0 -> {
                val error = when {
                    // The blank check fires only while the field is untouched; once it is touched,
                    // a blank value goes on to the format check below.
                    touchedState.value.not() && valueState.value.isBlank() ->
                        context.getString(R.string.A16173)
                    !viewModel.checkEmailValidation(valueState.value) ->
                        context.getString(R.string.A16173)
                    else -> ""
                }
                viewModel.setEmailError(error.isNotEmpty(), error)
                viewModel.checkRequired()
            }
            1 -> {
                val error = when {
                    touchedState.value.not() && valueState.value.isBlank() ->
                        context.getString(R.string.A16168)
                    // The phone is accepted only if checkPhoneInputValidation returns it
                    // unchanged, so any value that call alters gets the error.
                    valueState.value != viewModel.checkPhoneInputValidation(valueState.value) ->
                        context.getString(R.string.A16168)
                    else -> ""
                }
                viewModel.setTel1Error(error.isNotEmpty(), error)
                viewModel.checkRequired()
            }
            2 -> {
                val error = when {
                    touchedState.value.not() && valueState.value.isBlank() ->
                        context.getString(R.string.A16185)
                    !with(ValidationUtil) { valueState.value.isFullNameValid() } ->
                        context.getString(R.string.A16629)
                    else -> ""
                }
                viewModel.setNameError(error.isNotEmpty(), error)
                viewModel.checkRequired()
            }
            else -> {
                val error = when {
                    touchedState.value.not() && valueState.value.isBlank() ->
                        context.getString(R.string.A16148)
                    // Here the error is set when checkAddressValidation returns true, the opposite
                    // sense to the email check.
                    viewModel.checkAddressValidation(valueState.value) ->
                        context.getString(R.string.A16922)
                    else -> ""
                }
                viewModel.setAddressError(error.isNotEmpty(), error)
                viewModel.checkRequired()
            }
        }
    }
}
