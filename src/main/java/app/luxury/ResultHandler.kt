/*
 * Handles results for LuxuryInquiryFragment by kind. Kind 0 and any unknown kind show the failure
 * dialog, 1 fills the staff card, 2 fills the country spinner, and 3 handles the inquiry
 * submission. Each instance is bound to one fragment and one kind, and param is cast to the type
 * that kind expects, so a mismatched pairing throws ClassCastException.
 */
package app.luxury

import android.app.Activity
import androidx.core.content.ContextCompat
import app.country.CountryListAdapter
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl
import com.bumptech.glide.load.model.LazyHeaders.Builder as HeaderBuilder
import app.util2.AppVersionProvider
import com.bumptech.glide.Glide
import com.cyrabex.buyer.R
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.countrylist.GetCountryListResponse
import com.example.domain.model.luxury.LuxuryInquiryResponse
import com.example.domain.model.luxury.LuxuryStaffResponse
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * owner holds the views and view model that are updated; kind picks the branch and fixes what
 * param must be.
 */
class ResultHandler(val owner: LuxuryInquiryFragment, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // Failure event: show the failure dialog
                LuxuryInquiryResultDialog(false).show(owner.parentFragmentManager, null)
            }
            1 -> {
                // Luxury staff info
                val response = param as LuxuryStaffResponse
                val b = owner
                // Only the first staff entry is shown; a null or empty data list leaves the card
                // untouched.
                if (!response.data.isNullOrEmpty()) {
                    val luxuryData = response.data!![0]
                    val result = luxuryData
                    // A null or empty position shows the string resource text instead.
                    if (!result.position.isNullOrEmpty()) {
                        b.mBinding.positionText.text = luxuryData.position
                    } else {
                        b.mBinding.positionText.text = b.getString(R.string.cx_lx_apply_talk_wechat_text)
                    }
                    b.mBinding.userNameText.text = result.userName
                    // Languages are joined with slashes, e.g. [English, French] gives
                    // "English/French".
                    b.mBinding.languageText.text = luxuryData.availableLanguageList.joinToString("/")
                    b.mBinding.phoneNumberText.text = result.phoneNumber
                    b.whatsAppLink = result.whatsAppLink
                    // The photo loads only when a path exists; otherwise staffPhoto keeps its
                    // current image.
                    if (!result.photoPath.isNullOrEmpty()) {
                        val appVersionProvider = AppVersionProvider
                        // findActivity unwraps the fragment's context to its Activity, which is
                        // then passed in to read the app version.
                        val context = FragmentComponentManager.findActivity(b.context) as Activity
                        val appVersion = appVersionProvider.getAppVersion(context)
                        // Glide requests the photo with a User-Agent header carrying the app
                        // version, and shows the luxury logo drawable if the load fails.
                        Glide.with(b.requireContext())
                            .load(
                                AuthenticatedGlideUrl(
                                    result.photoPath,
                                    HeaderBuilder().addHeader(
                                        "User-Agent",
                                        "(Example-Buyer-Android-2020/" + appVersion + ")"
                                    ).build()
                                )
                            )
                            .error(
                                ContextCompat.getDrawable(
                                    b.requireContext(),
                                    R.drawable.ic_luxury_logo
                                )
                            )
                            .into(b.mBinding.staffPhoto)
                    }
                }
            }
            2 -> {
                // Country list
                val response = param as GetCountryListResponse
                val countryList = response.countryList
                val b = owner
                // A placeholder entry is inserted at index 0, shifting every real country down by
                // one.
                val result = countryList.toMutableList()
                val countryInfo = CountryInfo()
                val loginUserInfo = b.mViewModel.getLoginUserInfo()
                countryInfo.countryNm = "Select Your Country"
                result.add(0, countryInfo)
                val adapter = CountryListAdapter(b.requireContext(), result, null)
                b.mBinding.countryInput.adapter = adapter
                val countryCode = loginUserInfo.countryCode
                // The search runs over the shifted list, so the third real country is found at
                // index 3. An empty user country code or no match gives -1, and the spinner keeps
                // its default selection.
                val selectIndex = if (countryCode.isNullOrEmpty()) -1 else result.firstOrNull { it.countryCode == countryCode }?.let { result.indexOf(it) } ?: -1
                if (selectIndex != -1) {
                    b.mBinding.countryInput.setSelection(selectIndex)
                }
                // The listener gets the same list, placeholder included, so its positions line up
                // with the spinner's.
                b.mBinding.countryInput.onItemSelectedListener = CountrySelectedListener(b, result)
            }
            3 -> {
                // Inquiry result
                val response2 = param as LuxuryInquiryResponse
                val b = owner
                // Any result other than the exact string success is treated as a failure.
                if (response2.result == "success") {
                    // The inquiry screen is popped first, and the success dialog is then shown on
                    // the same parent fragment manager.
                    b.parentFragmentManager.popBackStack()
                    LuxuryInquiryResultDialog(true).show(b.parentFragmentManager, null)
                } else {
                    LuxuryInquiryResultDialog(false).show(b.parentFragmentManager, null)
                }
            }
            else -> {
                // Error: show the failure dialog
                LuxuryInquiryResultDialog(false).show(owner.parentFragmentManager, null)
            }
        }
    }
}
