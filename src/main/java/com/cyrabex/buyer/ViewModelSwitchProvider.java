/*
 * Builds one of fifty-eight screen view models on demand, choosing which by the integer fixed when
 * the provider object is created. The get method switches on that index, and each branch makes one
 * constructor call. Its arguments come from two component objects: repository providers and
 * factory methods reached through viewModelComponent, and the Application, the locale provider and
 * shared use case methods reached through singletonComponent. Most use cases are built inline with
 * new around a repository fetched from a provider, so each get call creates fresh use case objects
 * around whatever those providers return. An index with no matching case fails only when get is
 * called, by throwing AssertionError carrying the index.
 */
package com.cyrabex.buyer;

import app.notify.FileNotifier;
import com.cyrabex.buyer.compose.item_detail.view_model.ItemDetailViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.itemdetail.viewModel.TruckItemDetailScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.viewmodel.TruckItemDetailViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel;
import com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel;
import com.cyrabex.buyer.viewmodel.activity.IntroViewModel;
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;
import com.cyrabex.buyer.viewmodel.activity.MainViewModel;
import com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel;
import com.cyrabex.buyer.viewmodel.activity.SplashViewModel;
import com.cyrabex.buyer.viewmodel.activity.VideoPlayerViewModel;
import com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel;
import com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel;
import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel;
import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;
import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel;
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel;
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel;
import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel;
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel;
import com.cyrabex.buyer.viewmodel.fragment.webview.WebViewWithoutNavBackOnlyFabViewModel;
import com.example.domain.repository.AWSRepository;
import com.example.domain.repository.ChatRepository;
import com.example.domain.repository.SuspendRepository;
import com.example.domain.repository.SuspendV2ApiRepository;
import com.example.domain.repository.data_store.DataStoreRepository;
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository;
import com.example.domain.repository.file_convert.FileUtilRepository;
import com.example.domain.repository.newrespository.V2ApiRepository;
import com.example.domain.repository.regex_repo.RegexRepository;
import com.example.domain.repository.room.RoomRecentlySearchRepository;
import com.example.domain.usecase.app.FileDownloadUseCase;
import com.example.domain.usecase.app.GetAppVersionUseCase;
import com.example.domain.usecase.app.PostPushMessageIdUseCase;
import com.example.domain.usecase.app.SaveFileToDeviceUseCase;
import com.example.domain.usecase.booking.BookingRequestUseCase;
import com.example.domain.usecase.booking.QuotationCalculatorUseCase;
import com.example.domain.usecase.booking.SelfBookingUseCase;
import com.example.domain.usecase.booking.logging.BookingLoggingUseCase;
import com.example.domain.usecase.privira.GetPriviRaReportUseCase;
import com.example.domain.usecase.chat.GetChatDetailInfoUseCase;
import com.example.domain.usecase.chat.GetChatHistoryUseCase;
import com.example.domain.usecase.chat.GetChatRoomIdListUseCase;
import com.example.domain.usecase.chat.ObserveChatMessageUseCase;
import com.example.domain.usecase.chat.PostChatFileUploadCompleteUseCase;
import com.example.domain.usecase.chat.PostChatFileUploadUseCase;
import com.example.domain.usecase.chat.PostFilePreSignedUrlUseCase;
import com.example.domain.usecase.chat.RequestChatConnectUseCase;
import com.example.domain.usecase.chat.RequestChatDisConnectUseCase;
import com.example.domain.usecase.chat.RequestNextScenarioUseCase;
import com.example.domain.usecase.chat.SendChatMessageUseCase;
import com.example.domain.usecase.chat.helper.GetUrlMoveTypeUseCase;
import com.example.domain.usecase.common.ConvertUriToFileUseCase;
import com.example.domain.usecase.common.GetV2PdfResponseUseCase;
import com.example.domain.usecase.common.ValidateFileUploadUseCase;
import com.example.domain.usecase.country.NewGetCountryListUseCase;
import com.example.domain.usecase.coupon.CouponCountUseCase;
import com.example.domain.usecase.coupon.CouponDetailInfoUseCase;
import com.example.domain.usecase.data_store.DeleteDSDeviceCountryCodeUseCase;
import com.example.domain.usecase.data_store.GetDSIsSelectedCurrencyUseCase;
import com.example.domain.usecase.data_store.PutDSDeviceCountryCodeUseCase;
import com.example.domain.usecase.data_store.currency.PutDSCurrencyUseCase;
import com.example.domain.usecase.data_store.dev.PutDevApiSessionCodeUseCase;
import com.example.domain.usecase.data_store.home_country_notice.GetDSHomeCountryNoticeDialogTimeUseCase;
import com.example.domain.usecase.data_store.home_country_notice.PutDSHomeCountryNoticeDialogTimeUseCase;
import com.example.domain.usecase.data_store.locale.GetDSIsSelectedLocaleUseCase;
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase;
import com.example.domain.usecase.data_store.locale.SaveDSLocaleUseCase;
import com.example.domain.usecase.data_store.login_util.DeleteLUDSIsLoginUseCase;
import com.example.domain.usecase.data_store.login_util.DeleteLUDSLoginUserInfoUseCase;
import com.example.domain.usecase.data_store.login_util.DeleteLUDSTokenUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginIdUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginPwdUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSUserIdUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSUserNmUseCase;
import com.example.domain.usecase.data_store.login_util.SaveLUDSIsLoginUseCase;
import com.example.domain.usecase.data_store.login_util.SaveLUDSLoginIdUseCase;
import com.example.domain.usecase.data_store.login_util.SaveLUDSLoginPwdUseCase;
import com.example.domain.usecase.data_store.login_util.SaveLUDSLoginResponseUserInfoUseCase;
import com.example.domain.usecase.data_store.login_util.SaveLUDSTokenUseCase;
import com.example.domain.usecase.data_store.push_token.DeleteDSPushTokenUseCase;
import com.example.domain.usecase.data_store.push_token.GetDSPushTokenUseCase;
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase;
import com.example.domain.usecase.data_store.splash.GetDSIsAppFirstUseCase;
import com.example.domain.usecase.data_store.splash.SaveDSIsAppFirstUseCase;
import com.example.domain.usecase.data_store.summer_coupon.GetDSHomeSummerCouponDialogTimeUseCase;
import com.example.domain.usecase.data_store.summer_coupon.PutDSHomeSummerCouponDialogTimeUseCase;
import com.example.domain.usecase.data_store.transaction.DeleteDSTransactionUseCase;
import com.example.domain.usecase.data_store.transaction.SaveDSTransactionUseCase;
import com.example.domain.usecase.detailitem.CountryNoticeUseCase;
import com.example.domain.usecase.detailitem.GetAgencyUseCase;
import com.example.domain.usecase.detailitem.GetCountryShippingInfoUseCase;
import com.example.domain.usecase.detailitem.GetDetailItemUseCase;
import com.example.domain.usecase.detailitem.GetInspectionUseCase;
import com.example.domain.usecase.detailitem.GetPriceGuideUseCase;
import com.example.domain.usecase.detailitem.GetRelatedPartsUseCase;
import com.example.domain.usecase.detailitem.GetStaffUseCase;
import com.example.domain.usecase.detailitem.ImportRegulationUseCase;
import com.example.domain.usecase.detailitem.NewGetPortListUseCase;
import com.example.domain.usecase.find.ChangePasswordUseCase;
import com.example.domain.usecase.find.FindIdUseCase;
import com.example.domain.usecase.find.FindPasswordUseCase;
import com.example.domain.usecase.home.GetBestMatchesListUseCase;
import com.example.domain.usecase.home.GetBestSellerUseCase;
import com.example.domain.usecase.home.GetFreshStockUseCase;
import com.example.domain.usecase.home.GetHandleTypeInfoUseCase;
import com.example.domain.usecase.home.GetInitializeUseCase;
import com.example.domain.usecase.home.GetLocalTradeUseCase;
import com.example.domain.usecase.home.GetReviewInfoUseCase;
import com.example.domain.usecase.home.GetSearchByMakesUseCase;
import com.example.domain.usecase.home.GetSoldCountUseCase;
import com.example.domain.usecase.home.GetTopViewsListUseCase;
import com.example.domain.usecase.home.GetValidationTokenUseCase;
import com.example.domain.usecase.home.GetYoutubeVideoUseCase;
import com.example.domain.usecase.home.NewCheckMembershipReminderUseCase;
import com.example.domain.usecase.home.NewGetBannerListUseCase;
import com.example.domain.usecase.home.NewGetCouponEventPromotionUseCase;
import com.example.domain.usecase.home.NewGetHomeCountryNoticeUseCase;
import com.example.domain.usecase.home.NewGetLocalTradeUseCase;
import com.example.domain.usecase.home.NewGetShippingScheduleUseCase;
import com.example.domain.usecase.home.NewGetTotalItemCountUseCase;
import com.example.domain.usecase.home.PostAgreeMarketingUsePolicyUseCase;
import com.example.domain.usecase.login.NewLoginUseCase;
import com.example.domain.usecase.luxury.V2LuxuryGroupUseCase;
import com.example.domain.usecase.luxury.V2LuxuryInitUseCase;
import com.example.domain.usecase.luxury.V2LuxuryInquiryUseCase;
import com.example.domain.usecase.luxury.V2LuxuryStaffUseCase;
import com.example.domain.usecase.membership.GetUserMembershipPermissionUseCase;
import com.example.domain.usecase.membership.NewGetMembershipRemindUseCase;
import com.example.domain.usecase.myinfo.NewDeleteMyAccountUseCase;
import com.example.domain.usecase.myinfo.ShipmentRecentUseCase;
import com.example.domain.usecase.myinfo.mywallet.GetDepositRecordsUseCase;
import com.example.domain.usecase.myinfo.mywallet.GetMyWalletBalanceUseCase;
import com.example.domain.usecase.myinfo.mywallet.PostRequestDepositUseCase;
import com.example.domain.usecase.notification.DeleteNotificationUseCase;
import com.example.domain.usecase.notification.GetNotificationListUseCase;
import com.example.domain.usecase.notification.ReadNotificationUseCase;
import com.example.domain.usecase.regex.FindUrlListUseCase;
import com.example.domain.usecase.search.GetSearchVehicleUseCase;
import com.example.domain.usecase.search.auction.GetAuctionListUseCase;
import com.example.domain.usecase.search.bus.GetSearchFilterBusUseCase;
import com.example.domain.usecase.search.bus.NewGetBusListUseCase;
import com.example.domain.usecase.search.car.GetCarAdUseCase;
import com.example.domain.usecase.search.car.GetCarFilterUseCase;
import com.example.domain.usecase.search.car.NewGetCarListUseCase;
import com.example.domain.usecase.search.equip.GetSearchFilterEquipUseCase;
import com.example.domain.usecase.search.equip.NewGetEquipListUseCase;
import com.example.domain.usecase.search.keyword.room.DeleteAllRecentlySearchItemUseCase;
import com.example.domain.usecase.search.keyword.room.DeleteRecentlySearchItemUseCase;
import com.example.domain.usecase.search.keyword.room.GetRecentlySearchItemUseCase;
import com.example.domain.usecase.search.keyword.room.InsertRecentlySearchItemUseCase;
import com.example.domain.usecase.search.keyword.room.UpdateRecentlySearchItemUseCase;
import com.example.domain.usecase.search.recentlyviewed.GetRecentViewedUseCase;
import com.example.domain.usecase.search.recommended.GetRecommendedKeywordsUseCase;
import com.example.domain.usecase.search.truck.GetSearchFilterTruckUseCase;
import com.example.domain.usecase.search.truck.NewGetTruckListUseCase;
import com.example.domain.usecase.search.wish.GetWishItemUseCase;
import com.example.domain.usecase.shipping.GetShippingOptionsUseCase;
import com.example.domain.usecase.sign.NewLogoutUseCase;
import com.example.domain.usecase.sign.RegisterCheckUseCase;
import com.example.domain.usecase.sign.SignUpUseCase;
import com.example.domain.usecase.token.ZendeskTokenUseCase;
import com.example.domain.usecase.vehiclealerts.AgreeVehicleAlertsUseCase;
import com.example.domain.usecase.vehiclealerts.DeleteVehicleAlertsUseCase;
import com.example.domain.usecase.vehiclealerts.GetVehicleAlertsListUseCase;
import com.example.domain.usecase.vehiclealerts.VehicleAlertsValidationUseCase;
import com.example.domain.usecase.winibonus.WiniBonusPopupHideDurationUseCase;
import com.example.domain.usecase.winibonus.WiniBonusPopupStateUseCase;
import com.example.domain.usecase.winibonus.WiniBonusResultPopupHideUseCase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

/**
 * One instance serves one view model type, fixed by index at construction. The class keeps no
 * reference to what get returns, so each call yields a new view model with new inline use cases
 * around it. Because the type parameter is Object, a caller must cast the result to the class that
 * the chosen case builds.
 */
public final class ViewModelSwitchProvider implements Provider<Object> {
    /**
     * Source of application-wide pieces: the Application through its applicationContextModule, the
     * locale, access-agree and file notifier providers, and the currencyUseCase, webViewUseCase
     * and devApiSessionCodeUseCase methods. Branches that need none of these, such as case 1,
     * never dereference it.
     */
    public final ApplicationComponentImpl singletonComponent;
    /**
     * Reached in two ways. Its create factory methods hand back ready use cases such as
     * createGetDSAppIdUseCase, and its applicationComponent field exposes the repository providers
     * that inline use cases are built on. Most branches with arguments use it; among them only
     * cases 37, 52 and 53 rely on singletonComponent alone.
     */
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Picks the switch case in get; only 0 to 57 have cases. Nothing checks the value here, so a
     * bad value such as 58 is stored without complaint and surfaces only when get runs.
     */
    public final int index;

    /**
     * Stores the three values as given, with no null or range checks. A null component is noticed
     * only when a branch dereferences it: with index 18 the branch touches neither component, so
     * nulls there go unnoticed.
     */
    public ViewModelSwitchProvider(ApplicationComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.index = index;
    }

    /**
     * Builds the result in one expression per branch. Java evaluates constructor arguments left to
     * right, so provider get calls, factory calls and inline use case constructions run in the
     * order written, and all of them finish before the view model constructor starts. If any of
     * them throws, get returns nothing and this object keeps nothing for the next call.
     */
    @Override
    public Object get() {
        // Each case returns a new instance. A repository provider is asked once per use case that
        // wraps it, so case 15 makes eleven separate chatRepositoryProvider.get calls; whether
        // those calls return one shared repository is decided by the provider, not here.
        switch (index) {
            // The first argument is built inline: SaveDSIsAppFirstUseCase wrapping a
            // DataStoreRepository from the application-level provider, cast to that interface. The
            // second comes ready-made from createSaveDSIsAccessAgreeUseCase. Cases 48 and 51
            // construct SaveDSIsAppFirstUseCase the same way, each with its own instance.
            case 0:
                // com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel
                return new AccessRightsPopupViewModel(new SaveDSIsAppFirstUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), viewModelComponent.createSaveDSIsAccessAgreeUseCase());

            // The constructor takes nothing, so this branch reads neither component and cannot
            // fail for lack of a provider.
            case 1:
                // com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel
                return new ActWebViewViewModel();

            // Passes fifteen arguments. Six are Delete use cases built inline: three on the
            // login-util data store repository (login user info, is-login, token) and three on the
            // general data store repository (transaction, device country code, push token). They
            // sit alongside NewLogoutUseCase on SuspendRepository. Cases 31 and 33 build the same
            // six Delete types on their own, so a change to that set in one branch does not reach
            // the others.
            case 2:
                // com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
                return new AppSettingsViewModel(viewModelComponent.createNewMyInfoModifyUseCase(), new NewLogoutUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createSaveLUDSUserInfoUseCase(), new DeleteLUDSLoginUserInfoUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new DeleteLUDSIsLoginUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), new DeleteDSTransactionUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), viewModelComponent.createGetDSAppIdUseCase(), new DeleteLUDSTokenUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), new DeleteDSDeviceCountryCodeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new DeleteDSPushTokenUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()));

            // Receives the Application from
            // ApplicationContextModule_ProvideApplicationFactory.provideApplication applied to
            // singletonComponent's module, the same expression every Application-taking branch
            // uses. currencyUseCase is a method call on singletonComponent rather than a provider
            // get, and many branches pass it last or near the end.
            case 3:
                // com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel
                return new AuctionDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.createGetAuctionStaffListUseCase(), singletonComponent.currencyUseCase());

            // All three completion-info use cases come from viewModelComponent factory methods
            // rather than being built inline, so their repositories are chosen inside those
            // methods and not in this switch. Currency is the last argument.
            case 4:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel
                return new BookingFinishedViewModel(viewModelComponent.createGetBookingCompleteInfoUseCase(), viewModelComponent.createGetSelfBookingCompleteInfoUseCase(), viewModelComponent.createGetBuyNowCompleteInfoUseCase(), singletonComponent.currencyUseCase());

            // Constructed with no arguments; nothing from either component is read.
            case 5:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel
                return new BookingLocalMarketStockViewModel();

            // The locale use case is singletonComponent.getDSLocaleUseCaseProvider.get cast to
            // GetDSLocaleUseCase. If that provider returned another type, the cast would throw
            // ClassCastException before the constructor ran. Every branch that takes
            // GetDSLocaleUseCase obtains it this way.
            case 6:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
                return new BookingPaymentViewModel(viewModelComponent.createBuyNowUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), singletonComponent.currencyUseCase());

            // Mixes two repository providers: NewGetPortListUseCase wraps SuspendRepository while
            // ImportRegulationUseCase wraps SuspendV2ApiRepository. User cd comes from
            // createGetLUDSUserCdUseCase, but user name is built inline on the login-util
            // repository. The trailing run of user cd, user name, app id, transaction id, device
            // OS type, locale and device country code recurs in the other booking steps, though
            // each constructor fixes its own order and subset.
            case 7:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
                return new BookingStep1ViewModel(viewModelComponent.createGetCountryListUseCase(), new NewGetPortListUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new ImportRegulationUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createBookingRequestValidationUseCase(), viewModelComponent.createSelfBookingValidationUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), new GetLUDSUserNmUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase());

            // Pairs createGetDSBookingConsolidationTimeUseCase with
            // createPutDSBookingConsolidationTimeUseCase; no other branch receives either. They
            // sit between currency and GetShippingOptionsUseCase, so a change to the constructor's
            // parameter order means editing this argument list to match. Case 35 also builds
            // QuotationCalculatorUseCase and GetShippingOptionsUseCase, with separate instances.
            case 8:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
                return new BookingStep2ViewModel(new QuotationCalculatorUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), new GetLUDSUserNmUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), viewModelComponent.createGetDSBookingConsolidationTimeUseCase(), viewModelComponent.createPutDSBookingConsolidationTimeUseCase(), new GetShippingOptionsUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()));

            // CouponCountUseCase wraps SuspendRepository, as in case 30, and each view model gets
            // its own instance. Unlike case 8, no user name use case stands between user cd and
            // app id.
            case 9:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel
                return new BookingStep3ViewModel(new CouponCountUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase());

            // Both domain use cases, buy-now discount and deposit usage conditions, come from
            // factory methods; only locale and currency are taken from singletonComponent.
            case 10:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel
                return new BookingStep4ViewModel(viewModelComponent.createGetBuyNowDiscountUseCase(), viewModelComponent.createGetDepositUsageConditionsUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), singletonComponent.currencyUseCase());

            // createGetBookingCNEEInfoUseCase leads. The country list and port list follow in the
            // same relative order case 7 uses, then the user cd, app id, transaction id, OS type,
            // locale and country code group, with no user name use case.
            case 11:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
                return new BookingStep5ViewModel(viewModelComponent.createGetBookingCNEEInfoUseCase(), viewModelComponent.createGetCountryListUseCase(), new NewGetPortListUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase());

            // BookingRequestUseCase and SelfBookingUseCase each wrap their own get from
            // suspendV2ApiRepositoryProvider, evaluated in that order. Besides locale and
            // currency, no user cd, app id or transaction id use case is passed, unlike the
            // earlier steps.
            case 12:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
                return new BookingStep6ViewModel(new BookingRequestUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new SelfBookingUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), singletonComponent.currencyUseCase());

            // GetPriviRaReportUseCase wraps SuspendRepository. The recurring group runs user cd,
            // transaction id, device OS type, app id, locale, country code, which differs from the
            // app-id-first order of the booking steps, so group arguments cannot be copied between
            // branches unchanged.
            case 13:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel
                return new PriviRaViewModel(new GetPriviRaReportUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), viewModelComponent.createGetDSAppIdUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase());

            // FileDownloadUseCase and SaveFileToDeviceUseCase each wrap a separate
            // fileUtilRepositoryProvider.get, and the FileNotifier comes from
            // singletonComponent.fileNotifierProvider with a cast. Case 15 passes the same three
            // types in the same order near the end of its own list.
            case 14:
                // com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel
                return new ChatImageScreenViewModel(new FileDownloadUseCase((FileUtilRepository) viewModelComponent.applicationComponent.fileUtilRepositoryProvider.get()), new SaveFileToDeviceUseCase((FileUtilRepository) viewModelComponent.applicationComponent.fileUtilRepositoryProvider.get()), (FileNotifier) singletonComponent.fileNotifierProvider.get());

            // Takes eighteen arguments: eleven use cases on chatRepositoryProvider, four on
            // fileUtilRepositoryProvider, one on awsRepositoryProvider, one on
            // regexRepositoryProvider, plus the FileNotifier. No other branch reads the chat, AWS
            // or regex providers. The upload-related arguments sit in the order pre-signed URL on
            // the chat repository, upload on the AWS repository, upload complete on the chat
            // repository.
            case 15:
                // com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
                return new ChatScreenViewModel(new ConvertUriToFileUseCase((FileUtilRepository) viewModelComponent.applicationComponent.fileUtilRepositoryProvider.get()), new ValidateFileUploadUseCase((FileUtilRepository) viewModelComponent.applicationComponent.fileUtilRepositoryProvider.get()), new RequestChatConnectUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new RequestChatDisConnectUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new SendChatMessageUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new ObserveChatMessageUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new GetChatRoomIdListUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new GetChatHistoryUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new RequestNextScenarioUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new GetChatDetailInfoUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new PostFilePreSignedUrlUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new PostChatFileUploadUseCase((AWSRepository) viewModelComponent.applicationComponent.awsRepositoryProvider.get()), new PostChatFileUploadCompleteUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()), new FileDownloadUseCase((FileUtilRepository) viewModelComponent.applicationComponent.fileUtilRepositoryProvider.get()), new SaveFileToDeviceUseCase((FileUtilRepository) viewModelComponent.applicationComponent.fileUtilRepositoryProvider.get()), (FileNotifier) singletonComponent.fileNotifierProvider.get(), new FindUrlListUseCase((RegexRepository) viewModelComponent.applicationComponent.regexRepositoryProvider.get()), new GetUrlMoveTypeUseCase((ChatRepository) viewModelComponent.applicationComponent.chatRepositoryProvider.get()));

            // Takes the Application first, then the country list and FindIdUseCase on
            // SuspendRepository. Unlike most branches with the recurring group, it passes no user
            // cd use case, and the group runs transaction id, OS type, app id, locale, country
            // code.
            case 16:
                // com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
                return new FindIdScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.createGetCountryListUseCase(), new FindIdUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), viewModelComponent.createGetDSAppIdUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase());

            // Mirrors case 16 except that FindPasswordUseCase is the last argument instead of the
            // third, so the two constructors cannot share one argument list.
            case 17:
                // com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
                return new FindPasswordScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.createGetCountryListUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), viewModelComponent.createGetDSAppIdUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), new FindPasswordUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()));

            // No arguments; neither component is read, so this branch works even if both are null.
            case 18:
                // com.cyrabex.buyer.viewmodel.activity.IntroViewModel
                return new IntroViewModel();

            // GetUserMembershipPermissionUseCase and BookingLoggingUseCase wrap
            // SuspendV2ApiRepository; case 24 builds the permission use case the same way. Before
            // the group, it takes the login user info reader, user cd, user name and the is-login
            // reader, in that order.
            case 19:
                // com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
                return new ItemDetailActViewModel(viewModelComponent.createGetCountryListUseCase(), new NewGetPortListUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new BookingLoggingUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetUserMembershipPermissionUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), new GetLUDSUserNmUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase());

            // Parameterless constructor; no dependency is resolved.
            case 20:
                // com.cyrabex.buyer.compose.item_detail.view_model.ItemDetailViewModel
                return new ItemDetailViewModel();

            // Passes twenty arguments, seven of them Save or Put use cases built inline: device
            // country code and transaction on the general data store repository, then login id,
            // password, token, login-response user info and is-login on the login-util repository.
            // NewLoginUseCase and ChangePasswordUseCase wrap SuspendRepository. The push token
            // reader is built inline, while its writer comes from createPutDSPushTokenUseCase.
            case 21:
                // com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
                return new LoginScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new PutDSDeviceCountryCodeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new SaveDSTransactionUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new SaveLUDSLoginIdUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new SaveLUDSLoginPwdUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new SaveLUDSTokenUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new SaveLUDSLoginResponseUserInfoUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new SaveLUDSIsLoginUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new NewLoginUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), new GetLUDSLoginIdUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new GetLUDSLoginPwdUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), new GetDSPushTokenUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), viewModelComponent.createPutDSPushTokenUseCase(), new ChangePasswordUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()));

            // The three luxury use cases wrap v2ApiRepositoryProvider, a different provider from
            // the suspendV2ApiRepositoryProvider that most other V2 use cases use; only cases 22,
            // 23 and 35 read it.
            case 22:
                // com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel
                return new LuxuryHomeViewModel(new V2LuxuryGroupUseCase((V2ApiRepository) viewModelComponent.applicationComponent.v2ApiRepositoryProvider.get()), new V2LuxuryInitUseCase((V2ApiRepository) viewModelComponent.applicationComponent.v2ApiRepositoryProvider.get()), new V2LuxuryStaffUseCase((V2ApiRepository) viewModelComponent.applicationComponent.v2ApiRepositoryProvider.get()), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), singletonComponent.currencyUseCase());

            // Builds its own V2LuxuryStaffUseCase rather than sharing case 22's, and adds
            // V2LuxuryInquiryUseCase on the same provider. Locale is the last argument; no country
            // code or currency is passed.
            case 23:
                // com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel
                return new LuxuryInquiryViewModel(viewModelComponent.createGetCountryListUseCase(), new V2LuxuryStaffUseCase((V2ApiRepository) viewModelComponent.applicationComponent.v2ApiRepositoryProvider.get()), new V2LuxuryInquiryUseCase((V2ApiRepository) viewModelComponent.applicationComponent.v2ApiRepositoryProvider.get()), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get());

            // Three arguments: the membership permission use case on SuspendV2ApiRepository, then
            // the login user info and is-login readers from factory methods.
            case 24:
                // com.cyrabex.buyer.viewmodel.activity.MainViewModel
                return new MainViewModel(new GetUserMembershipPermissionUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase());

            // Built with an empty constructor call; neither component is consulted.
            case 25:
                // com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel
                return new MenuViewModel();

            // No dependencies are passed to this constructor.
            case 26:
                // com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel
                return new MyChatsViewModel();

            // CouponDetailInfoUseCase wraps SuspendRepository. The branch takes both
            // createSaveLUDSUserInfoUseCase and createGetLUDSLoginUserInfoUseCase, then the full
            // recurring group from user cd to country code, and ends with currency.
            case 27:
                // com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel
                return new MyCouponViewModel(new CouponDetailInfoUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createSaveLUDSUserInfoUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase());

            // Only two arguments, is-login then login user info, both from viewModelComponent
            // factory methods; singletonComponent is not touched.
            case 28:
                // com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel
                return new MyInfoDetailViewModel(viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase());

            // No locale or currency is passed. PutDSDeviceCountryCodeUseCase, built inline on the
            // data store repository, comes last, after the app id, transaction id and OS type
            // readers.
            case 29:
                // com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel
                return new MyInfoEditViewModel(viewModelComponent.createNewMyInfoModifyUseCase(), viewModelComponent.createSaveLUDSUserInfoUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), new PutDSDeviceCountryCodeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()));

            // Mixes SuspendRepository (coupon count, recent shipments, vehicle alerts list) with
            // SuspendV2ApiRepository (wallet balance, recently viewed). GetMyWalletBalanceUseCase
            // is also built for case 32, GetVehicleAlertsListUseCase for case 54, and
            // GetRecentViewedUseCase for cases 33 and 43, each as its own instance. User id is
            // read through an inline GetLUDSUserIdUseCase, while user cd comes from a factory.
            case 30:
                // com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
                return new MyInfoViewModel(new CouponCountUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetCountryListUseCase(), new ShipmentRecentUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new GetVehicleAlertsListUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new GetMyWalletBalanceUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), new GetLUDSUserIdUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), new GetRecentViewedUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()));

            // NewDeleteMyAccountUseCase on SuspendRepository comes first. The same six Delete
            // types that case 2 builds follow, interleaved with the readers in this constructor's
            // own order.
            case 31:
                // com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel
                return new MyInfoWithDrawViewModel(new NewDeleteMyAccountUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new DeleteLUDSLoginUserInfoUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new DeleteLUDSIsLoginUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), new DeleteDSTransactionUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), new DeleteLUDSTokenUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), new DeleteDSDeviceCountryCodeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new DeleteDSPushTokenUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()));

            // Four use cases on suspendV2ApiRepositoryProvider: balance, deposit records, deposit
            // request and a PDF response fetch. The login user info reader is the only data store
            // dependency.
            case 32:
                // com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel
                return new MyWalletViewModel(new GetMyWalletBalanceUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetDepositRecordsUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new PostRequestDepositUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetV2PdfResponseUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createGetLUDSLoginUserInfoUseCase());

            // Passes over fifty arguments, the longest list in the switch, so the order must match
            // the constructor position by position. The country list arrives as
            // NewGetCountryListUseCase built inline on SuspendV2ApiRepository, not from
            // createGetCountryListUseCase as in other branches. The dev API session code is
            // written through an inline PutDevApiSessionCodeUseCase and read through
            // singletonComponent.devApiSessionCodeUseCase. The dialog-time pairs differ: country
            // notice passes get then put, summer coupon passes put then get.
            case 33:
                // com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
                return new NewHomeViewModel(new GetInitializeUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new GetValidationTokenUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new GetNotificationListUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new NewLogoutUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new NewGetHomeCountryNoticeUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetHandleTypeInfoUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new ZendeskTokenUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetBestSellerUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewGetCouponEventPromotionUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new NewGetTotalItemCountUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewGetBannerListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetTopViewsListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetFreshStockUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetSearchByMakesUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetReviewInfoUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetSoldCountUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetYoutubeVideoUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewGetLocalTradeUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewGetShippingScheduleUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetBestMatchesListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewGetCarListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewGetMembershipRemindUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewCheckMembershipReminderUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new WiniBonusPopupStateUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new WiniBonusPopupHideDurationUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new WiniBonusResultPopupHideUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), new PostAgreeMarketingUsePolicyUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new PostPushMessageIdUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new DeleteLUDSLoginUserInfoUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), new DeleteLUDSIsLoginUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetDSAppIdUseCase(), new DeleteDSTransactionUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), new DeleteLUDSTokenUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), new DeleteDSDeviceCountryCodeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), singletonComponent.currencyUseCase(), viewModelComponent.createPutDSPushTokenUseCase(), new DeleteDSPushTokenUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new GetDSHomeCountryNoticeDialogTimeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new PutDSHomeCountryNoticeDialogTimeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new PutDevApiSessionCodeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), singletonComponent.devApiSessionCodeUseCase(), new PutDSHomeSummerCouponDialogTimeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new GetDSHomeSummerCouponDialogTimeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), singletonComponent.webViewUseCase(), new NewGetCountryListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetRecentViewedUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()));

            // Created bare, with no injected dependencies.
            case 34:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel
                return new NewItemDetailAllImageViewModel();

            // Draws on three repository providers. SuspendRepository backs local trade, item
            // detail, country shipping info and both vehicle alerts use cases.
            // SuspendV2ApiRepository backs price guide, inspection, related parts, import
            // regulation, a token use case, quotation, shipping options, staff and agency.
            // V2ApiRepository backs CountryNoticeUseCase. This branch takes GetLocalTradeUseCase
            // on SuspendRepository, whereas case 33 takes NewGetLocalTradeUseCase on
            // SuspendV2ApiRepository.
            case 35:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
                return new NewItemDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new GetLocalTradeUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new GetDetailItemUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new GetPriceGuideUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetInspectionUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetRelatedPartsUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new CountryNoticeUseCase((V2ApiRepository) viewModelComponent.applicationComponent.v2ApiRepositoryProvider.get()), new GetCountryShippingInfoUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new ImportRegulationUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new ZendeskTokenUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new QuotationCalculatorUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new VehicleAlertsValidationUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new AgreeVehicleAlertsUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createNewMyInfoModifyUseCase(), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createSaveLUDSUserInfoUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), new GetShippingOptionsUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetStaffUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetAgencyUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()));

            // Two arguments: the Application and a push-token writer from
            // createPutDSPushTokenUseCase, which cases 21, 33 and 50 also receive.
            case 36:
                // com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginViewModel
                return new NewLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.createPutDSPushTokenUseCase());

            // Only the Application is passed, so only singletonComponent's
            // applicationContextModule is read.
            case 37:
                // com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuViewModel
                return new NewMenuViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

            // Car list, filter and ad use cases wrap SuspendV2ApiRepository; case 33 also builds
            // NewGetCarListUseCase. The wish post and delete pair and the list-type get and put
            // pair come from factory methods, and the list-type pair closes the argument list here
            // as in cases 45, 46 and 47.
            case 38:
                // com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
                return new NewSearchCarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new NewGetCarListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetCarFilterUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetCarAdUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), viewModelComponent.createGetDSAppIdUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), viewModelComponent.createGetDSListTypeUseCase(), viewModelComponent.createPutDSListTypeUseCase());

            // Keyword vehicle search and auction list wrap SuspendV2ApiRepository. The remaining
            // arguments follow case 38 type for type, without the list-type pair, ending with
            // currency.
            case 39:
                // com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
                return new NewSearchKeywordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new GetSearchVehicleUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetAuctionListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), viewModelComponent.createGetDSAppIdUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase());

            // Eleven arguments, with no locale, currency or Application. Five filter use cases on
            // SuspendV2ApiRepository come first. Five recent-search use cases follow (insert,
            // update, get, delete, delete all), each on its own
            // roomRecentlySearchRepositoryProvider.get; no other branch reads that provider. The
            // user id reader closes the list.
            case 40:
                // com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
                return new NewSearchViewModel(new GetRecommendedKeywordsUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetCarFilterUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetSearchFilterTruckUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetSearchFilterBusUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetSearchFilterEquipUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new InsertRecentlySearchItemUseCase((RoomRecentlySearchRepository) viewModelComponent.applicationComponent.roomRecentlySearchRepositoryProvider.get()), new UpdateRecentlySearchItemUseCase((RoomRecentlySearchRepository) viewModelComponent.applicationComponent.roomRecentlySearchRepositoryProvider.get()), new GetRecentlySearchItemUseCase((RoomRecentlySearchRepository) viewModelComponent.applicationComponent.roomRecentlySearchRepositoryProvider.get()), new DeleteRecentlySearchItemUseCase((RoomRecentlySearchRepository) viewModelComponent.applicationComponent.roomRecentlySearchRepositoryProvider.get()), new DeleteAllRecentlySearchItemUseCase((RoomRecentlySearchRepository) viewModelComponent.applicationComponent.roomRecentlySearchRepositoryProvider.get()), new GetLUDSUserIdUseCase((LoginUtilDataStoreRepository) viewModelComponent.applicationComponent.loginUtilDataStoreRepositoryProvider.get()));

            // Empty constructor call; no provider is consulted.
            case 41:
                // com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel
                return new NoticePopupViewModel();

            // The list, read and delete notification use cases each wrap a separate
            // SuspendRepository lookup; case 33 builds its own GetNotificationListUseCase.
            case 42:
                // com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
                return new NotificationsViewModel(new GetNotificationListUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new ReadNotificationUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new DeleteNotificationUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase());

            // Passes GetRecentViewedUseCase, both halves of the wish pair, is-login and currency
            // after the Application. No locale, app id or transaction id readers are passed.
            case 43:
                // com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel
                return new RecentlyViewedModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new GetRecentViewedUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), singletonComponent.currencyUseCase());

            // Unlike case 43, only createDeleteWishItemUseCase is passed, with no post
            // counterpart, and the saved items are listed through GetWishItemUseCase on
            // SuspendV2ApiRepository.
            case 44:
                // com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
                return new SavedItemListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new GetWishItemUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), singletonComponent.currencyUseCase());

            // Same shape as cases 46 and 47: Application, list and filter use cases, wish pair,
            // is-login, user cd, app id, transaction id, OS type, locale, country code, currency
            // and the list-type pair. Here the bus list comes before its filter.
            case 45:
                // com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
                return new SearchBusViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new NewGetBusListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetSearchFilterBusUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), viewModelComponent.createGetDSListTypeUseCase(), viewModelComponent.createPutDSListTypeUseCase());

            // The equipment list comes before its filter, as in case 45, and the other arguments
            // match case 45 type for type.
            case 46:
                // com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
                return new RenbeNorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new NewGetEquipListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new GetSearchFilterEquipUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), viewModelComponent.createGetDSListTypeUseCase(), viewModelComponent.createPutDSListTypeUseCase());

            // Differs from cases 45 and 46 in order: the truck filter use case comes before the
            // truck list use case, so copying either neighbour's argument list would put them in
            // the wrong positions.
            case 47:
                // com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
                return new CalnoToViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new GetSearchFilterTruckUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), new NewGetTruckListUseCase((SuspendV2ApiRepository) viewModelComponent.applicationComponent.suspendV2ApiRepositoryProvider.get()), viewModelComponent.createPostWishItemUseCase(), viewModelComponent.createDeleteWishItemUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), viewModelComponent.createGetDSListTypeUseCase(), viewModelComponent.createPutDSListTypeUseCase());

            // Currency comes first, followed by three use cases that each wrap their own
            // DataStoreRepository lookup: reading and saving the app-first flag, and
            // PutDSCurrencyUseCase.
            case 48:
                // com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel
                return new SelectCurrencyViewModel(singletonComponent.currencyUseCase(), new GetDSIsAppFirstUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new SaveDSIsAppFirstUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new PutDSCurrencyUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()));

            // Locale is written through an inline SaveDSLocaleUseCase and read through the
            // provider held by singletonComponent. GetDSIsAccessAgreeUseCase also comes from a
            // singletonComponent provider with a cast, as in case 51, while GetDSIsAppFirstUseCase
            // is built inline.
            case 49:
                // com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel
                return new SelectLanguageViewModel(viewModelComponent.createNewMyInfoModifyUseCase(), viewModelComponent.createGetLUDSLoginUserInfoUseCase(), viewModelComponent.createSaveLUDSUserInfoUseCase(), viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), new SaveDSLocaleUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), new GetDSIsAppFirstUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), (GetDSIsAccessAgreeUseCase) singletonComponent.getDSIsAccessAgreeUseCaseProvider.get(), new GetDSPushTokenUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()));

            // Fourteen arguments. RegisterCheckUseCase, SignUpUseCase and GetInitializeUseCase
            // wrap SuspendRepository, and case 33 also builds GetInitializeUseCase. The push token
            // is read through an inline use case and written through createPutDSPushTokenUseCase,
            // as in case 21.
            case 50:
                // com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
                return new SignUpScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new PutDSDeviceCountryCodeUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new RegisterCheckUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetCountryListUseCase(), new SignUpUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetLUDSUserCdUseCase(), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), new GetDSPushTokenUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), viewModelComponent.createPutDSPushTokenUseCase(), new GetInitializeUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()));

            // Seven arguments. App version comes from SuspendRepository and locale and access
            // agree from singletonComponent providers. The app-first get and save,
            // selected-currency and selected-locale use cases are built inline, each on its own
            // DataStoreRepository lookup.
            case 51:
                // com.cyrabex.buyer.viewmodel.activity.SplashViewModel
                return new SplashViewModel(new GetAppVersionUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), new GetDSIsAppFirstUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new SaveDSIsAppFirstUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), (GetDSIsAccessAgreeUseCase) singletonComponent.getDSIsAccessAgreeUseCaseProvider.get(), new GetDSIsSelectedCurrencyUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()), new GetDSIsSelectedLocaleUseCase((DataStoreRepository) viewModelComponent.applicationComponent.dataStoreRepositoryProvider.get()));

            // Takes only the Application, resolved the same way as in case 37.
            case 52:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.itemdetail.viewModel.TruckItemDetailScreenViewModel
                return new TruckItemDetailScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

            // Same single Application argument as case 52, passed to a different view model class.
            case 53:
                // com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.viewmodel.TruckItemDetailViewModel
                return new TruckItemDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

            // Listing and deleting vehicle alerts both wrap SuspendRepository. The trailing group
            // stops at locale, with no user cd or country code reader.
            case 54:
                // com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
                return new VehicleAlertsViewModel(new GetVehicleAlertsListUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), new DeleteVehicleAlertsUseCase((SuspendRepository) viewModelComponent.applicationComponent.suspendRepositoryProvider.get()), viewModelComponent.createGetDSAppIdUseCase(), viewModelComponent.createGetDSTransactionIdUseCase(), viewModelComponent.createGetDeviceOSTypeUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get());

            // Built with no arguments.
            case 55:
                // com.cyrabex.buyer.viewmodel.activity.VideoPlayerViewModel
                return new VideoPlayerViewModel();

            // Seven arguments, three of them from singletonComponent methods: webViewUseCase,
            // currencyUseCase and devApiSessionCodeUseCase. Case 33 is the only other branch that
            // receives webViewUseCase and devApiSessionCodeUseCase.
            case 56:
                // com.cyrabex.buyer.viewmodel.fragment.webview.WebViewWithoutNavBackOnlyFabViewModel
                return new WebViewWithoutNavBackOnlyFabViewModel(viewModelComponent.createGetLUDSIsLoginUseCase(), viewModelComponent.createGetDSAppIdUseCase(), singletonComponent.webViewUseCase(), (GetDSLocaleUseCase) singletonComponent.getDSLocaleUseCaseProvider.get(), viewModelComponent.createGetDSDeviceCountryCodeUseCase(), singletonComponent.currencyUseCase(), singletonComponent.devApiSessionCodeUseCase());

            // Parameterless construction; nothing from the components is needed.
            case 57:
                // com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel
                return new YoutubePlayerViewModel();

            // Reached for any index outside 0 to 57, negatives included.
            default:
                // AssertionError is an Error, so handlers catching only Exception let it through.
                // Its message is the index as text, for example "58" for index 58.
                throw new AssertionError(index);
        }
    }
}
