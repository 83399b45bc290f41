package com.cyrabex.buyer;

import app.base.BaseComposeMVIActivity;

import app.search.ui.AuctionDetailViewModelModule_ProvideFactory;
import app.search.ui.NewSearchKeywordViewModelModule_ProvideFactory;

import app.search.truck2.CalnoToViewModelModule_ProvideFactory;

import app.chat.screen.ChatImageScreenViewModelModule_ProvideFactory;
import app.chat.screen.ChatScreenViewModelModule_ProvideFactory;
import app.chat.screen.MyChatsViewModelModule_ProvideFactory;

import app.home.HomeViewModelKeyModule_ProvideFactory;

import app.coroutines.AccessRightsPopupViewModelModule_ProvideFactory;
import app.coroutines.ActWebViewViewModelModule_ProvideFactory;
import app.coroutines.IntroViewModelModule_ProvideFactory;
import app.coroutines.ItemDetailViewModelModule_ProvideFactory;
import app.coroutines.MainViewModelModule_ProvideFactory;
import app.coroutines.NoticePopupViewModelModule_ProvideFactory;
import app.coroutines.SplashViewModelModule_ProvideFactory;
import app.coroutines.VideoPlayerViewModelModule_ProvideFactory;
import app.coroutines.YoutubePlayerViewModelModule_ProvideFactory;

import jalrinix.MyInfoViewModelModule_ProvideFactory;
import jalrinix.VehicleAlertsViewModelModule_ProvideFactory;

import app.ui.booking.BookingFinishedViewModelModule_ProvideFactory;
import app.ui.booking.BookingPaymentViewModelModule_ProvideFactory;
import app.ui.booking.BookingStep1ViewModelModule_ProvideFactory;
import app.ui.booking.BookingStep2ViewModelModule_ProvideFactory;
import app.ui.booking.BookingStep3ViewModelModule_ProvideFactory;
import app.ui.booking.BookingStep4ViewModelModule_ProvideFactory;
import app.ui.booking.BookingStep5ViewModelModule_ProvideFactory;
import app.ui.booking.BookingStep6ViewModelModule_ProvideFactory;
import app.ui.booking.LocalMarketStockViewModelModule_ProvideFactory;

import app.privira.PriviRaViewModelModule_ProvideFactory;

import app.login.findid.FindIdModule_ProvideFactory;
import app.login.country.ViewModelModule_ProvideFactory;
import app.login.coroutines.LoginViewModelModule_ProvideFactory;
import app.login.compose.NewLoginViewModelModule_ProvideFactory;

import luxury.viewmodel.LuxuryHomeViewModelModule_ProvideFactory;
import luxury.viewmodel.LuxuryInquiryViewModelModule_ProvideFactory;

import menu.MenuViewModelModule_ProvideFactory;
import menu.NewMenuViewModelModule_ProvideFactory;

import app.coupon2.CouponViewModelKeyModule_ProvideFactory;

import viewmodel.myinfo.MyInfoDetailViewModelModule_ProvideFactory;
import viewmodel.myinfo.MyInfoEditViewModelModule_ProvideFactory;
import viewmodel.myinfo.MyInfoWithDrawViewModelModule_ProvideFactory;
import viewmodel.myinfo.setting.AppSettingsViewModelModule_ProvideFactory;

import app.mywallet.MyWalletViewModelModule_ProvideFactory;

import app.itemdetail.coroutines.NewItemDetailViewModelModule_ProvideFactory;
import app.itemdetail.truck.TruckItemDetailScreenViewModelModule_ProvideFactory;
import app.di.truck.TruckItemDetailViewModelModule_ProvideFactory;

import app.notification.flow.NotificationsViewModelModule_ProvideFactory;
import app.ui.recentlyviewed.RecentlyViewedModelModule_ProvideFactory;
import app.savedlist.SavedItemListViewModelModule_ProvideFactory;
import app.search.SearchViewModelModule_ProvideFactory;
import app.searchbus.actions.SearchBusViewModelModule_ProvideFactory;
import app.searchcar.CarSearchViewModelModule_ProvideFactory;
import app.ui.state.RenbeNorViewModelModule_ProvideFactory;
import app.currency.coroutines.SelectCurrencyViewModelModule_ProvideFactory;
import app.language.SelectLanguageViewModelModule_ProvideFactory;
import app.signup.SignUpScreenViewModelModule_ProvideFactory;
import viewmodel.fragment.webview.WebViewWithoutNavBackOnlyFabViewModelModule_ProvideFactory;

import search.base.TruckItemDetailActivity;

import com.cyrabex.buyer.compose.item_detail.ItemDetailScreenAct;
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity;
import com.cyrabex.buyer.ui.activity.IntroActivity;
import com.cyrabex.buyer.ui.activity.ItemDetailActivity;
import com.cyrabex.buyer.ui.activity.MainActivity;
import com.cyrabex.buyer.ui.activity.NoticePopupActivity;
import com.cyrabex.buyer.ui.activity.SplashActivity;
import com.cyrabex.buyer.ui.activity.WebViewActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Per-activity component. Every inject method has an empty body, so these activities have no
 * injected fields.
 */
public final class ActivityComponentImpl extends ActivityInjectorComponent {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Keeps a reference to this component that is handed to child fragment builders.
   */
  public final ActivityComponentImpl self;

  public ActivityComponentImpl(ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.self = this;
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public void injectBaseComposeMVIActivity(BaseComposeMVIActivity activity) {
  }

  @Override
  public void injectAccessRightsPopupActivity(AccessRightsPopupActivity accessRightsPopupActivity) {
  }

  @Override
  public void injectIntroActivity(IntroActivity introActivity) {
  }

  @Override
  public void injectItemDetailActivity(ItemDetailActivity itemDetailActivity) {
  }

  @Override
  public void injectItemDetailScreenAct(ItemDetailScreenAct itemDetailScreenAct) {
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectMyWalletActivity(MyWalletActivity myWalletActivity) {
  }

  @Override
  public void injectNewLoginActivity(NewLoginActivity newLoginActivity) {
  }

  @Override
  public void injectNoticePopupActivity(NoticePopupActivity noticePopupActivity) {
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
  }

  @Override
  public void injectTruckItemDetailActivity(TruckItemDetailActivity truckItemDetailActivity) {
  }

  @Override
  public void injectWebViewActivity(WebViewActivity webViewActivity) {
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // A new fragment builder on each call, tied to this activity's retained and application
    // components.
    return new FragmentCBuilder(applicationComponent, activityRetainedComponent, self);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // The view builder takes no parent components.
    return new ViewCBuilder();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The ViewModel factory gets the key map and a fresh ViewModel builder, so it can only create
    // ViewModels whose class is listed in getViewModelKeys.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(applicationComponent, activityRetainedComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder on each call; ViewModel components share the retained component, not this
    // activity component.
    return new ViewModelCBuilder(applicationComponent, activityRetainedComponent);
  }

  /**
   * Maps fully qualified ViewModel class names to flags that mark them as Hilt ViewModels.
   * LazyClassKeyMap resolves a Class key by its name, so the classes are not loaded while the map
   * is built. A ViewModel whose name is missing here is not created through the Hilt factory. A
   * renamed or moved ViewModel class needs its string key updated to match. The expected size of
   * 58 is only a capacity hint, and the builder fails on a duplicate key.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(58).put("com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel", AccessRightsPopupViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel", ActWebViewViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel", AppSettingsViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel", AuctionDetailViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel", BookingFinishedViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel", LocalMarketStockViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel", BookingPaymentViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel", BookingStep1ViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel", BookingStep2ViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel", BookingStep3ViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel", BookingStep4ViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel", BookingStep5ViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel", BookingStep6ViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel", PriviRaViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel", ChatImageScreenViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel", ChatScreenViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel", FindIdModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel", ViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.IntroViewModel", IntroViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel", ItemDetailViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.compose.item_detail.view_model.ItemDetailViewModel", app.compose.itemdetail.viewmodel.ItemDetailViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel", LoginViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel", LuxuryHomeViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel", LuxuryInquiryViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.MainViewModel", MainViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel", MenuViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel", MyChatsViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel", CouponViewModelKeyModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel", MyInfoDetailViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel", MyInfoEditViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel", MyInfoViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel", MyInfoWithDrawViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel", MyWalletViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel", HomeViewModelKeyModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel", app.itemdetail.ItemDetailViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel", NewItemDetailViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginViewModel", NewLoginViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuViewModel", NewMenuViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel", CarSearchViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel", NewSearchKeywordViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel", SearchViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel", NoticePopupViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel", NotificationsViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel", RecentlyViewedModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel", SavedItemListViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel", SearchBusViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel", RenbeNorViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel", CalnoToViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel", SelectCurrencyViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel", SelectLanguageViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel", SignUpScreenViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.SplashViewModel", SplashViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.itemdetail.viewModel.TruckItemDetailScreenViewModel", TruckItemDetailScreenViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.viewmodel.TruckItemDetailViewModel", TruckItemDetailViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel", VehicleAlertsViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.VideoPlayerViewModel", VideoPlayerViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.fragment.webview.WebViewWithoutNavBackOnlyFabViewModel", WebViewWithoutNavBackOnlyFabViewModelModule_ProvideFactory.provide()).put("com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel", YoutubePlayerViewModelModule_ProvideFactory.provide()).build());
  }
}
