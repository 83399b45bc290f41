/*
 * Shows one item's detail screen in Compose and sends its actions on to booking, login, web pages,
 * the image gallery, share apps and support chat. init takes an item code from the "detailUrl"
 * argument, and getCarItemList then asks the fragment's view model for the item data. initReload
 * repeats that fetch, without parsing the URL again, when a fragment result under "REQUEST" or the
 * activity's refresh event arrives. observerViewModel links the fragment view model's event flows
 * to the activity-scoped view model, which loads countries and ports, and writes the chosen
 * country and default port back. ComposeUi reads the view model's state and keeps a local flag for
 * each dialog; login, added fragments and finishing all go through the hosting ItemDetailActivity.
 */
package app.detail.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.ui.booking.BookingStep1Fragment as BookingFragment
import app.ui.booking.LocalMarketStockFragment as DirectBookingFragment

import app.privira.PriviRaFragment

import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.car.filter.CarDetailModel
import com.example.domain.model.car.filter.CarMaker
import com.example.domain.model.car.filter.CarModel
import com.example.domain.model.car.filter.FuelType
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.facebook.CallbackManager
import com.facebook.FacebookSdk

import app.compose.module.CommonDialogUI
import app.compose.module.InfiniteListScrollHandler
import app.compose.module.CustomModifier as ModifierUtil

import app.urls.ServerConfig as AppConfig

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

import app.ui.consolidationdialog.ConsolidationDialogUI
import app.ui.consolidationdialog.FeaturedInfoDialogUI
import app.ui.consolidationdialog.GuaranteeDialogUI
import app.ui.consolidationdialog.ItemDetailBadgeDialogUI
import app.ui.consolidationdialog.ItemDetailShareDialogUI
import app.ui.consolidationdialog.VCRDialogUI
import app.ui.consolidationdialog.VehicleAlertsDialogUI
import app.itemdetail2.Actions
import app.itemdetail2.ImageBoxVideoPlayerView
import app.itemdetail2.ItemDetailAccessUI
import app.itemdetail2.ItemDetailBookingUI
import app.itemdetail2.ItemDetailReloadUI
import app.itemdetail2.ItemDetailStatusUI
import app.itemdetail2.ItemDetailUI
import app.itemdetail2.MessageUI
import app.itemdetail.AllImageFragment as ImageGalleryFragment

import java.net.URLEncoder

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import compose.common.CommonCompose as LoadingUI

import app.listing.attributes.SeeMoreType as MediaTab

import app.theme.color_black

import app.util2.AppVersionProvider as CommonUtil

import app.search.ui3.VehicleAlertToast

import app.webview.WebViewFragment

import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

@AndroidEntryPoint
class ItemDetailFragment : BaseHiltFragment<NewItemDetailViewModel>() {

    /**
     * Scoped to this fragment, so item data lives and dies with the detail screen.
     */
    override val viewModel: NewItemDetailViewModel by viewModels()

    /**
     * Scoped to the host activity and shared with it; this fragment uses it for country and port
     * lists, booking setup, the refresh event and the support-chat visibility flag.
     */
    private val activityViewModel: ItemDetailActViewModel by activityViewModels()

    /**
     * Key for the fragment result listener set in onCreate and cleared in onDestroy; any result
     * posted under it reloads the item.
     */
    private val requestKey: String = "REQUEST"
    /**
     * Assigned in onCreate, before onResume first registers it, so the lateinit is always set when
     * registration or unregistration runs.
     */
    lateinit var contentObserver: ShareVisibilityObserver
    /**
     * Replaced with a new instance on every init and initReload.
     */
    lateinit var callbackManager: CallbackManager

    /**
     * Parses the item code out of "detailUrl". With more than one "/" segment, it takes the first
     * segment containing "IC", splits that on "-" and keeps the first piece starting with "IC".
     * For example, "cars/maker-IC123-x" gives "IC123" and the detail path "/items/IC123". If no
     * piece matches, the code is "" and the path becomes "/items/". A value with no "/", such as
     * "IC123", is used whole. A missing or empty argument sets nothing.
     */
    override fun init() {
        //url받아서 처리
        arguments?.let { args ->
            val detailUrl = args.getString("detailUrl")
            detailUrl?.let {
                Log.d("ItemDetail", "detailUrl : $detailUrl")
                if (detailUrl.isNotEmpty()) {
                    detailUrl.split("/").let { strArr ->
                        if (strArr.isNotEmpty() && strArr.size > 1) {
                            val data =
                                strArr.firstOrNull { tempString -> tempString.contains("IC") }
                            val ic = (data ?: "").split("-").firstOrNull { tempIcString ->
                                tempIcString.startsWith("IC")
                            } ?: ""
                            mViewModel.setDetailUrl("/items/$ic")
                            mViewModel.setItemCd(ic)
                        } else {
                            mViewModel.setDetailUrl("/items/$detailUrl")
                            mViewModel.setItemCd(detailUrl)
                        }
                    }
                }
            }
        }
        //zendesk 관련
        initZendeskCustomField()

        //share 관련
        FacebookSdk.sdkInitialize(requireContext())
        callbackManager = CallbackManager.Factory.create()

        getCarItemList()
    }

    /**
     * Same set-up as init minus the URL parsing, so the item code and detail path already stored
     * in the view model are reused.
     */
    fun initReload() {
        initZendeskCustomField()

        //share 관련
        FacebookSdk.sdkInitialize(requireContext())
        callbackManager = CallbackManager.Factory.create()

        getCarItemList()
    }

    /**
     * The observer gets a main-looper Handler, so its change callbacks are delivered on the main
     * thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentObserver = ShareVisibilityObserver(Handler(Looper.getMainLooper()), this)
        // Registered in onCreate rather than with the view, so a result posted while the view is
        // gone is still handled; onDestroy removes it.
        setFragmentResultListener(requestKey) { _, _ ->
            initReload()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener(requestKey)
    }

    /**
     * Registers the media observer each time the screen resumes; onPause and
     * itemDetailBookingClick unregister it, so it listens only while this screen is in front.
     */
    override fun onResume() {
        super.onResume()
        //Share Check
        moreVisibleChecked()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Listens to the external images collection; passing true for descendants also covers changes
     * to individual image URIs under it.
     */
    fun moreVisibleChecked() {
        requireActivity().contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
    }

    /**
     * Loads login state and currency into the view model, passes the app version and app name as
     * request parameters, and starts the support-chat visibility from the activity's flag, or
     * false when that is null.
     */
    fun initZendeskCustomField() {
        mViewModel.setLoginState()

        mViewModel.setCurrency()
        CommonUtil.getAppVersion(requireActivity()).let {
            mViewModel.setRequestParamsData(
                it,
                CommonUtil.getAppName(requireContext())
            )
        }

        mViewModel.setIsZendeskVisible(activityViewModel.checkZendeskVisibility.value ?: false)
    }

    /**
     * Flow collectors use the view lifecycle scope, so they stop when the view is destroyed and
     * start again when it is rebuilt; LiveData observers below use the same owner.
     */
    override fun observerViewModel() {
        // Local copy so the collectors below capture one reference.
        val mViewModel = mViewModel
        mViewModel.zendeskTokenResponse.onEach {
            // initZendesk always receives the token's own value, an empty token included.
            initZendesk(it.token)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.getCountryListEvent.onEach {
            activityViewModel.getCountryList()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The port request uses the item's vehicle type and trade country together with the
        // destination country code.
        mViewModel.getPortListEvent.onEach {
            // Falls back to the device country when no country has been selected
            val countryCode = mViewModel.selectedCountryInfo.value.countryCode
            activityViewModel.getPortList(mViewModel.itemInfo.value.vehicleType, mViewModel.itemInfo.value.tradeCountryCd,
                countryCode.ifEmpty { mViewModel.requestDeviceCountryCode })
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.vehicleAlertsAvailability.onEach {
            mViewModel.setVehicleAlertsIsVisible(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A finish event from the view model leaves the screen the same way the back button does.
        mViewModel.finishEvent.onEach {
            onBackPressedEvent()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        with(activityViewModel) {
            // A refresh from the activity reruns the data fetch without reparsing the URL.
            itemDetailRefreshEvent.observe(viewLifecycleOwner, Observer {
                initReload()
            })

            // The response is passed first to ItemDetailUrlAction with 3. Then, if several
            // countries match the selected code, the last match becomes the selected country; with
            // no match the selection stays as it was.
            getCountryListResponse.observe(viewLifecycleOwner, Observer { response ->
                response?.let(ItemDetailUrlAction(this@ItemDetailFragment, 3))
                //국가리스트 획득 후 해당국가 정보를 획득
                response?.countryList?.forEach {
                    if (it.countryCode == mViewModel.selectedCountryInfo.value.countryCode) {
                        mViewModel.setSelectedCountryInfo(it)
                    }
                }
            })

            // The whole list is stored even when it is null. Only an entry with port code "MHD" is
            // preselected; with no such entry the previous selection stays.
            getPortListResponse.observe(viewLifecycleOwner, Observer { response ->
                //항구리스트 획득
                mViewModel.setPortList(response?.response)
                response?.response?.forEach {
                    if (it.portCd == "MHD") {
                        mViewModel.setSelectedPortInfo(it)
                    }
                }
            })
        }
    }

    /**
     * User login is attempted only for a non-empty token, with both callbacks ignored.
     * Initialization shows the chat button on success and ignores failure.
     */
    fun initZendesk(apiToken: String) {
        if (apiToken.isNotEmpty()) {
            Zendesk.instance.loginUser(apiToken, { }, { })
        }
        Zendesk.initialize(
            requireContext(),
            AppConfig.zenDeskKey,
            { mViewModel.setIsZendeskVisible(true) },
            { },
            DefaultMessagingFactory()
        )
    }

    /**
     * Fires every item-related request on the fragment view model in this order; their results
     * arrive through the view model's state.
     */
    fun getCarItemList() {
        val mViewModel = mViewModel
        mViewModel.checkPriceGuideVisible()
        mViewModel.getLocalTradeInfo_2()
        mViewModel.getItemDetailResponse_2()
        mViewModel.getCountryNotice()
        mViewModel.getCountryShippingInfo()
        mViewModel.getImportRegulation()
        mViewModel.getStaff()
        mViewModel.getAgency()
    }

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        // Used only by the go-top button to scroll the list outside composition.
        val scope = rememberCoroutineScope()
        val itemDetailListState = rememberLazyListState()

        val loading = remember { mViewModel.isLoadingVisible }.value
        // Kept as the state object, not its value, so callbacks below can write to it; the same
        // holds for accessDialog and shareIsVisible.
        val showReloadScreen = remember { mViewModel.reloadIsVisible }
        val isLogin = remember { mViewModel.isLogin }.value
        val accessDialog = remember { mViewModel.accessDialogIsVisible }
        val itemInfo = remember { mViewModel.itemInfo }.value
        val itemStatus = remember { mViewModel.itemStatus }.value
        val customMessage = remember { mViewModel.customMessage }.value
        val zendeskVisibility = remember { mViewModel.zendeskIsVisible }.value
        val showCalculator = remember { mViewModel.calculatorIsOpen }.value
        // Holds the tapped badge name; an empty string means no badge dialog.
        val selectedBadgeName = remember { mutableStateOf("") }
        val goTopIsVisible = remember { mutableStateOf(false) }
        val vehicleAlertsShowToast = remember { mViewModel.vehicleAlertsToastIsVisible }.value
        val vehicleAlertsShowIcon = remember { mViewModel.vehicleAlertsIsVisible }.value
        val vehicleAlertsShowDialog = remember { mViewModel.showVehicleAlertsDialog }.value
        val consolidationImageUrl = remember { mViewModel.whatsConsolidationImageUrl }.value
        val odometerDialogIsVisible = remember { mutableStateOf(false) }
        val consolidationDialogIsVisible = remember { mutableStateOf(false) }
        val featuredInfoDialogIsVisible = remember { mutableStateOf(false) }
        val shareIsVisible = remember { mViewModel.shareIsVisible }
        val vcrDialogIsVisible = remember { mutableStateOf(false) }
        val guaranteeDialogIsVisible = remember { mutableStateOf(false) }
        val infoDialogIsVisible = remember { mutableStateOf(false) }

        // Back first closes the consolidation dialog, then the access dialog, and only after that
        // leaves the screen; other dialogs are not closed by back.
        InitBackHandler(true) {
            when {
                consolidationDialogIsVisible.value -> consolidationDialogIsVisible.value = false
                accessDialog.value -> accessDialog.value = false
                else -> onBackPressedEvent()
            }
        }

        // shows the go-top button once the list has been scrolled further, and then offers the
        // vehicle alert for this model (checked with the server when logged in)
        val vehicleAlertsShown = remember { kotlin.jvm.internal.Ref.BooleanRef() }
        // The handler's Boolean is passed on as 2 for true and 1 for false. The remembered
        // BooleanRef keeps its flag across recompositions without triggering one.
        app.compose.module.InfiniteListScrollHandler(itemDetailListState) {
            VehicleAlertsCheckAction(mViewModel.vehicleAlertsToastIsVisible.value, this@ItemDetailFragment, mViewModel.isLogin.value, vehicleAlertsShown, goTopIsVisible)(if (it) 2 else 1)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                // The heart shows as selected when the saved flag is exactly "Y".
                ItemDetailAppBar.AppBarUI(
                    text = itemInfo.listingId,
                    selected = itemInfo.saved == "Y",
                    count = itemInfo.cntWishItem,
                    onBackClick = {
                        onBackPressedEvent()
                    }, onActionClick = {
                        shareIsVisible.value = true
                    },
                    onLikeClick = {
                        if (!isLogin) {
                            // A logged-out user is sent to log in instead of a wish-list
                            // toggle. The toggle sends the current saved flag, e.g. "Y", so the
                            // view model can flip it.
                            moveLogin("Login")
                        } else {
                            mViewModel.getWishList(
                                mViewModel.itemInfo.value.listingId,
                                mViewModel.itemInfo.value.saved
                            )
                        }
                    }
                )
                // Positional callbacks in order: badge tap, three URL/type handlers, WhatsApp and
                // Telegram share, calculator open, and a string-keyed dialog or action dispatcher.
                ItemDetailUI(
                    itemInfo,
                    isLogin,
                    mViewModel,
                    itemDetailListState,
                    { badgeName ->
                        ItemDetailStateAction(this@ItemDetailFragment, selectedBadgeName as MutableState<Any?>, 4)(badgeName)
                    },
                    { url ->
                        ItemDetailUrlAction(this@ItemDetailFragment, 4).invoke(url)
                    },
                    { url ->
                        itemDetailUrlAction(url)
                    },
                    { type ->
                        ItemDetailUrlAction(this@ItemDetailFragment, 7).invoke(type)
                    },
                    { type ->
                        shareWhatsApp(type)
                    },
                    { type ->
                        shareTelegram(type)
                    },
                    {
                        mViewModel.setCalculatorIsOpen(true)
                    },
                    { dialogType ->
                        when (dialogType) {
                            "priviRa" -> showPriviRa()
                            "odometer" -> odometerDialogIsVisible.value = true
                            "featured" -> featuredInfoDialogIsVisible.value = true
                            "vcr" -> vcrDialogIsVisible.value = true
                            "guarantee" -> guaranteeDialogIsVisible.value = true
                            // Any key not matched above needs login. Logged-in users get it as a
                            // URL key for itemDetailUrlAction; others go to login with the key as
                            // the login type.
                            Actions.ACTION_SHARE -> shareIsVisible.value = true
                            Actions.ACTION_GALLERY -> showImageGallery(ArrayList(mViewModel.imageList.map { it.imgUrl }))
                            // "Request booking" in the question section: the bar's booking request
                            "Booking" -> if (isLogin) itemDetailBookingClick(dialogType) else moveLogin("Login")
                            else -> if (isLogin) itemDetailUrlAction(dialogType) else moveLogin(dialogType)
                        }
                    }
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .align(Alignment.BottomCenter)
            ) {
                // Booking-bar types other than "SignUp", "Login" and "consolidation" go to
                // itemDetailBookingClick with no login check at this point.
                ItemDetailBookingUI(
                    showCalculator,
                    mViewModel,
                    { isOpen ->
                        mViewModel.setCalculatorIsOpen(isOpen)
                    },
                    { bookingType ->
                        when (bookingType) {
                            "SignUp", "Login" -> moveLogin(bookingType)
                            "consolidation" -> consolidationDialogIsVisible.value = true
                            else -> itemDetailBookingClick(bookingType)
                        }
                    }
                )
            }

            // Drawn after the two columns so the loading layer sits above them.
            LoadingUI.InitLoadingUI(loading)

            // The floating buttons appear when chat or go-top is enabled and are hidden while the
            // calculator is open.
            if ((zendeskVisibility || goTopIsVisible.value) && !showCalculator) {
                Column(
                    modifier = Modifier
                        .padding(end = 20.dp, bottom = 70.dp)
                        .align(Alignment.BottomEnd)
                ) {
                    if (zendeskVisibility) {
                        Image(
                            painterResource(2131231368),
                            null,
                            ModifierUtil.removeEffectClickable(Modifier.size(40.dp)) {
                                Zendesk.instance.messaging.showMessaging(requireActivity())
                            }
                        )
                    }
                    if (goTopIsVisible.value) {
                        Image(
                            painterResource(2131231199),
                            null,
                            ModifierUtil.removeEffectClickable(
                                Modifier
                                    .padding(top = 10.dp)
                                    .size(40.dp)
                            ) {
                                scope.launch {
                                    // scrollToItem jumps straight to the first item without
                                    // animation.
                                    itemDetailListState.scrollToItem(0)
                                }
                            }
                        )
                    }
                }
            }

            if (vehicleAlertsShowToast) {
                // For example, year "2019", make "Maker" and model "Model" give "2019 Maker
                // Model".
                val vehicleAlertText = itemInfo.modelYear + " " + itemInfo.makeNm + " " + itemInfo.modelNm
                VehicleAlertToast(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 100.dp)
                        .background(color_black.copy(alpha = 0.8f), RoundedCornerShape(10))
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 15.dp, vertical = 20.dp),
                    itemComment = vehicleAlertText,
                    onClickEvent = {
                        if (isLogin) {
                            mViewModel.showCustomMessage(vehicleAlertText)
                        } else {
                            mViewModel.setAccessDialogIsVisible(true)
                        }
                    }
                )
            }

            // The icon and the toast are never drawn together; the toast wins.
            if (vehicleAlertsShowIcon && !vehicleAlertsShowToast) {
                Image(
                    painterResource(2131231158),
                    null,
                    ModifierUtil.removeEffectClickable(
                        Modifier
                            .padding(start = 20.dp, bottom = 70.dp)
                            .size(40.dp)
                            .align(Alignment.BottomStart)
                    ) {
                        ItemDetailClickAction(this@ItemDetailFragment, 2)()
                    }
                )
            }

            if (vehicleAlertsShowDialog) {
                // Runs during composition whenever the dialog is shown, turning the alert icon off
                // for as long as the dialog is up.
                mViewModel.setVehicleAlertsIsVisible(false)
                VehicleAlertsDialogUI(
                    mViewModel.vehicleAlertsDialogType.value,
                    onOkClick = {
                        mViewModel.requestVehicleAlerts()
                    },
                    onCancelClick = {
                        mViewModel.setShowVehicleAlertsDialog(false)
                    }
                )
            }

            if (shareIsVisible.value) {
                ItemDetailShareDialogUI(
                    { shareType ->
                        // The action starts the chosen share and then closes the dialog.
                        @Suppress("UNCHECKED_CAST")
                        ItemDetailStateAction(this@ItemDetailFragment, shareIsVisible as MutableState<Any?>, 1)(shareType)
                    },
                    {
                        shareIsVisible.value = false
                    }
                )
            }

            if (selectedBadgeName.value.isNotEmpty()) {
                ItemDetailBadgeDialogUI(selectedBadgeName.value) {
                    selectedBadgeName.value = ""
                }
            }

            if (odometerDialogIsVisible.value) {
                // A null odometer flag counts as "N", so only an explicit "Y" picks the first
                // message.
                val message = if ((itemInfo.flagOdometer ?: "N") == "Y") {
                    stringResource(2131886859)
                } else {
                    stringResource(2131886860)
                }

                //odometer click -> dialog
                CommonDialogUI(
                    comment = message,
                    onClickNextEvent = {
                        odometerDialogIsVisible.value = false
                    }
                )
            }

            if (featuredInfoDialogIsVisible.value) {
                // Nothing is drawn when the item has no special-feature list.
                mViewModel.itemInfo.value.specialFeatureInfo?.let { infoList ->
                    FeaturedInfoDialogUI(infoList) {
                        featuredInfoDialogIsVisible.value = false
                    }
                }
            }

            if (vcrDialogIsVisible.value) {
                VCRDialogUI {
                    vcrDialogIsVisible.value = false
                }
            }

            if (guaranteeDialogIsVisible.value) {
                GuaranteeDialogUI {
                    guaranteeDialogIsVisible.value = false
                }
            }

            if (customMessage.isNotEmpty()) {
                MessageUI(customMessage) {
                    mViewModel.showCustomMessage("")
                }
            }

            // Closing passes "reload" or "main" through ItemDetailStateAction with mode 2, which
            // also receives the visibility state.
            if (showReloadScreen.value) {
                ItemDetailReloadUI { type ->
                    // Dismissing the reload screen refetches all item data ("reload") or leaves the detail ("main").
                    ItemDetailStateAction(this@ItemDetailFragment, showReloadScreen as MutableState<Any?>, 2)(type)
                }
            }

            if (accessDialog.value) {
                ItemDetailAccessUI {
                    accessDialog.value = false
                }
            }

            // Only the status codes "SO", "WA" and "BSO" draw the status overlay; any other status
            // draws nothing here.
            when (itemStatus) {
                "SO", "WA", "BSO" -> {
                    ItemDetailStatusUI(itemStatus) { type ->
                        finishOrShowSimilar(type)
                    }
                }
            }

            if (consolidationDialogIsVisible.value) {
                // A missing image URL is passed as an empty string.
                ConsolidationDialogUI(consolidationImageUrl ?: "") {
                    consolidationDialogIsVisible.value = false
                }
            }

            if (infoDialogIsVisible.value) {
                CommonDialogUI(
                    title = stringResource(2131886511),
                    comment = stringResource(2131887016),
                    onClickNextEvent = {
                        infoDialogIsVisible.value = false
                    }
                )
            }

            Log.d("AP_LOG", "viewModel.youtubeId.value : ${viewModel.youtubeId.value}")
            // The player overlay shows while the id is non-empty; clearing it to null on close
            // removes the overlay on the next composition.
            if (!viewModel.youtubeId.value.isNullOrEmpty()) {
                // The full-screen backdrop gets an empty click action, so a tap beside the player
                // triggers nothing.
                Box(
                    modifier = ModifierUtil.removeEffectClickable(Modifier.fillMaxSize()) {

                    },
                    contentAlignment = Alignment.Center
                ) {
                    ImageBoxVideoPlayerView(
                        viewModel.youtubeId.value!!,
                        viewModel.requestAppVersion,
                        {
                            viewModel.setYoutubeId(null)
                        }
                    )
                }
            }
        }
    }

    /**
     * Validates the booking in order, showing a message and stopping at the first failure. Any
     * type other than "SelfBooking" passes the first check. "SelfBooking" needs a non-blank seller
     * self-booking flag and either one of two fixed seller codes or that flag set to "Y". Then a
     * paid seller ("Y") is refused. Then a type starting with 'S' is refused when there is at most
     * one port and no port code is chosen.
     */
    fun itemDetailBookingClick(bookingType: String) {
        val mViewModel = mViewModel
        // self booking is allowed only for the listed sellers or sellers that enable it
        if (mViewModel.itemDetailResponse.value.sellerInfo.hasSellerSelfBooking.isNotBlank()
            && (mViewModel.itemDetailResponse.value.sellerInfo.userCd == "U2000000000001"
                    || mViewModel.itemDetailResponse.value.sellerInfo.userCd == "U2000000000002"
                    || mViewModel.itemDetailResponse.value.sellerInfo.hasSellerSelfBooking == "Y")
            || bookingType != "SelfBooking"
        ) {
            if (mViewModel.itemDetailResponse.value.isPaidSeller == "Y") {
                mViewModel.showCustomMessage(getString(2131886795))
                return
            }
            if (bookingType.first() == 'S' && mViewModel.portList.size <= 1
                && mViewModel.selectedPortInfo.value.portCd == ""
            ) {
                mViewModel.showCustomMessage(getString(2131886850))
                return
            }
            val permissionInfo = this.mViewModel.buyerMembership.value.permissionList
                .firstOrNull { it.id == "PE0001" }
            // Defaults to "0" when the membership has no PE0001 permission.
            val permissionValue = permissionInfo?.takeIf { it.id == "PE0001" }?.value ?: "0"

            val itemInfo = this.mViewModel.itemInfo.value
            // For example "2019 Maker Model Class"; a missing part leaves its space in place.
            val carName = "${itemInfo.modelYear} ${itemInfo.makeNm} ${itemInfo.modelNm} ${itemInfo.vclass}"
            // The first gallery image, or an empty string when there are none.
            val imageUrl = this.mViewModel.imageList.firstOrNull()?.imgUrl ?: ""
            // Booking state is handed to the activity view model before the booking fragment is
            // added, so that fragment starts from this item; only the first letter of the booking
            // type is passed.
            activityViewModel.initBookingStep(
                bookingType.substring(0, 1),
                mViewModel.itemInfo.value.carCd,
                carName,
                imageUrl,
                mViewModel.itemInfo.value.flagGuarantee,
                mViewModel.itemInfo.value.makeCd,
                mViewModel.itemInfo.value.modelCd,
                mViewModel.itemInfo.value.listingId,
                mViewModel.itemInfo.value.vehicleType,
                mViewModel.itemInfo.value.tradeCountryCd,
                mViewModel.itemInfo.value.tradeCountryNm,
                mViewModel.itemInfo.value.tradePortCd,
                mViewModel.itemInfo.value.tradePortNm,
                mViewModel.itemInfo.value.bisPrice ?: 0.0,
                mViewModel.itemInfo.value.price?.toInt() ?: 0,
                mViewModel.itemInfo.value.eventPromotionItemDiscount,
                mViewModel.itemInfo.value.eventPromotionBisDiscount,
                permissionValue,
                mViewModel.buyerMembership.value.userGradeNm,
                mViewModel.buyerMembership.value.permissionList,
                this.mViewModel.selectedCountryInfo.value,
                this.mViewModel.selectedPortInfo.value,
                this.mViewModel.selectedSizeInfo.value,
                this.mViewModel.itemDetailResponse.value.sellerInfo.userCd
            )
            activityViewModel.initBookingLoggingUUID()
            val bookingInitial = bookingType.substring(0, 1)
            // Stops media listening while booking is on top and closes the calculator so it is not
            // open on return.
            requireActivity().contentResolver.unregisterContentObserver(contentObserver)
            this.mViewModel.setCalculatorIsOpen(false)
            // An 'S' booking for one of the two fixed seller codes opens DirectBookingFragment;
            // every other allowed booking opens BookingFragment.
            addFragment(
                if (bookingInitial == "S"
                    && (this.mViewModel.itemDetailResponse.value.sellerInfo.userCd == "U2000000000001"
                            || this.mViewModel.itemDetailResponse.value.sellerInfo.userCd == "U2000000000002")
                ) DirectBookingFragment() else BookingFragment(),
                "TAG_BOOKING_FRAGMENT",
                "BOOKING_FRAGMENT"
            )
            return
        }
        mViewModel.showCustomMessage(getString(2131886887))
    }

    /**
     * The host must be ItemDetailActivity, or the cast throws. "Similar" builds maker, model,
     * optional sub model and fuel filters from the item and asks the activity for similar items;
     * any other type is passed to the activity's finish.
     */
    fun finishOrShowSimilar(type: String) {
        val activity = FragmentComponentManager.findActivity(requireContext()) as Activity as ItemDetailActivity
        if (type == "Similar") {
            val itemInfo = mViewModel.itemInfo.value
            val maker = CarMaker()
            maker.makerCd = itemInfo.makeCd
            maker.makerName = itemInfo.makeNm
            val model = CarModel()
            model.modelCd = itemInfo.modelCd
            model.modelName = itemInfo.modelNm
            // sub model is passed only for Korean manufacturers
            val detailModel = if (mViewModel.priceGuideDataInfo.value.isKoreanManufacturer) {
                CarDetailModel().apply {
                    detailModelCd = itemInfo.subModelCd
                    detailModelDescription = itemInfo.subModelNm
                }
            } else {
                null
            }
            val fuelType = FuelType()
            fuelType.code = itemInfo.fuelTypeCd
            fuelType.name = itemInfo.fuelTypeNm
            activity.onClickSimilarEvent(itemInfo.modelYear, maker, model, detailModel, fuelType)
            return
        }
        activity.finishItemDetailActivity(type)
    }

    /**
     * Finishing with an empty type is the plain exit path.
     */
    fun onBackPressedEvent() {
        (FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity).finishItemDetailActivity("")
    }

    /**
     * Opens only the first report URL; a null or empty list does nothing.
     */
    fun openInspectionReport() {
        val urlList = mViewModel.inspectionInfo.value.urlList
        if (!urlList.isNullOrEmpty()) {
            itemDetailUrlAction(urlList[0])
        }
    }

    /**
     * The gallery title is the listing id prefixed with "#"; the fragment is added with no tag and
     * no animation.
     */
    fun showImageGallery(imageList: ArrayList<String>) {
        val fragment: Fragment = ImageGalleryFragment()
        val args = Bundle()
        args.putStringArrayList("imageItem", imageList)
        args.putString("titleName", "#" + mViewModel.itemInfo.value.listingId)
        fragment.arguments = args
        addFragment(fragment, null, null)
    }

    fun moveLogin(type: String) {
        (FragmentComponentManager.findActivity(requireContext()) as Activity as ItemDetailActivity).moveLoginFragment(type)
    }

    /**
     * Maps an action key to a web page opened in WebViewFragment. Keys are checked first against
     * localized strings, then literal keys, then any text starting with "http" in any case, which
     * is used as is. An unmatched key gives null and nothing opens.
     */
    fun itemDetailUrlAction(result: String) {
        val url: String? = when {
            result == getString(2131886686) -> AppConfig.shippingSheduleUrl
            result == getString(2131887346) -> AppConfig.typeOfShippingUrl
            result == getString(2131886107) -> AppConfig.documentFeeUrl
            result == getString(2131887331) -> AppConfig.fuelConversionUrl
            result == getString(2131887322) -> AppConfig.carAccessoriesUrl
            result == "parts" -> {
                val itemInfo = mViewModel.itemInfo.value
                // For example, make "MK", sub model "SM" and model "MD" give
                // "?fittingCategory=CAR&fittingMake=MK&fittingModel=SM&fittingModelDetail=MD";
                // note that the sub model fills fittingModel.
                val query = "?fittingCategory=CAR&fittingMake=" + itemInfo.makeCd +
                        "&fittingModel=" + itemInfo.subModelCd +
                        "&fittingModelDetail=" + itemInfo.modelCd
                AppConfig.partsQuickUrl + query
            }
            result == "seeMore" -> AppConfig.serviceUrl
            // The item's own post path, joined to the production base URL, is preferred; without
            // one, the general local-trade page opens.
            result == "localTrade" -> {
                val postUrl = mViewModel.localTradeInfo.value.postUrl
                if (postUrl != null) {
                    AppConfig.getBaseUrl("prod") + postUrl
                } else {
                    AppConfig.localTradeInformationUrl
                }
            }
            result == "howToBuyTitle" -> AppConfig.purchaseGuideUrl
            result == "faq1" -> AppConfig.stepsUrl
            result == "faq2" -> AppConfig.buyNowUrl
            result == "faq3" -> AppConfig.howToPayUrl
            result == "faq4" -> AppConfig.bisUrl
            result == "faq5" -> AppConfig.shippingSheduleUrl
            // Builds "/ad/<country name>/local-trade-information?countryCd=<country code>" on the
            // production base URL.
            result == "Agency" -> AppConfig.getBaseUrl("prod") + "/ad/" +
                    mViewModel.itemDetailAgencyInfo.value.countryNm +
                    "/local-trade-information?countryCd=" +
                    mViewModel.itemDetailAgencyInfo.value.countryCd
            result == MediaTab.videoType -> AppConfig.videosUrl
            result.startsWith("http", true) || result.startsWith("https", true) -> result
            else -> null
        }
        if (url != null) {
            val args = Bundle()
            // Marks the web view as opened from item detail.
            args.putString("ItemDetail", "Y")
            val fragment = WebViewFragment()
            fragment.arguments = args
            fragment.setLoadUrl(url)
            addFragment(fragment, "TAG_WEB_VIEW_FRAGMENT", null)
        }
    }

    /**
     * All added screens go through the host activity's moveAddFragment with the given tag and
     * animation type.
     */
    fun addFragment(fragment: Fragment, tag: String?, animType: String?) {
        (FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity)
            .moveAddFragment(fragment, tag, animType)
    }

    /**
     * Three refusals show the same message: not logged in, no PE0008 permission, or the first
     * PE0008 entry not being "Y". Only a "Y" opens PriviRaFragment with the item's report id under
     * "CAR_SEQ".
     */
    fun showPriviRa() {
        if (!mViewModel.isLogin.value) {
            mViewModel.showCustomMessage(getString(2131886431))
            return
        }
        val permissionList = mViewModel.buyerMembership.value.permissionList
            .filter { it.id == "PE0008" }
        if (permissionList.isEmpty()) {
            mViewModel.showCustomMessage(getString(2131886431))
            return
        }
        if (permissionList[0].value == "Y") {
            val args = Bundle()
            args.putString("CAR_SEQ", mViewModel.itemInfo.value.insuranceHistoryReportId)
            val fragment: Fragment = PriviRaFragment()
            fragment.arguments = args
            addFragment(fragment, "CAR_HISTORY", null)
            return
        }
        mViewModel.showCustomMessage(getString(2131886431))
    }

    // type 1 shares to the agency's Telegram account, otherwise a plain share link is opened
    fun shareTelegram(type: Int) {
        // The share text is the production page of this item; URL-encoding in UTF-8 turns
        // characters such as ":" and "/" into "%3A" and "%2F" so it fits in the text query
        // parameter.
        val detailUrl = AppConfig.getBaseUrl("prod") + mViewModel.detailUrl.value.toString()
        val urlEncode = URLEncoder.encode(detailUrl, "UTF-8")
        val telegramShareUrl = if (type == 1) {
            "https://t.me/" + mViewModel.itemDetailAgencyInfo.value.telegram + "?text=" + urlEncode
        } else {
            "https://t.me/?text=$urlEncode"
        }
        val intent = Intent()
        if (telegramShareUrl.isNotEmpty()) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(telegramShareUrl)
        } else {
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, detailUrl)
            intent.type = "text/plain"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The intent is limited to the Telegram app package.
        intent.setPackage("org.telegram.messenger")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AppConfig.googlePlayUrl + "org.telegram.messenger")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // type 1 shares to the agency's WhatsApp number, type 2 to the staff's, otherwise a plain share link
    fun shareWhatsApp(type: Int) {
        // The link is built and encoded the same way as in shareTelegram.
        val detailUrl = AppConfig.getBaseUrl("prod") + mViewModel.detailUrl.value.toString()
        val urlEncode = URLEncoder.encode(detailUrl, "UTF-8")
        val whatsShareUrl = when (type) {
            1 -> "https://wa.me/" + mViewModel.itemDetailAgencyInfo.value.whatsAppNum + "?text=" + urlEncode
            2 -> "https://wa.me/" + mViewModel.itemDetailStaffInfo.value.whatsAppNum + "?text=" + urlEncode
            else -> "https://wa.me/?text=$urlEncode"
        }
        val intent = Intent()
        if (whatsShareUrl.isNotEmpty()) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(whatsShareUrl)
        } else {
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, detailUrl)
            intent.type = "text/plain"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The intent is limited to the WhatsApp package.
        intent.setPackage("com.whatsapp")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AppConfig.googlePlayUrl + "com.whatsapp")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
