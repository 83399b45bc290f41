/*
 * Runs the luxury landing screen. onViewCreated wires the sticky header, scroll listener,
 * highlighted titles and click listeners, then requests init and staff data, whose responses come
 * back through the observers set in observerViewModel. A back-press callback is built in onStart,
 * registered in onResume and removed in onPause, so it always exists before it is added. Helper
 * methods work out scroll targets for the menu and product sections, open WhatsApp or the inquiry
 * screen, and hand off to MainActivity for car search, with
 * CountryInfoHolder.searchCar_prevFragment recording whether the search started here.
 */
package app.luxury

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.databinding.LuxuryHomeBindingBase
import app.util2.CountryInfoHolder
import ui.luxurystaff.GroupAdapter as LuxuryProductAdapter
import ui.luxurystaff.MakerAdapter as LuxuryMakerAdapter
import ui.luxurystaff.MenuAdapter as LuxuryMenuAdapter
import ui.luxurystaff.StaffAdapter

/**
 * Hosts the luxury landing screen; view listeners and LiveData observers are LuxuryCallback or
 * LuxuryHomeClickListener instances told apart by an integer type code.
 */
@AndroidEntryPoint
class LuxuryHomeFragment : HiltLuxuryHomeBaseFragment<LuxuryHomeBindingBase, LuxuryHomeViewModel>(){
    /**
     * No method in this class touches these after creation. They are public, so the listener
     * objects built with this fragment can reach them.
     */
    val menuPosXList: ArrayList<Int> = ArrayList()
    val productPosYList: ArrayList<Int> = ArrayList()
    val maxItems = 100
    var selectedPosition = -2
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var luxuryMenuAdapter: LuxuryMenuAdapter
    lateinit var luxuryStaffAdapter: StaffAdapter
    lateinit var luxuryMakerAdapter: LuxuryMakerAdapter
    lateinit var luxuryProductAdapter: LuxuryProductAdapter
    /**
     * Must not be read before onStart assigns it. onPause removes it from the dispatcher, and
     * onResume adds it back.
     */
    lateinit var callback: LuxuryHomeBackPressCallback
    private val luxuryHomeViewModel: LuxuryHomeViewModel by viewModels()

    override val viewModel: LuxuryHomeViewModel
        get() = luxuryHomeViewModel
    override val layoutResInfo: Int
        get() = R.layout.fragment_luxury_home

    override fun observerViewModel() {
        // Observing with viewLifecycleOwner ties each observer to the view, so responses stop
        // arriving once the view is destroyed. The integer picks the LuxuryCallback behaviour.
        mViewModel.luxuryApiErrorMessage.observe(this.viewLifecycleOwner, {
            Log.d("홍길동","luxuryApiErrorMessage $it")
        })
        mViewModel.getLuxuryInitResponse.observe(this.viewLifecycleOwner, Observer(LuxuryCallback(this, 5)))
        mViewModel.getLuxuryStaffResponse.observe(this.viewLifecycleOwner, Observer(LuxuryCallback(this, 6)))
        mViewModel.getMainLuxuryStaffResponse.observe(this.viewLifecycleOwner, Observer(LuxuryCallback(this, 7)))
        mViewModel.getLuxuryGroupResponse.observe(this.viewLifecycleOwner, Observer(LuxuryCallback(this, 8)))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity? = if (context is Activity) context else this.activity
    }

    override fun onPause() {
        super.onPause()
        callback.remove()
    }

    override fun onResume() {
        super.onResume()
        // If MainActivity's bottom navigation is ready, it is hidden for this screen. Otherwise
        // MainActivity starts with NEW_TASK and CLEAR_TASK, which clears the current task first.
        if (MainActivity.isBottomNaviInitialized()) {
            bottomNavigationView = MainActivity.mainBottomNavigationView
            bottomNavigationView.visibility = View.GONE
        }
        else {
            val intent = Intent(context, MainActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
        }
        // Passing this as the owner also ties the callback to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onStart() {
        super.onStart()
        callback = LuxuryHomeBackPressCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sticky view reports sticking and release through LuxuryCallback codes 4 and 0.
        mBinding.stickyScrollView.header = mBinding.scrollView
        mBinding.stickyScrollView.freeListener = LuxuryCallback(this, 0)
        mBinding.stickyScrollView.stickListener = LuxuryCallback(this, 4)
        mBinding.stickyScrollView.setOnScrollChangeListener(LuxuryScrollListener(this))

        // Each title colors only the first place where the second string occurs inside the first.
        mBinding.subtitleText.text = highlightText(Color.parseColor("#3CEF2F"),getString(R.string.choose_the_luxury),getString(R.string.lined))
        mBinding.firstText.text = highlightText(Color.parseColor("#3CEF2F"),getString(R.string.cyrabex_luxury),getString(R.string.arr_line))
        mBinding.titleText.text = highlightText(Color.parseColor("#3CEF2F"),getString(R.string.we_offer_onestop),getString(R.string.service))
        mBinding.secondText.text = highlightText(Color.parseColor("#3CEF2F"),getString(R.string.what_can_the_cyrabex),getString(R.string.can_do))

        mBinding.backIcon.setOnClickListener(LuxuryHomeClickListener(this, 4))
        mBinding.thirdText.setOnClickListener(LuxuryHomeClickListener(this, 5))
        mBinding.settingsCard.setOnClickListener(LuxuryHomeClickListener(this, 0))
        mBinding.profileIcon.setOnClickListener(LuxuryHomeClickListener(this, 1))
        mBinding.licenseIcon.setOnClickListener(LuxuryHomeClickListener(this, 2))
        mBinding.languageIcon.setOnClickListener(LuxuryHomeClickListener(this, 3))

        // Results arrive through the LiveData observed in observerViewModel.
        mViewModel.getLuxuryInit()
        mViewModel.getLuxuryStaff()
    }

    // Absolute x position of a menu item in the sticky header
    fun getMenuPosX(index: Int): Int {
        // listRecyclerView.x plus child x gives the child's x in the menu's parent, e.g. 16 + 240 =
        // 256.
        return (mBinding.listRecyclerView.x + mBinding.listRecyclerView.getChildAt(index).x).toInt()
    }

    // Scroll position of a product section, kept clear of the sticky menu
    fun getProductPosY(index: Int, count: Int): Int {
        // First and last sections use their own layouts; any middle index i reads child i-1 of
        // gridRecyclerView, so that list holds count-2 children.
        val y = when (index) {
            0 -> mBinding.mainRecyclerView.y
            count - 1 -> mBinding.footerLayout.y
            else -> mBinding.gridRecyclerView.y + mBinding.gridRecyclerView.getChildAt(index - 1).y
        }
        // Subtracting the menu list height keeps the section clear of the sticky menu: a section
        // at y 1200 under a 150-pixel menu gives 1050.
        return (y - mBinding.listRecyclerView.height).toInt()
    }

    fun onBackPressed() {
        // Clears the marker set by moveToSearchCar, pops the activity's back stack and shows the
        // bottom navigation that onResume hid.
        CountryInfoHolder.searchCar_prevFragment = ""
        activity?.supportFragmentManager?.popBackStack()
        MainActivity.mainBottomNavigationView.visibility = View.VISIBLE
    }

    fun openWhatsApp(whatsAppLink: String?) {
        val intent = Intent()
        // With no link, a plain-text share is built instead of a view intent. Either way,
        // setPackage limits it to WhatsApp, the Play Store page is tried when nothing matches, and
        // any later failure is only printed.
        if (whatsAppLink.isNullOrEmpty()) {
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
            startActivity(intent)
        }catch (e: ActivityNotFoundException){
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun showLuxuryInquiry(){
        val luxuryInquiryFragment = LuxuryInquiryFragment()
        val fragment = parentFragmentManager.beginTransaction()
        // Using add rather than replace keeps this fragment under the inquiry screen, and the back
        // stack entry lets popBackStack remove the inquiry again.
        fragment.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .add(R.id.nav_host, luxuryInquiryFragment, "TAG_LUXURY_INQUIRY_FRAGMENT")
            .commit()
    }

    fun moveToSearchCar(filterCarRequest: FilterCarRequest){
        // Marks this screen as the origin before passing the filter to MainActivity with
        // navIsVisible set to false.
        CountryInfoHolder.searchCar_prevFragment = "LuxuryHomeFragment"
        ((FragmentComponentManager.findActivity(context) as Activity) as MainActivity).moveNoClearSearchCarFragment(filterCarRequest,bundleOf(Pair("navIsVisible",false)))
    }

    companion object {
        /**
         * Colors the first occurrence of applyText in commonText and returns the text unchanged
         * when it is absent. "we offer one-stop service" with "service" gives index 18 and a span
         * from 18 to 25.
         */
        fun highlightText(textColor: Int,commonText: String,applyText : String) : Spannable {
            val textSpannable = Spannable.Factory.getInstance().newSpannable(commonText)
            val startIndexOfLink = commonText.indexOf(applyText)

            if( startIndexOfLink >= 0 )
                // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge of the span uncolored.
                textSpannable.setSpan(ForegroundColorSpan(textColor), startIndexOfLink, (startIndexOfLink + applyText.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return textSpannable
        }
    }

}
