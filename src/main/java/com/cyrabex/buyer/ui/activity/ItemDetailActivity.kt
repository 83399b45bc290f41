/*
 * onCreate copies the intent's extras into the view model every time the activity is created,
 * including after recreation. It builds the first screen only on a fresh start, because the
 * fragment manager restores its own fragments. Screens then call the public methods to stack
 * further screens, finish with or without a result, open login, go back to the first screen, or
 * log analytics events.
 */
package com.cyrabex.buyer.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.injection.ItemDetailActivityBase
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.car.filter.CarDetailModel
import com.example.domain.model.car.filter.CarMaker
import com.example.domain.model.car.filter.CarModel
import com.example.domain.model.car.filter.FuelType
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * The item detail host that MainActivity starts for a result. It shows ItemDetailFragment
 * for the "detailUrl" extra (or the booking-finished screen for a "BisCd" extra from the web view) in
 * mainContainer; the item detail, booking and web view screens are added on top with moveAddFragment.
 * Finishing with a type ("HomeFrag", "MyBooking", ...) returns RESULT_OK, which MainActivity answers by
 * going to the home tab; a plain back returns RESULT_CANCELED.
 */
@AndroidEntryPoint
class ItemDetailActivity : ItemDetailActivityBase() {

    override val viewModel: ItemDetailActViewModel by viewModels()

    override fun getLayoutResInfo(): Int = R.layout.activity_item_detail

    override fun observerViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to an empty string, so beforeFragment is never null.
        mViewModel.beforeFragment.value = intent.getStringExtra("BeforeFragment") ?: ""
        // Booking permission defaults to false, while the visibility flag on the next line
        // defaults to true.
        mViewModel.setSelfBookingPermission(intent.getBooleanExtra("selfBookingPermission", false))
        mViewModel.setIsZendeskVisible(intent.getBooleanExtra("checkZendeskVisibility", true))
        mViewModel.itemUrl.value = intent.getStringExtra("detailUrl")
        mViewModel.setUserInfo()
        // On recreation the restored fragments are already in mainContainer, so building another
        // here would stack a duplicate.
        if (savedInstanceState != null) return
        // A non-null BisCd alone chooses the booking-finished screen; detailUrl is then ignored
        // for the first screen.
        val bisCd = intent.getStringExtra("BisCd")
        // The first screen (and the login screen) is named by class, so this host builds before
        // (and apart from) the item detail, booking and login screens it shows.
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader, if (bisCd != null) BOOKING_FINISHED_FRAGMENT else ITEM_DETAIL_FRAGMENT
        )
        fragment.arguments = if (bisCd != null) {
            // Opened from the web view's booking request page: the booking is already made.
            bundleOf("BisCd" to bisCd, "Finished" to true, "checkEvent" to intent.getStringExtra("checkEvent"))
        } else {
            // A missing detailUrl becomes an empty string in the arguments.
            bundleOf("detailUrl" to (intent.getStringExtra("detailUrl") ?: ""))
        }
        // replace with no back-stack entry, so back from the first screen finishes the activity.
        supportFragmentManager.beginTransaction().replace(R.id.mainContainer, fragment).commit()
    }

    /**
     * add keeps the screen underneath alive. The back-stack name lets a later pop return to this
     * point.
     */
    fun moveAddFragment(fragment: Fragment, tagName: String?, addBackStackName: String?) {
        supportFragmentManager.beginTransaction().add(R.id.mainContainer, fragment, tagName)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(addBackStackName).commit()
    }

    fun finishItemDetailActivity(type: String) {
        // An empty type sets no result, so finishing this way behaves like a plain back.
        if (type.isNotEmpty()) {
            setResult(Activity.RESULT_OK, Intent().putExtra("type", type))
        }
        finish()
    }

    fun moveLoginFragment(code: String) {
        // The login screen is also named by class string and resolved at runtime.
        val intent = Intent().setClassName(this, LOGIN_ACTIVITY)
        // Example: code "SignUp" puts SignUpFrag = true and SignUp = "SignUp". Any other code puts
        // only itself, keyed by its own value.
        if (code == "SignUp") {
            intent.putExtra("SignUpFrag", true)
        }
        intent.putExtra(code, code)
        startActivity(intent)
    }

    /** Back from the booking-finished screen to the item detail under it, which reloads. */
    fun moveBookingToItemDetailFragment(isWebViewStart: Boolean) {
        // With nothing stacked, there is no item detail below to return to, so the activity closes
        // instead.
        if (isWebViewStart || supportFragmentManager.backStackEntryCount == 0) {
            finish()
            return
        }
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only the first
        // screen.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The empty bundle under "REQUEST" goes to whichever listener is registered for that key.
        // If none is started yet, the fragment manager holds it until one is.
        supportFragmentManager.setFragmentResult("REQUEST", Bundle())
    }

    /** "Similar" on item detail: the search conditions go back to MainActivity with the result. */
    fun onClickSimilarEvent(modelYear: String?, maker: CarMaker, model: CarModel, detailModel: CarDetailModel?, fuelType: FuelType) {
        // modelYear and detailModelCd may be null and are put as null extras; the other codes come
        // from non-null arguments.
        val data = Intent().putExtra("type", "Similar").putExtra("modelYear", modelYear)
            .putExtra("makerCd", maker.makerCd).putExtra("modelCd", model.modelCd)
            .putExtra("detailModelCd", detailModel?.detailModelCd).putExtra("fuelTypeCd", fuelType.code)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Example: setFireBaseLogEvent("detail", "share") logs the event "detail" with share =
     * "Click".
     */
    fun setFireBaseLogEvent(logEventName: String, paramName: String, paramValue: String = "Click") {
        FirebaseAnalytics.getInstance(this).logEvent(logEventName, bundleOf(paramName to paramValue))
    }

    companion object {
        /**
         * These strings must match real class names, because instantiate loads them by reflection.
         * A rename that misses these strings fails only at runtime.
         */
        const val ITEM_DETAIL_FRAGMENT = "app.detail.ui.ItemDetailFragment"
        const val BOOKING_FINISHED_FRAGMENT = "app.ui.booking.BookingFinishedFragment"
        const val LOGIN_ACTIVITY = "com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity"
    }
}
