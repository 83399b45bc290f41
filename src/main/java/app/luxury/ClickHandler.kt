/*
 * Routes taps on the luxury inquiry screen to one action picked by the integer type fixed at
 * construction, with the owning LuxuryInquiryFragment supplying the binding, view model and state.
 * Codes 0, 1 and any unlisted code move focus to a text field with the cursor at its end, code 2
 * pops the parent back stack, and code 4 opens a WhatsApp link. Code 3 checks the form field by
 * field and stops at the first problem it finds. Only when every check passes does it copy the
 * inputs into the view model's luxuryInquiryRequest and call makeLuxuryInquiry.
 */
package app.luxury

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.cyrabex.buyer.R

class ClickHandler (
    private val fragment : LuxuryInquiryFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.mBinding.apply {
                    vehicleInfoInput.requestFocus()
                    // setSelection with the text length puts the cursor after the last character,
                    // for example at 12 for a 12-character entry.
                    vehicleInfoInput.setSelection(vehicleInfoInput.text.length)
                }
            }
            1 -> {
                fragment.mBinding.apply {
                    otherRequestInput.requestFocus()
                    otherRequestInput.setSelection(otherRequestInput.text.length)
                }
            }
            2 -> {
                // Removes the top entry of the parent manager's back stack, which is the inquiry
                // screen when LuxuryHomeFragment.showLuxuryInquiry added it with addToBackStack.
                fragment.parentFragmentManager.popBackStack()
            }
            3 -> {
                fragment.mBinding.apply {
                    Log.d("홍길동","btnMakeInquiry btnMakeInquiry btnMakeInquiry")
                    // The checks run in a fixed order: name, empty email, an email error already
                    // showing, mobile, country code, then the '@' count. Each tap reports only the
                    // first one that fails.
                    if(nameInput.text.isNullOrEmpty()) {
                        scrollView.smoothScrollTo(0,nameInput.y.toInt())
                        nameInput.requestFocus()
                        nameInput.setSelection(0)
                        fragment.mViewModel.nameErrorVisibility.value = true
                        nameErrorText.text = fragment.getString(R.string.error_type,
                            fragment.getString(R.string.required_field_error))
                    }
                    else if(emailInput.text.isNullOrEmpty()) {
                        scrollView.smoothScrollTo(0,emailInput.y.toInt())
                        emailInput.requestFocus()
                        emailInput.setSelection(0)
                        fragment.mViewModel.emailErrorVisibility.value = true
                        emailErrorText.text = fragment.getString(R.string.error_type,
                            fragment.getString(R.string.email))
                    }
                    else if(fragment.mViewModel.emailErrorVisibility.value == true) {
                        scrollView.smoothScrollTo(0,emailInput.y.toInt())
                        emailInput.requestFocus()
                        emailInput.setSelection(emailInput.text.toString().length)
                    }
                    else {
                        if(mobileInput.text.isNullOrEmpty()){
                            scrollView.smoothScrollTo(0,mobileInput.y.toInt())
                            mobileInput.requestFocus()
                            mobileInput.setSelection(0)
                            fragment.mViewModel.mobileErrorVisibility.value = true
                            mobileErrorText.text = fragment.getString(R.string.error_type,
                                fragment.getString(R.string.mobile_phone_number)
                            )
                        }
                        else{
                            // Unlike the other fields, countryInput is scrolled to but never given
                            // focus.
                            if(fragment.countryCode.isNullOrEmpty()){
                                scrollView.smoothScrollTo(0,countryInput.y.toInt())
                                fragment.mViewModel.countryErrorVisibility.value = true
                                countryErrorText.text = fragment.getString(R.string.error_type,
                                    fragment.getString(R.string.country))
                            }else{
                                fun isValidEmail(email: String): Boolean {
                                    var count = 0
                                    for (element in email) {
                                        if (element == '@') {
                                            count++
                                        }
                                    }
                                    return count == 1
                                }
                                if(!isValidEmail(emailInput.text.toString())){
                                    fragment.mViewModel.emailErrorVisibility.value = true
                                    emailErrorText.setText("Please Enter a valid email address")
                                }else {
                                    val luxuryInquiryRequest = fragment.mViewModel.luxuryInquiryRequest

                                    // Values are trimmed before storing, so " abc " is sent as
                                    // "abc".
                                    luxuryInquiryRequest.user.name = nameInput.text.toString().trim()
                                    luxuryInquiryRequest.user.email = emailInput.text.toString().trim()
                                    luxuryInquiryRequest.user.mobilePhoneNumber = mobileInput.text.toString().trim()
                                    // countryCode was checked as non-empty just above, so the
                                    // empty fallback only satisfies the nullable type.
                                    luxuryInquiryRequest.user.countryCode = fragment.countryCode ?: ""
                                    // Builds a three-line message: item X1, vehicle Sedan and an
                                    // empty other request give "Item Number : X1\nVehicle
                                    // Information : Sedan\nOther Request : ".
                                    luxuryInquiryRequest.message = "Item Number : ".plus(itemNumberInput.text).plus(
                                        "\n").plus("Vehicle Information : ").plus(vehicleInfoInput.text).plus(
                                        "\n").plus("Other Request : ").plus(otherRequestInput.text)
                                    fragment.mViewModel.makeLuxuryInquiry()
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                // Does nothing without a link. Otherwise it targets the com.whatsapp package,
                // tries the Play Store page when no activity handles the intent, and only prints
                // any other failure.
                if(!fragment.whatsAppLink.isNullOrEmpty()) {
                    val whatsAppLink = if(fragment.whatsAppLink.isNullOrEmpty()) "" else fragment.whatsAppLink!!
                    val intent = Intent()
                    Log.d("홍길동","whats app link : $whatsAppLink")
                    if (whatsAppLink.isEmpty()) {
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, "cyrabex luxury line")
                        intent.type="text/plain"
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    else {
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(whatsAppLink)
                    }
                    intent.setPackage("com.whatsapp")
                    try{
                        fragment.startActivity(intent)
                    }catch (e: ActivityNotFoundException){
                        try {
                            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // Any code other than 0 to 4 focuses the item number field.
                fragment.mBinding.apply {
                    itemNumberInput.requestFocus()
                    itemNumberInput.setSelection(itemNumberInput.text.length)
                }
            }
        }
    }
}
