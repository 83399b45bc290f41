/*
 * Shows the signed-in user's profile and a membership chip, and links the screen's view model
 * events to navigation. onAttach and onViewCreated both take the bottom navigation view from
 * MainActivity's static field, but only once that field is set. If it is not set at attach time,
 * MainActivity is started in a fresh task instead. onViewCreated fills the text views from the
 * view model's login user info and sets the chips from the seller flag and the activity view
 * model's membership data. It also swaps the country code for the country name and flag. The
 * Compose chip reads its text and visibility back from the same view model.
 */
package app.myinfo.delegates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cyrabex.buyer.R
import app.callbacks.LambdaHandler
import app.databinding.MyInfoDetailBinding
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import app.util2.CountryInfoHolder

@AndroidEntryPoint
class MyInfoDetailFragment: MyInfoDetailHiltBase<MyInfoDetailBinding, MyInfoDetailViewModel>() {
    override val layoutResInfo: Int = R.layout.fragment_myinfo_detail
    override val viewModel: MyInfoDetailViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()
    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * The image is drawn only when the view model's chip text is non-empty and its visibility flag
     * is true. The text is used as a drawable name, never shown as text.
     */
    @Composable
    fun MemberShipChipView() {
        var chipInfo = mViewModel.memberShipChipText.value
        val context = LocalContext.current
        if(chipInfo.isNotEmpty() && mViewModel.memberShipChipIsVisible.value) {
            // getIdentifier resolves the chip text as a drawable name at run time; it returns 0
            // when no drawable has that name, and then no chip is drawn.
            val resId = context.resources.getIdentifier(chipInfo, "drawable", context.packageName)
            if (resId != 0) Image(painter = painterResource(id = resId), contentDescription = null, modifier = Modifier
                .padding(start = 15.dp)
                .height(24.dp)
            )
        }
    }

    /**
     * Back events pop the back stack (NavigationEventObserver id 0), and edit events open
     * MyInfoEditFragment (id 1). Withdraw clicks go to LambdaHandler with id 24.
     */
    override fun observerViewModel() {
        with(mViewModel) {
            backEvent.observe(viewLifecycleOwner, NavigationEventObserver(this@MyInfoDetailFragment, 0))
            editMyInfoDetailEvent.observe(viewLifecycleOwner, NavigationEventObserver(this@MyInfoDetailFragment, 1))
            onClickWithDrawEvent.observe(viewLifecycleOwner, FunctionObserver(LambdaHandler(this@MyInfoDetailFragment, 24)))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mainActivity = if (context is Activity) context else activity
        // If MainActivity has set its bottom navigation, the view is made visible again for this
        // screen. Otherwise MainActivity is launched with CLEAR_TASK and NEW_TASK, which clears
        // the current task so the app starts over at MainActivity.
        when {
            MainActivity.isBottomNaviInitialized() -> {
                bottomNavigationView = MainActivity.mainBottomNavigationView
                if (bottomNavigationView.visibility == View.INVISIBLE || bottomNavigationView.visibility == View.GONE) {
                    bottomNavigationView.visibility = View.VISIBLE
                }
            }
            else -> startActivity(Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chip is hosted in the binding's ComposeView before the chip state is set below. What
        // it draws follows the view model state rather than anything known at this point.
        mBinding.cvComposeMembership.setContent { MemberShipChipView() }

        // Reads the static field only once initialized, as onAttach does.
        if (MainActivity.isBottomNaviInitialized()) {
            bottomNavigationView = MainActivity.mainBottomNavigationView
        }

        // A user who is not logged in gets no profile filled in, and the bottom navigation is
        // switched to the search tab.
        var isLogin = mViewModel.getIsLogin()
        Log.d("AP_LOG", "isLoggedIn: $isLogin")

        if (isLogin) {
            var userInfo = mViewModel.loginUserInfo
            Log.d("AP_LOG", "userInfo: $userInfo")

            with(mBinding) {
                tvMyInfoDetailCustomerInfoCountryName.setText(userInfo.userId)
                tvMyInfoDetailCustomerEmail.setText(userInfo.email)
                tvMyInfoDetailCustomerName.setText(userInfo.userName)
                var countryCode = userInfo.countryCode
                // The raw country code is shown first. The loop below replaces it with the country
                // name when CountryInfoHolder has an entry with an equal code, so an unknown code
                // stays on screen as it is.
                tvMyInfoDetailCustomerCountryName.setText(countryCode)
                tvMyInfoDetailCustomerPhoneNumber.setText(userInfo.ctn)
                tvMyInfoDetailCustomerAddress.setText(userInfo.city)

                var isPaidUser = userInfo.isPaidUser

                // Sellers get no membership chip. For everyone else it is made visible, but it
                // still draws only once non-empty chip text names an existing drawable.
                if (userInfo.isSeller == "Y") {
                    mViewModel.setMemberShipChipIsVisible(false)
                } else {
                    mViewModel.setMemberShipChipIsVisible(true)
                }

                // For non-sellers the chip text comes from the activity view model's membership
                // data. It is left unchanged when there is no JWT or no membership name, so any
                // earlier text stays.
                if (userInfo.isSeller == "Y") {
                    chipMyInfoDetailLoginStatus.visibility = View.VISIBLE
                } else {
                    // 셀러가 아니면 멤버십 이름을 칩 텍스트로 사용
                    if (userInfo.jwtToken != null) {
                        val membershipResponseData = activityViewModel.membershipResponseData
                        val membershipName = membershipResponseData?.membership?.name
                        if (membershipName != null) {
                            mViewModel.setMemberShipChipText(membershipName)
                        }
                    }
                    chipMyInfoDetailLoginStatus.visibility = View.GONE
                }

                // The label is set whatever the seller flag, but only sellers have the chip
                // visible: isPaidUser true gives "Premium" and false gives "Basic".
                chipMyInfoDetailLoginStatus.setText(if (isPaidUser) "Premium" else "Basic")

                // The scan never stops early, so with duplicate codes the last match wins. For
                // example, a code found at the second and fifth entries shows the fifth entry's
                // flag and name. The match uses equals, so case must agree.
                for (countryInfo in CountryInfoHolder.getCountryInfoList()) {
                    if (countryInfo.countryCode.equals(userInfo.countryCode)) {
                        var countryUrl = countryInfo.imgUrl
                        Glide.with(this@MyInfoDetailFragment).load(countryUrl).into(ivMyInfoDetailCustomerInfoProfile)
                        tvMyInfoDetailCustomerCountryName.setText(countryInfo.countryNm)
                    }
                }
            }

        } else {
            bottomNavigationView.selectedItemId = R.id.searchConditionFragment
        }
    }
}
