/*
 * Shows the notification list and turns user actions on it into server requests and navigation.
 * onViewCreated fills the view model's list request, fetches the first page and sets the Compose
 * content. observerViewModel collects click, delete and read-all events and answers each one with
 * a read or delete request built from the view model's device and user fields. A tapped
 * notification is marked read, and if it carries an execurl, handleNavigationFromUrl parses that
 * link's key=value pairs to open a search list, a detail screen, the wallet, coupons, a chat or a
 * web view.
 */
package app.notifications.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.NotificationsFragmentBinding
import app.language.select.ErrorObserver
import app.ui.splash.SplashEventObserver
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.notification.get.Notification
import com.example.domain.model.notification.read.ReadNotificationsRequest
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import app.jalrinix.coupon.MyCouponFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.route.ChatEventType as NavigationType
import app.util2.AppVersionProvider
import app.util2.CountryInfoHolder as SearchState
import app.util2.TimeProvider
import app.webview.WebViewFragment

@AndroidEntryPoint
class NotificationsFragment :
    BaseNotificationsFragment<NotificationsFragmentBinding, NotificationsViewModel>() {
    override val viewModel: NotificationsViewModel by viewModels()

    /**
     * Set in onAttach and null until then. The list and delete requests take their app version
     * from it.
     */
    var hostActivity: Activity? = null

    override val layoutResInfo: Int get() = R.layout.fragment_notifications

    /**
     * Each flow is launched in viewLifecycleOwner.lifecycleScope and each LiveData is observed
     * with viewLifecycleOwner. Collection therefore stops with the view and starts again for each
     * new view.
     */
    override fun observerViewModel() {
        mViewModel.onErrorEvent.observe(viewLifecycleOwner, ErrorObserver(4))
        mViewModel.backEvent.observe(viewLifecycleOwner, SplashEventObserver(this, 2))

        mViewModel.notificationClickEvent.onEach {
            // The notification is marked read before any navigation starts, so it stays read even
            // if its link later fails to parse. A notification without an execurl is only marked
            // read.
            readPushNotification(listOf(it))
            it.pushData.execurl?.let { execurl -> handleNavigationFromUrl(execurl) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.notificationDeleteClickEvent.onEach {
            // refreshList is always true here. The whole notification is passed along with its
            // number.
            deletePushNotification(it.no, true, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.readAllMarkClickEvent.onEach {
            // it is a list, and all of its notifications go out in one read request.
            readPushNotification(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        Log.d("AP_LOG", "onAttach :")
        // If the context is not itself an Activity, the fragment's activity is used instead.
        hostActivity = if (context is Activity) context else activity

        // If the bottom navigation view exists, it is hidden for this screen. Otherwise
        // MainActivity is started, and NEW_TASK plus CLEAR_TASK clear the task's existing
        // activities first.
        if (MainActivity.isBottomNaviInitialized()) {
            MainActivity.mainBottomNavigationView.visibility = View.GONE
        } else {
            startActivity(
                Intent(context, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides mainBottomNavigationView only once initialized, as onAttach does.
        if (MainActivity.isBottomNaviInitialized()) {
            MainActivity.mainBottomNavigationView.visibility = View.GONE
        }

        // The view model's single request object is changed in place, so each new view overwrites
        // the earlier values. pagingIndex 1 with size 10 asks for the first ten notifications, and
        // topicArr sends the two topic names.
        mViewModel.getNotificationsRequest.apply {
            this.appId = mViewModel.appId
            this.appVersion = AppVersionProvider.getAppVersion(hostActivity)
            this.transactionId = mViewModel.transactionId
            this.deviceOSType = mViewModel.deviceOsType
            this.deviceCountryCode = mViewModel.deviceCountryCode
            this.deviceLangCode = mViewModel.locale
            this.requestDate = TimeProvider.getCurrentTime()
            this.userCd = mViewModel.userCd
            this.pagingIndex = 1
            this.size = 10
            this.topicArr = arrayOf("CYRABEX_BUYER", "CYRABEX_BUYER_ANDROID")
        }

        // This runs on every onViewCreated, so a view rebuilt after returning from the back stack
        // fetches page one again.
        mViewModel.getNotificationList(mViewModel.getNotificationsRequest)

        mBinding.composeView.apply {
            setContent {
                NotificationsContent(this@NotificationsFragment)()
            }
        }
    }

    /**
     * deleteNotificationRequest is one object held by the view model and overwritten on every
     * call. Its noArr always holds exactly one number, the notification being deleted.
     */
    private fun deletePushNotification(no: Int, refreshList: Boolean, notification: Notification) {
        mViewModel.deleteNotificationRequest.apply {
            this.appId = mViewModel.appId
            this.appVersion = AppVersionProvider.getAppVersion(hostActivity)
            this.transactionId = mViewModel.transactionId
            this.deviceOSType = mViewModel.deviceOsType
            this.deviceCountryCode = mViewModel.deviceCountryCode
            this.deviceLangCode = mViewModel.locale
            this.requestDate = TimeProvider.getCurrentTime()
            this.userCd = mViewModel.userCd
            this.noArr = arrayOf(no)
        }

        // refreshList and the notification are handed to the view model unchanged.
        mViewModel.deleteNotification(mViewModel.deleteNotificationRequest, refreshList, notification)
    }

    /**
     * Unlike delete, this builds a new request on each call and reads the app version from
     * activity rather than hostActivity. noArr keeps the list's order: notifications numbered 5
     * and 9 give [5, 9], and an empty list gives an empty array.
     */
    private fun readPushNotification(notifications: List<Notification>) {
        val request = ReadNotificationsRequest().apply {
            this.appId = mViewModel.appId
            this.appVersion = AppVersionProvider.getAppVersion(activity)
            this.transactionId = mViewModel.transactionId
            this.deviceOSType = mViewModel.deviceOsType
            this.deviceCountryCode = mViewModel.deviceCountryCode
            this.deviceLangCode = mViewModel.locale
            this.requestDate = TimeProvider.getCurrentTime()
            this.userCd = mViewModel.userCd
            this.noArr = notifications.map { it.no }.toTypedArray()
        }

        mViewModel.readNotification(request, notifications)
    }

    /**
     * Any Exception thrown in the body is caught, printed with the URL and then dropped, so a bad
     * link never leaves this method by exception. Examples are a NumberFormatException from year,
     * a ClassCastException when the host is not a MainActivity, and an IllegalStateException from
     * requireActivity.
     */
    private fun handleNavigationFromUrl(url: String) {
        try {
            // Collect key=value pairs found in the link
            val params = LinkedHashMap<String, String>()
            // Keys are word characters, and values are word characters or hyphens, so a value
            // stops at the first other character: in type=CarList&makerName=Big Motors, makerName
            // is Big. Pairs are matched anywhere in the string, path included. A repeated key
            // keeps its last value.
            for (match in Regex("(\\w+)=([\\w-]+)").findAll(url)) {
                val (key, value) = match.destructured
                params[key] = value
            }
            Log.d("AP_LOG", "handleNavigationFromUrl : $params")

            // A missing type becomes an empty string, and a missing year becomes 0.
            val type = params["type"] ?: ""
            val year = params["year"] ?: "0"
            val makerName = params["makerName"]
            val makerCode = params["makerCode"]
            // The maker filter is built only when both name and code are non-blank. For example,
            // makerCode=HY with no makerName leaves make null. The series and model filters below
            // follow the same rule.
            val make = if (!makerName.isNullOrBlank() && !makerCode.isNullOrBlank()) {
                FilterResInfo(makerCode, makerName, isSelected = true)
            } else {
                null
            }

            when (type) {
                "CarList" -> {
                    val seriesName = params["seriesName"]
                    val seriesCode = params["seriesCode"]
                    val series = if (!seriesName.isNullOrBlank() && !seriesCode.isNullOrBlank()) {
                        FilterResInfo(seriesCode, seriesName, isSelected = true)
                    } else {
                        null
                    }
                    // year=2019 sets both modelYearFrom and modelYearTo to 2019. The default 0
                    // turns into null on both. A non-numeric year such as abc throws in toInt and
                    // is caught below.
                    val request = FilterCarRequest(
                        make = make,
                        model = series,
                        modelYearFrom = year.toInt().takeIf { it != 0 },
                        modelYearTo = year.toInt().takeIf { it != 0 },
                    )
                    // Only the CarList branch records this fragment's name in SearchState before
                    // moving.
                    SearchState.searchCar_prevFragment = "NotificationsFragment"
                    (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
                        .moveSearchCarFragment(request)
                }

                "BusList" -> {
                    val modelName = params["modelName"]
                    val modelCode = params["modelCode"]
                    val model = if (!modelName.isNullOrBlank() && !modelCode.isNullOrBlank()) {
                        FilterResInfo(modelCode, modelName, isSelected = true)
                    } else {
                        null
                    }
                    // Year handling is the same as CarList, but the model comes from modelName and
                    // modelCode instead of the series keys.
                    val request = FilterBusRequest(
                        make = make,
                        model = model,
                        modelYearFrom = year.toInt().takeIf { it != 0 },
                        modelYearTo = year.toInt().takeIf { it != 0 },
                    )
                    (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
                        .moveSearchBusFragment(request)
                }

                "TruckList" -> {
                    val modelName = params["modelName"]
                    val modelCode = params["modelCode"]
                    val model = if (!modelName.isNullOrBlank() && !modelCode.isNullOrBlank()) {
                        FilterResInfo(modelCode, modelName, isSelected = true)
                    } else {
                        null
                    }
                    // This request is created with its no-argument constructor and then filled
                    // field by field, using the same make, model and year rules as the bus branch.
                    val request = FilterTruckRequest()
                    request.make = make
                    request.model = model
                    request.modelYearFrom = year.toInt().takeIf { it != 0 }
                    request.modelYearTo = year.toInt().takeIf { it != 0 }
                    (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
                        .moveCalnoToFragment(request)
                }

                "CarDetail" -> {
                    val listingId = params["listingId"] ?: ""
                    // A missing or blank listingId skips navigation, so the tap only marks the
                    // notification read.
                    if (listingId.isNotBlank()) {
                        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
                            .moveItemDetailActivity(listingId, "Notifications")
                    }
                }

                "MyWallet" -> {
                    (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
                        .setFireBaseLogEvent("notification_list_to_my_wallet", "NotificationListToMyWallet")
                    // The log event is sent through MainActivity before MyWalletActivity starts.
                    startActivity(Intent(requireActivity(), MyWalletActivity::class.java))
                }

                "MyCoupon" -> {
                    // Select the bottom navigation tab that hosts this screen
                    if (MainActivity.mainBottomNavigationView.selectedItemId != 2131362444) {
                        // The tab is set only when a different one is selected, so an already
                        // selected tab is left as it is before MyCouponFragment replaces the
                        // current fragment.
                        MainActivity.mainBottomNavigationView.selectedItemId = 2131362444
                    }
                    (requireActivity() as MainActivity).moveReplaceFragment(MyCouponFragment(), null, null)
                }

                NavigationType.CHAT_ROOM.key -> {
                    // roomId is null when the link has no roomId pair, and it is passed on as it
                    // is.
                    val roomId = params["roomId"]
                    (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
                        .moveChatActivity(roomId)
                }

                else -> {
                    // Relative links are resolved against the mobile site
                    val loadUrl = if (url.startsWith("https://") || url.startsWith("http://")) {
                        url
                    } else {
                        "https://m.shop.example$url"
                    }
                    // The whole url is loaded, not only its parsed pairs, so the query string
                    // reaches the page unchanged. This branch takes every type not matched above.
                    val webViewFragment = WebViewFragment().apply { setLoadUrl(loadUrl) }
                    // If mainFragmentManager is null, the safe calls stop and nothing opens.
                    // Otherwise the web view replaces the fragment in the container with a fade
                    // and goes on the back stack, so back returns to this list.
                    MainActivity.mainFragmentManager
                        ?.beginTransaction()
                        ?.replace(2131362320, webViewFragment, "TAG_WEB_VIEW_FRAGMENT")
                        ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
        } catch (e: Exception) {
            // The same Invalid URL message is printed for every caught failure, navigation errors
            // included, not only for parse errors.
            println("Invalid URL: $url")
            e.printStackTrace()
        }
    }
}
