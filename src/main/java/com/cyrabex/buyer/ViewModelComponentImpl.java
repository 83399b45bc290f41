/*
 * Holds one provider per Hilt view model, 58 in all. Each is a ViewModelSwitchProvider that
 * differs from the others only by an index from 0 to 57, and getHiltViewModelMap exposes them as a
 * map keyed by view model class name. The class also has create methods that each build a new use
 * case around a repository taken from the application component's providers. The application
 * component is the shared state: every provider and every create method reaches repositories
 * through it. The assisted-injection map is empty.
 */
package com.cyrabex.buyer;

import androidx.lifecycle.ViewModel;

import com.example.domain.repository.SuspendAuctionApiRepository;
import com.example.domain.repository.SuspendRepository;
import com.example.domain.repository.SuspendV2ApiRepository;
import com.example.domain.repository.data_store.DataStoreRepository;
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository;
import com.example.domain.usecase.auction.GetAuctionStaffListUseCase;
import com.example.domain.usecase.booking.BookingRequestValidationUseCase;
import com.example.domain.usecase.booking.BuyNowUseCase;
import com.example.domain.usecase.booking.GetBookingCNEEInfoUseCase;
import com.example.domain.usecase.booking.GetBookingCompleteInfoUseCase;
import com.example.domain.usecase.booking.GetBuyNowCompleteInfoUseCase;
import com.example.domain.usecase.booking.GetBuyNowDiscountUseCase;
import com.example.domain.usecase.booking.GetSelfBookingCompleteInfoUseCase;
import com.example.domain.usecase.booking.SelfBookingValidationUseCase;
import com.example.domain.usecase.data_store.GetDSAppIdUseCase;
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase;
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase;
import com.example.domain.usecase.data_store.booking_consolidation.GetDSBookingConsolidationTimeUseCase;
import com.example.domain.usecase.data_store.booking_consolidation.PutDSBookingConsolidationTimeUseCase;
import com.example.domain.usecase.data_store.list_type.GetDSListTypeUseCase;
import com.example.domain.usecase.data_store.list_type.PutDSListTypeUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase;
import com.example.domain.usecase.data_store.login_util.SaveLUDSUserInfoUseCase;
import com.example.domain.usecase.data_store.push_token.PutDSPushTokenUseCase;
import com.example.domain.usecase.data_store.splash.SaveDSIsAccessAgreeUseCase;
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase;
import com.example.domain.usecase.find.GetCountryListUseCase;
import com.example.domain.usecase.myinfo.NewMyInfoModifyUseCase;
import com.example.domain.usecase.myinfo.mywallet.GetDepositUsageConditionsUseCase;
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase;
import com.example.domain.usecase.search.wish.PostWishItemUseCase;
import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelInjectorComponent {
  /**
   * Shared with every provider and the only source of repositories for the create methods; the
   * constructor assigns it first.
   */
  public final ApplicationComponentImpl applicationComponent;

  /**
   * Index 0; registered under the AccessRightsPopupViewModel class name.
   */
  public final ViewModelSwitchProvider accessRightsPopupViewModelProvider;

  /**
   * Index 1; registered under the ActWebViewViewModel class name.
   */
  public final ViewModelSwitchProvider actWebViewViewModelProvider;

  /**
   * Index 2; registered under the AppSettingsViewModel class name.
   */
  public final ViewModelSwitchProvider appSettingsViewModelProvider;

  /**
   * Index 3; registered under AuctionDetailViewModel, whose class sits in the search.keyword
   * package.
   */
  public final ViewModelSwitchProvider auctionDetailViewModelProvider;

  /**
   * Index 4; registered under the BookingFinishedViewModel class name.
   */
  public final ViewModelSwitchProvider bookingFinishedViewModelProvider;

  /**
   * Index 5; registered under the BookingLocalMarketStockViewModel class name.
   */
  public final ViewModelSwitchProvider bookingLocalMarketStockViewModelProvider;

  /**
   * Index 6; registered under the BookingPaymentViewModel class name.
   */
  public final ViewModelSwitchProvider bookingPaymentViewModelProvider;

  /**
   * Index 7; the booking step providers take consecutive indices 7 through 12.
   */
  public final ViewModelSwitchProvider bookingStep1ViewModelProvider;

  /**
   * Index 8; registered under the BookingStep2ViewModel class name.
   */
  public final ViewModelSwitchProvider bookingStep2ViewModelProvider;

  /**
   * Index 9; registered under the BookingStep3ViewModel class name.
   */
  public final ViewModelSwitchProvider bookingStep3ViewModelProvider;

  /**
   * Index 10; registered under the BookingStep4ViewModel class name.
   */
  public final ViewModelSwitchProvider bookingStep4ViewModelProvider;

  /**
   * Index 11; registered under the BookingStep5ViewModel class name.
   */
  public final ViewModelSwitchProvider bookingStep5ViewModelProvider;

  /**
   * Index 12; registered under the BookingStep6ViewModel class name.
   */
  public final ViewModelSwitchProvider bookingStep6ViewModelProvider;

  /**
   * Index 13; registered under the PriviRaViewModel class name.
   */
  public final ViewModelSwitchProvider priviRaViewModelProvider;

  /**
   * Index 14; registered under the ChatImageScreenViewModel class name.
   */
  public final ViewModelSwitchProvider chatImageScreenViewModelProvider;

  /**
   * Index 15; registered under the ChatScreenViewModel class name.
   */
  public final ViewModelSwitchProvider chatScreenViewModelProvider;

  /**
   * Index 16; registered under the FindIdScreenViewModel class name.
   */
  public final ViewModelSwitchProvider findIdScreenViewModelProvider;

  /**
   * Index 17; registered under the FindPasswordScreenViewModel class name.
   */
  public final ViewModelSwitchProvider findPasswordScreenViewModelProvider;

  /**
   * Index 18; registered under the IntroViewModel class name.
   */
  public final ViewModelSwitchProvider introViewModelProvider;

  /**
   * Index 19; registered under ItemDetailActViewModel, which is a separate key from index 20.
   */
  public final ViewModelSwitchProvider itemDetailActViewModelProvider;

  /**
   * Index 20; registered under ItemDetailViewModel from the compose.item_detail package, which is
   * a different key from NewItemDetailViewModel at index 35.
   */
  public final ViewModelSwitchProvider itemDetailViewModelProvider;

  /**
   * Index 21; registered under the LoginScreenViewModel class name.
   */
  public final ViewModelSwitchProvider loginScreenViewModelProvider;

  /**
   * Index 22; registered under the LuxuryHomeViewModel class name.
   */
  public final ViewModelSwitchProvider luxuryHomeViewModelProvider;

  /**
   * Index 23; registered under the LuxuryInquiryViewModel class name.
   */
  public final ViewModelSwitchProvider luxuryInquiryViewModelProvider;

  /**
   * Index 24; registered under the MainViewModel class name.
   */
  public final ViewModelSwitchProvider mainViewModelProvider;

  /**
   * Index 25; registered under MenuViewModel, which is a separate key from NewMenuViewModel at
   * index 37.
   */
  public final ViewModelSwitchProvider menuViewModelProvider;

  /**
   * Index 26; registered under the MyChatsViewModel class name.
   */
  public final ViewModelSwitchProvider myChatsViewModelProvider;

  /**
   * Index 27; registered under the MyCouponViewModel class name.
   */
  public final ViewModelSwitchProvider myCouponViewModelProvider;

  /**
   * Index 28; registered under the MyInfoDetailViewModel class name.
   */
  public final ViewModelSwitchProvider myInfoDetailViewModelProvider;

  /**
   * Index 29; registered under the MyInfoEditViewModel class name.
   */
  public final ViewModelSwitchProvider myInfoEditViewModelProvider;

  /**
   * Index 30; registered under the MyInfoViewModel class name.
   */
  public final ViewModelSwitchProvider myInfoViewModelProvider;

  /**
   * Index 31; registered under the MyInfoWithDrawViewModel class name.
   */
  public final ViewModelSwitchProvider myInfoWithDrawViewModelProvider;

  /**
   * Index 32; registered under the MyWalletViewModel class name.
   */
  public final ViewModelSwitchProvider myWalletViewModelProvider;

  /**
   * Index 33; registered under the NewHomeViewModel class name.
   */
  public final ViewModelSwitchProvider newHomeViewModelProvider;

  /**
   * Index 34; registered under the NewItemDetailAllImageViewModel class name.
   */
  public final ViewModelSwitchProvider newItemDetailAllImageViewModelProvider;

  /**
   * Index 35; registered under the NewItemDetailViewModel class name.
   */
  public final ViewModelSwitchProvider newItemDetailViewModelProvider;

  /**
   * Index 36; registered under the NewLoginViewModel class name.
   */
  public final ViewModelSwitchProvider newLoginViewModelProvider;

  /**
   * Index 37; registered under the NewMenuViewModel class name.
   */
  public final ViewModelSwitchProvider newMenuViewModelProvider;

  /**
   * Index 38; registered under the NewSearchCarViewModel class name.
   */
  public final ViewModelSwitchProvider newSearchCarViewModelProvider;

  /**
   * Index 39; registered under the NewSearchKeywordViewModel class name.
   */
  public final ViewModelSwitchProvider newSearchKeywordViewModelProvider;

  /**
   * Index 40; registered under the NewSearchViewModel class name.
   */
  public final ViewModelSwitchProvider newSearchViewModelProvider;

  /**
   * Index 41; registered under the NoticePopupViewModel class name.
   */
  public final ViewModelSwitchProvider noticePopupViewModelProvider;

  /**
   * Index 42; registered under the NotificationsViewModel class name.
   */
  public final ViewModelSwitchProvider notificationsViewModelProvider;

  /**
   * Index 43; the map key for this provider is the RecentlyViewedModel class name.
   */
  public final ViewModelSwitchProvider recentlyViewedViewModelProvider;

  /**
   * Index 44; registered under the SavedItemListViewModel class name.
   */
  public final ViewModelSwitchProvider savedItemListViewModelProvider;

  /**
   * Index 45; registered under the SearchBusViewModel class name.
   */
  public final ViewModelSwitchProvider searchBusViewModelProvider;

  /**
   * Index 46; registered under the RenbeNorViewModel class name.
   */
  public final ViewModelSwitchProvider renbeNorViewModelProvider;

  /**
   * Index 47; registered under the CalnoToViewModel class name.
   */
  public final ViewModelSwitchProvider calnoToViewModelProvider;

  /**
   * Index 48; registered under the SelectCurrencyViewModel class name.
   */
  public final ViewModelSwitchProvider selectCurrencyViewModelProvider;

  /**
   * Index 49; registered under the SelectLanguageViewModel class name.
   */
  public final ViewModelSwitchProvider selectLanguageViewModelProvider;

  /**
   * Index 50; the map key for this provider is the SignUpScreenViewModel class name.
   */
  public final ViewModelSwitchProvider signUpViewModelProvider;

  /**
   * Index 51; registered under the SplashViewModel class name.
   */
  public final ViewModelSwitchProvider splashViewModelProvider;

  /**
   * Index 52; registered under the TruckItemDetailScreenViewModel class name.
   */
  public final ViewModelSwitchProvider truckItemDetailScreenViewModelProvider;

  /**
   * Index 53; registered under the TruckItemDetailViewModel class name.
   */
  public final ViewModelSwitchProvider truckItemDetailViewModelProvider;

  /**
   * Index 54; registered under the VehicleAlertsViewModel class name.
   */
  public final ViewModelSwitchProvider vehicleAlertsViewModelProvider;

  /**
   * Index 55; registered under the VideoPlayerViewModel class name.
   */
  public final ViewModelSwitchProvider videoPlayerViewModelProvider;

  /**
   * Index 56; registered under the WebViewWithoutNavBackOnlyFabViewModel class name.
   */
  public final ViewModelSwitchProvider webViewWithoutNavBackOnlyFabViewModelProvider;

  /**
   * Index 57, the highest; registered under the YoutubePlayerViewModel class name.
   */
  public final ViewModelSwitchProvider youtubePlayerViewModelProvider;

  /**
   * Indices run from 0 to 57 in field declaration order, which is also the order of the entries in
   * getHiltViewModelMap. Adding a view model therefore takes a new field, the next index here and
   * a matching map entry.
   */
  public ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    // This assignment must come first, because every provider below is handed this field, and it
    // would still be null if the assignment moved later.
    this.applicationComponent = applicationComponentImpl;
    // Passing this from inside the constructor means that a provider created here sees every field
    // assigned after it as still null at that moment.
    this.accessRightsPopupViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 0);
    this.actWebViewViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 1);
    this.appSettingsViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 2);
    this.auctionDetailViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 3);
    this.bookingFinishedViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 4);
    this.bookingLocalMarketStockViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 5);
    this.bookingPaymentViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 6);
    this.bookingStep1ViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 7);
    this.bookingStep2ViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 8);
    this.bookingStep3ViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 9);
    this.bookingStep4ViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 10);
    this.bookingStep5ViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 11);
    this.bookingStep6ViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 12);
    this.priviRaViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 13);
    this.chatImageScreenViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 14);
    this.chatScreenViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 15);
    this.findIdScreenViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 16);
    this.findPasswordScreenViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 17);
    this.introViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 18);
    this.itemDetailActViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 19);
    this.itemDetailViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 20);
    this.loginScreenViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 21);
    this.luxuryHomeViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 22);
    this.luxuryInquiryViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 23);
    this.mainViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 24);
    this.menuViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 25);
    this.myChatsViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 26);
    this.myCouponViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 27);
    this.myInfoDetailViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 28);
    this.myInfoEditViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 29);
    this.myInfoViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 30);
    this.myInfoWithDrawViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 31);
    this.myWalletViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 32);
    this.newHomeViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 33);
    this.newItemDetailAllImageViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 34);
    this.newItemDetailViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 35);
    this.newLoginViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 36);
    this.newMenuViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 37);
    this.newSearchCarViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 38);
    this.newSearchKeywordViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 39);
    this.newSearchViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 40);
    this.noticePopupViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 41);
    this.notificationsViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 42);
    this.recentlyViewedViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 43);
    this.savedItemListViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 44);
    this.searchBusViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 45);
    this.renbeNorViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 46);
    this.calnoToViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 47);
    this.selectCurrencyViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 48);
    this.selectLanguageViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 49);
    this.signUpViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 50);
    this.splashViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 51);
    this.truckItemDetailScreenViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 52);
    this.truckItemDetailViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 53);
    this.vehicleAlertsViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 54);
    this.videoPlayerViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 55);
    this.webViewWithoutNavBackOnlyFabViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 56);
    this.youtubePlayerViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 57);
  }

  /**
   * Builds a new map on each call, with 58 entries that match the 58 providers. ImmutableMap's
   * builder throws on a duplicate key, so two entries with the same class name would make this
   * call fail. LazyClassKeyMap lets callers look up by Class while the keys stay as name strings,
   * so a class is matched by its fully qualified name, and a class with no entry gets null rather
   * than a provider.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The raw Provider casts let each ViewModelSwitchProvider go in as a Provider of ViewModel;
    // the expected size of 58 equals the entry count.
    return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(58).put("com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel", (Provider) accessRightsPopupViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel", (Provider) actWebViewViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel", (Provider) appSettingsViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel", (Provider) auctionDetailViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel", (Provider) bookingFinishedViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel", (Provider) bookingLocalMarketStockViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel", (Provider) bookingPaymentViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel", (Provider) bookingStep1ViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel", (Provider) bookingStep2ViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel", (Provider) bookingStep3ViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel", (Provider) bookingStep4ViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel", (Provider) bookingStep5ViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel", (Provider) bookingStep6ViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel", (Provider) priviRaViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel", (Provider) chatImageScreenViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel", (Provider) chatScreenViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel", (Provider) findIdScreenViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel", (Provider) findPasswordScreenViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.IntroViewModel", (Provider) introViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel", (Provider) itemDetailActViewModelProvider).put("com.cyrabex.buyer.compose.item_detail.view_model.ItemDetailViewModel", (Provider) itemDetailViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel", (Provider) loginScreenViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel", (Provider) luxuryHomeViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel", (Provider) luxuryInquiryViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.MainViewModel", (Provider) mainViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel", (Provider) menuViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel", (Provider) myChatsViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel", (Provider) myCouponViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel", (Provider) myInfoDetailViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel", (Provider) myInfoEditViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel", (Provider) myInfoViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel", (Provider) myInfoWithDrawViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel", (Provider) myWalletViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel", (Provider) newHomeViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel", (Provider) newItemDetailAllImageViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel", (Provider) newItemDetailViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginViewModel", (Provider) newLoginViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuViewModel", (Provider) newMenuViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel", (Provider) newSearchCarViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel", (Provider) newSearchKeywordViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel", (Provider) newSearchViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel", (Provider) noticePopupViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel", (Provider) notificationsViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel", (Provider) recentlyViewedViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel", (Provider) savedItemListViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel", (Provider) searchBusViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel", (Provider) renbeNorViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel", (Provider) calnoToViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel", (Provider) selectCurrencyViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel", (Provider) selectLanguageViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel", (Provider) signUpViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.SplashViewModel", (Provider) splashViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.itemdetail.viewModel.TruckItemDetailScreenViewModel", (Provider) truckItemDetailScreenViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.viewmodel.TruckItemDetailViewModel", (Provider) truckItemDetailViewModelProvider).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel", (Provider) vehicleAlertsViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.VideoPlayerViewModel", (Provider) videoPlayerViewModelProvider).put("com.cyrabex.buyer.viewmodel.fragment.webview.WebViewWithoutNavBackOnlyFabViewModel", (Provider) webViewWithoutNavBackOnlyFabViewModelProvider).put("com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel", (Provider) youtubePlayerViewModelProvider).build());
  }

  /**
   * An empty immutable map, so no class gets an assisted-injection entry from this component.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.<Class<?>, Object>of();
  }

  /**
   * Each create method returns a new use case on every call, built on whatever the matching
   * application-component provider returns at that moment. This one is one of four that use the
   * login-util data store repository.
   */
  public final SaveLUDSUserInfoUseCase createSaveLUDSUserInfoUseCase() {
    return new SaveLUDSUserInfoUseCase((LoginUtilDataStoreRepository) applicationComponent.loginUtilDataStoreRepositoryProvider.get());
  }

  /**
   * First of eleven create methods that share the V2 API repository provider.
   */
  public final SelfBookingValidationUseCase createSelfBookingValidationUseCase() {
    return new SelfBookingValidationUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * Built on the V2 API repository, like the self-booking validation use case.
   */
  public final BookingRequestValidationUseCase createBookingRequestValidationUseCase() {
    return new BookingRequestValidationUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the V2 API repository.
   */
  public final BuyNowUseCase createBuyNowUseCase() {
    return new BuyNowUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * Uses the same V2 API repository as the post-wish use case, which is its counterpart.
   */
  public final DeleteWishItemUseCase createDeleteWishItemUseCase() {
    return new DeleteWishItemUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * The only create method that uses the auction API repository provider.
   */
  public final GetAuctionStaffListUseCase createGetAuctionStaffListUseCase() {
    return new GetAuctionStaffListUseCase((SuspendAuctionApiRepository) applicationComponent.suspendAuctionApiRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the V2 API repository.
   */
  public final GetBookingCNEEInfoUseCase createGetBookingCNEEInfoUseCase() {
    return new GetBookingCNEEInfoUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * Built on the V2 API repository, like the other booking info use cases.
   */
  public final GetBookingCompleteInfoUseCase createGetBookingCompleteInfoUseCase() {
    return new GetBookingCompleteInfoUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the V2 API repository.
   */
  public final GetBuyNowCompleteInfoUseCase createGetBuyNowCompleteInfoUseCase() {
    return new GetBuyNowCompleteInfoUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the V2 API repository.
   */
  public final GetBuyNowDiscountUseCase createGetBuyNowDiscountUseCase() {
    return new GetBuyNowDiscountUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * One of two create methods that use the suspend repository provider.
   */
  public final GetCountryListUseCase createGetCountryListUseCase() {
    return new GetCountryListUseCase((SuspendRepository) applicationComponent.suspendRepositoryProvider.get());
  }

  /**
   * First of ten create methods that share the data store repository provider.
   */
  public final GetDSAppIdUseCase createGetDSAppIdUseCase() {
    return new GetDSAppIdUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * The read counterpart of createPutDSBookingConsolidationTimeUseCase; both go through the same
   * data store provider.
   */
  public final GetDSBookingConsolidationTimeUseCase createGetDSBookingConsolidationTimeUseCase() {
    return new GetDSBookingConsolidationTimeUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the data store repository.
   */
  public final GetDSDeviceCountryCodeUseCase createGetDSDeviceCountryCodeUseCase() {
    return new GetDSDeviceCountryCodeUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * The read counterpart of createPutDSListTypeUseCase, using the same data store provider.
   */
  public final GetDSListTypeUseCase createGetDSListTypeUseCase() {
    return new GetDSListTypeUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the data store repository.
   */
  public final GetDSTransactionIdUseCase createGetDSTransactionIdUseCase() {
    return new GetDSTransactionIdUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the V2 API repository.
   */
  public final GetDepositUsageConditionsUseCase createGetDepositUsageConditionsUseCase() {
    return new GetDepositUsageConditionsUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * Built on the data store repository even though its name lacks the DS marker the others carry.
   */
  public final GetDeviceOSTypeUseCase createGetDeviceOSTypeUseCase() {
    return new GetDeviceOSTypeUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the login-util data store repository.
   */
  public final GetLUDSIsLoginUseCase createGetLUDSIsLoginUseCase() {
    return new GetLUDSIsLoginUseCase((LoginUtilDataStoreRepository) applicationComponent.loginUtilDataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the login-util data store repository.
   */
  public final GetLUDSLoginUserInfoUseCase createGetLUDSLoginUserInfoUseCase() {
    return new GetLUDSLoginUserInfoUseCase((LoginUtilDataStoreRepository) applicationComponent.loginUtilDataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the login-util data store repository.
   */
  public final GetLUDSUserCdUseCase createGetLUDSUserCdUseCase() {
    return new GetLUDSUserCdUseCase((LoginUtilDataStoreRepository) applicationComponent.loginUtilDataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the V2 API repository.
   */
  public final GetSelfBookingCompleteInfoUseCase createGetSelfBookingCompleteInfoUseCase() {
    return new GetSelfBookingCompleteInfoUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * The second of the two create methods that use the suspend repository provider.
   */
  public final NewMyInfoModifyUseCase createNewMyInfoModifyUseCase() {
    return new NewMyInfoModifyUseCase((SuspendRepository) applicationComponent.suspendRepositoryProvider.get());
  }

  /**
   * The counterpart of the delete-wish use case, built on the same V2 API repository.
   */
  public final PostWishItemUseCase createPostWishItemUseCase() {
    return new PostWishItemUseCase((SuspendV2ApiRepository) applicationComponent.suspendV2ApiRepositoryProvider.get());
  }

  /**
   * The write counterpart of the booking consolidation time getter.
   */
  public final PutDSBookingConsolidationTimeUseCase createPutDSBookingConsolidationTimeUseCase() {
    return new PutDSBookingConsolidationTimeUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * The write counterpart of the list type getter, using the same data store provider.
   */
  public final PutDSListTypeUseCase createPutDSListTypeUseCase() {
    return new PutDSListTypeUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * A new instance on each call, built on the data store repository.
   */
  public final PutDSPushTokenUseCase createPutDSPushTokenUseCase() {
    return new PutDSPushTokenUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }

  /**
   * The last create method, built on the data store repository.
   */
  public final SaveDSIsAccessAgreeUseCase createSaveDSIsAccessAgreeUseCase() {
    return new SaveDSIsAccessAgreeUseCase((DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get());
  }
}
