/*
 * Reacts to events from the profile edit screen by the type number fixed at construction. Type 0
 * hides the keyboard over the binding's touch view and pops the back stack, and type 1 hides it
 * for the View carried in the event. Any other type checks three text fields from the binding and
 * the country code in the fragment's editUserInfo. When all four hold text, it opens a dialog
 * whose OK button passes the trimmed values to UserInfoSaveClickListener.
 */
package app.myinfo.delegates

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.MyInfoEditBinding
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R

/**
 * Type 0 and the default type cast mBinding to MyInfoEditBinding, so the binding must be set
 * before such an event arrives.
 */
class MyInfoEditObserver (private val fragment: MyInfoEditFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(type){
            0 -> {
                // Hide the keyboard and leave the edit screen
                val binding = fragment.mBinding as MyInfoEditBinding
                AppVersionProvider.ViewTouchKeyboardHide(binding.touchView, fragment.requireContext())
                fragment.fragmentManager?.popBackStack()
            }
            1 -> {
                // Type 1 expects the event value to be a View, and any other value makes this cast
                // throw.
                AppVersionProvider.ViewTouchKeyboardHide(t as View, fragment.requireContext())
            }
            else -> {
                // Show a warning for every empty field, then ask for confirmation when all are filled
                val binding = fragment.mBinding as MyInfoEditBinding
                // This observer only makes warnings visible and never hides them, so a warning
                // from an earlier attempt stays up after the field is filled.
                if (binding.editName.text.isNullOrEmpty()) {
                    binding.layoutNameWarning.setVisibility(View.VISIBLE)
                    binding.textNameWarning.text = fragment.getString(R.string.profile_name_empty_warning)
                }
                if (fragment.editUserInfo.countryCode.isNullOrEmpty()) {
                    binding.layoutCountryCodeWarning.setVisibility(View.VISIBLE)
                    binding.textCountryCodeWarning.text = fragment.getString(R.string.country_code_empty_warning)
                }
                if (binding.editPhone.text.isNullOrEmpty()) {
                    binding.layoutPhoneWarning.setVisibility(View.VISIBLE)
                    binding.textPhoneWarning.text = fragment.getString(R.string.main_my_info_phone_number_warning)
                }
                if (binding.editCity.text.isNullOrEmpty()) {
                    binding.layoutCityWarning.setVisibility(View.VISIBLE)
                    binding.textCityWarning.text = fragment.getString(R.string.main_my_info_city_warning)
                }
                if (!binding.editName.text.isNullOrEmpty()
                    && !fragment.editUserInfo.countryCode.isNullOrEmpty()
                    && !binding.editPhone.text.isNullOrEmpty()
                    && !binding.editCity.text.isNullOrEmpty()) {
                    // Emptiness is checked before trimming, so a field of only spaces passes and
                    // is saved as an empty string.
                    val newuserName = binding.editName.text.toString().trim()
                    val newCtn = binding.editPhone.text.toString().trim()
                    val newCity = binding.editCity.text.toString().trim()
                    // The dialog is skipped when the fragment has no context, which keeps
                    // requireContext from throwing.
                    if (fragment.context != null) {
                        val builder = AlertDialog.Builder(fragment.requireContext())
                        builder.setTitle("Information change").setMessage("Do you want to change it?")
                        builder.setPositiveButton("OK", UserInfoSaveClickListener(fragment, newuserName, newCtn, newCity))
                        builder.setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        val alert = builder.create()
                        alert.show()
                    }
                }
            }
        }
    }
}
