package app.luxury

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.LuxuryInquiryBinding
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The luxury inquiry form that LuxuryHomeFragment.showLuxuryInquiry opens. Built from
 * its handlers in this package: ClickHandler (rows, back, send, WhatsApp), ResultHandler (staff
 * card, country list, send result and errors), CountrySelectedListener (picked country) and
 * LuxuryInquiryBackPressCallback. FocusChangeHandler's e-mail branch is done inline.
 */
@AndroidEntryPoint
class LuxuryInquiryFragment : HiltLuxuryInquiryBaseFragment<LuxuryInquiryBinding, LuxuryInquiryViewModel>() {
    // Country code picked in the spinner; null or empty until a real country is chosen
    @JvmField
    var countryCode: String? = null
    // WhatsApp link of the staff member shown on the form
    var whatsAppLink: String? = null
    lateinit var callback: LuxuryInquiryBackPressCallback
    private val luxuryInquiryViewModel: LuxuryInquiryViewModel by viewModels()

    override val viewModel: LuxuryInquiryViewModel
        get() = luxuryInquiryViewModel
    override val layoutResInfo: Int
        get() = R.layout.fragment_luxury_inquiry

    override fun observerViewModel() {
        mViewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver2(ResultHandler(this, 0)))
        mViewModel.getLuxuryStaffResponse.observe(viewLifecycleOwner, FunctionObserver2(ResultHandler(this, 1)))
        mViewModel.getCountryListResponse.observe(viewLifecycleOwner, FunctionObserver2(ResultHandler(this, 2)))
        mViewModel.makeLuxuryInquiryResponse.observe(viewLifecycleOwner, FunctionObserver2(ResultHandler(this, 3)))
    }

    override fun onStart() {
        super.onStart()
        callback = LuxuryInquiryBackPressCallback(this)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onPause() {
        super.onPause()
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.vehicleInfoLabel.setOnClickListener(ClickHandler(this, 0))
        mBinding.otherRequestLabel.setOnClickListener(ClickHandler(this, 1))
        mBinding.backButton.setOnClickListener(ClickHandler(this, 2))
        mBinding.btnMakeInquiry.setOnClickListener(ClickHandler(this, 3))
        mBinding.btnWhatsApp.setOnClickListener(ClickHandler(this, 4))
        mBinding.itemNumberLabel.setOnClickListener(ClickHandler(this, 5))
        // The e-mail is checked when the field loses focus (FocusChangeHandler type 0)
        mBinding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) checkEmail(mBinding.emailInput.text.toString())
        }
        // The multi-line inputs scroll their own text instead of the form
        mBinding.vehicleInfoInput.setOnTouchListener(ParentTouchInterceptListener(0))
        mBinding.otherRequestInput.setOnTouchListener(ParentTouchInterceptListener(1))

        mViewModel.getLuxuryStaff()
        mViewModel.getCountryList(mViewModel.getCountryListRequest)
    }

    /**
     * Shows the e-mail error unless the address matches the view model's e-mail pattern.
     */
    fun checkEmail(email: String) {
        val isValid = Regex(mViewModel.emailValidation).matches(email)
        mViewModel.emailErrorVisibility.value = !isValid
        if (!isValid) {
            mBinding.emailErrorText.text = "Please Enter a valid email address"
        }
    }

    fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }
}
