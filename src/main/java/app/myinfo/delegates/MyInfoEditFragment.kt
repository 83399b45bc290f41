/*
 * Shows the logged-in user's profile for editing. Once the activity is created, it attaches
 * watchers and a phone filter to the inputs, fills the fields from the view model's login user,
 * and shows either a seller grade button or a membership chip. observerViewModel ties each view
 * model event to an observer bound to the view lifecycle, and popBackStepEvent pops the parent
 * back stack. The membership chip reads the activity-scoped MainViewModel once, so it appears only
 * if membership data was loaded before this point.
 */
package app.myinfo.delegates

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.MyInfoEditBinding
import app.language.select.ErrorObserver
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel
import com.bumptech.glide.Glide
import com.example.domain.model.user.UserInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util2.CountryInfoHolder

@AndroidEntryPoint
class MyInfoEditFragment : MyInfoEditHiltBase<MyInfoEditBinding, MyInfoEditViewModel>() {
    /**
     * Supplies the fragment-scoped delegate below for the superclass's abstract viewModel
     * property.
     */
    override val viewModel: MyInfoEditViewModel
        get() = myInfoEditViewModel

    override val layoutResInfo: Int
        get() = 2131558490

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops receiving once the view is
     * destroyed. One MyInfoEditObserver class serves three events, and the integer passed with it
     * selects which.
     */
    override fun observerViewModel() {
        mViewModel.run {
            onErrorEvent.observe(viewLifecycleOwner, ErrorObserver(2))
            backEvent.observe(viewLifecycleOwner, MyInfoEditObserver(this@MyInfoEditFragment, 0))
            hideKeyboardEvent.observe(viewLifecycleOwner, MyInfoEditObserver(this@MyInfoEditFragment, 1))
            saveEditInfoEvent.observe(viewLifecycleOwner, MyInfoEditObserver(this@MyInfoEditFragment, 2))
            modifyUserInfoResponse.observe(viewLifecycleOwner, UserInfoUpdateObserver(0, this, this@MyInfoEditFragment))
            // The flow is collected in the view lifecycle's scope, so collection is cancelled with
            // the view. Each emission pops one back stack entry.
            popBackStepEvent.onEach { parentFragmentManager.popBackStack() }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Holds the context received in onAttach and is null before attachment.
     */
    var mContext: Context? = null
    lateinit var editUserInfo: UserInfo
    /**
     * Shared with the host activity and its other fragments, while myInfoEditViewModel below is
     * scoped to this fragment. Both are created lazily on first access.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val myInfoEditViewModel by viewModels<MyInfoEditViewModel>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        if (context !is Activity) {
            // host activity is looked up but not used
            activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.editName.addTextChangedListener(
            FilterTextWatcher(mBinding, this)
        )
        mBinding.editCity.addTextChangedListener(
            MyCityTextWatcher(mBinding)
        )
        mBinding.editPhone.filters = arrayOf(
            PhoneInputFilter()
        )

        // Read from MainActivity's static field rather than the view tree, so MainActivity must
        // have set it before this runs.
        bottomNavigationView = MainActivity.mainBottomNavigationView

        // Pans the window so the focused field stays above the keyboard instead of resizing the
        // layout.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Only the logged-in path fills the fields. For guests every field stays at its layout
        // default.
        if (mViewModel.getIsLogin()) {

            val currentUserInfo = mViewModel.loginUserInfo
            Log.e("currentUserInfo", currentUserInfo.userId.toString())

            mBinding.textUserId.text = currentUserInfo.userId
            mBinding.textEmail.text = currentUserInfo.email
            mBinding.editName.setText(currentUserInfo.userName)
            mBinding.editPhone.setText(currentUserInfo.ctn)
            mBinding.editCity.setText(currentUserInfo.city)

            // Matches the user's country code against the held list. With no match, Glide receives
            // a null URL and the country name is blank.
            val countryData = CountryInfoHolder.getCountryInfoList().find { it.countryCode == currentUserInfo.countryCode }
            Glide.with(this).load(countryData?.imgUrl).into(mBinding.imgCountryFlag)
            mBinding.textCountryName.text = countryData?.countryNm ?: ""

            // isSeller is a string flag, and only exactly "Y" counts. Sellers get the grade
            // button, labelled "Premium" when isPaidUser is true and "Basic" otherwise.
            if (currentUserInfo.isSeller == "Y") {
                mBinding.btnSellerGrade.visibility = View.VISIBLE
                mBinding.btnSellerGrade.text = if (currentUserInfo.isPaidUser) "Premium" else "Basic"
            } else {
                if (currentUserInfo.jwtToken != null) {
                    // Non-sellers get a chip only when they hold a JWT token and MainViewModel
                    // already has a membership name. Any null along the chain leaves the chip as
                    // the layout defines it.
                    mainViewModel.membershipResponseData?.membership?.name?.lowercase()?.let { it ->
                        mBinding.imgMembershipChip.visibility = View.VISIBLE
                        // The drawable is looked up by name in the app package. For example,
                        // membership name "Gold" is lowercased to "gold" and becomes
                        // "membership_chip_gold".
                        mBinding.imgMembershipChip.setImageResource(mBinding.imgMembershipChip.resources.getIdentifier("membership_chip_$it", "drawable", activity?.packageName))
                    }
                }
            }
            // Kept only on the logged-in path, so it stays unset for guests.
            editUserInfo = currentUserInfo
        } else {
            // Guests see no profile data. Instead, the bottom navigation is switched to the
            // profile item.
            bottomNavigationView.selectedItemId = R.id.menuProfile
        }
    }

    companion object
}
