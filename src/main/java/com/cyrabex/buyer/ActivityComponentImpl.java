/*
 * Acts as the dependency graph for a single activity. It keeps the application and retained
 * components it was built from and passes them, plus itself, to the builders for fragment, view
 * and ViewModel components. It also supplies the ViewModel key map that, paired with a ViewModel
 * builder, forms Hilt's internal factory for creating ViewModels. Every builder, map and factory
 * request makes a new object, and this class caches none of them.
 */
package com.cyrabex.buyer;

import app.base.BaseComposeMVIActivity;

import app.search.ui.AuctionDetailViewModelModule;
import app.search.ui.NewSearchKeywordViewModelModule;

import app.search.truck2.CalnoToViewModelModule;


import app.home.HomeViewModelKeyModule;

import app.coroutines.AccessRightsPopupViewModelModule;
import app.coroutines.ActWebViewViewModelModule;
import app.coroutines.IntroViewModelModule;
import app.coroutines.ItemDetailViewModelModule;
import app.coroutines.MainViewModelModule;
import app.coroutines.NoticePopupViewModelModule;
import app.coroutines.SplashViewModelModule;
import app.coroutines.VideoPlayerViewModelModule;
import app.coroutines.YoutubePlayerViewModelModule;

import jalrinix.MyInfoViewModelModule;
import jalrinix.VehicleAlertsViewModelModule;

import app.ui.booking.BookingFinishedViewModelModule;
import app.ui.booking.BookingPaymentViewModelModule;
import app.ui.booking.BookingStep1ViewModelModule;
import app.ui.booking.BookingStep2ViewModelModule;
import app.ui.booking.BookingStep3ViewModelModule;
import app.ui.booking.BookingStep4ViewModelModule;
import app.ui.booking.BookingStep5ViewModelModule;
import app.ui.booking.BookingStep6ViewModelModule;
import app.ui.booking.LocalMarketStockViewModelModule;

import app.privira.PriviRaViewModelModule;

import app.login.findid.FindIdModule;
import app.login.country.ViewModelModule;
import app.login.coroutines.LoginViewModelModule;

import luxury.viewmodel.LuxuryHomeViewModelModule;
import luxury.viewmodel.LuxuryInquiryViewModelModule;

import menu.MenuViewModelModule;
import menu.NewMenuViewModelModule;

import app.coupon2.CouponViewModelKeyModule;


import app.mywallet.MyWalletViewModelModule;

import app.di.truck.TruckItemDetailViewModelModule;

import app.ui.recentlyviewed.RecentlyViewedModule;
import app.savedlist.SavedItemListViewModelModule;
import app.search.SearchViewModelModule;
import app.searchbus.actions.SearchBusViewModelModule;
import app.searchcar.CarSearchViewModelModule;
import app.ui.state.RenbeNorViewModelModule;
import app.currency.coroutines.SelectCurrencyViewModelModule;
import app.signup.SignUpViewModelModule;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.TruckItemDetailActivity;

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
 * Created by ActivityComponentBuilderImpl.build() with the two parent components that builder was
 * given; each method below overrides one declared by ActivityInjectorComponent.
 */
public final class ActivityComponentImpl extends ActivityInjectorComponent {
  /**
   * Root graph shared with the parent retained component and with every activity component built
   * from that same retained component; it is forwarded unchanged to the fragment and ViewModel
   * builders.
   */
  public final ApplicationComponentImpl applicationComponent;

  /**
   * Comes from ActivityComponentBuilderImpl, which ActivityRetainedComponentImpl creates with
   * itself as this argument; it is forwarded to the fragment and ViewModel builders so their
   * components see the same retained scope.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Holds this same instance in a final field so it can be handed to FragmentCBuilder as the
   * parent activity component; it is never a different object from this.
   */
  public final ActivityComponentImpl self;

  public ActivityComponentImpl(ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    // Assigned first, but it only stores this, so its order relative to the other two assignments
    // changes nothing in this class.
    this.self = this;
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * All twelve inject methods have empty bodies, so a call sets nothing on the activity passed in;
   * each exists because it overrides a method of ActivityInjectorComponent.
   */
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
    // Each call makes a new FragmentCBuilder holding the application component, the retained
    // component and this activity component, so a fragment component built from it is tied to this
    // activity's graph.
    return new FragmentCBuilder(applicationComponent, activityRetainedComponent, self);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Returns a new ViewCBuilder that receives none of the parent components; nothing from this
    // activity graph is passed to it here.
    return new ViewCBuilder();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds Hilt's InternalFactoryFactory from two parts: a freshly built key map from
    // getViewModelKeys() and a new ViewModelCBuilder over the application and retained components.
    // The activity component is not among the builder's arguments, so ViewModel components made
    // through it link to the retained and application graphs. Each call repeats both steps,
    // including every provide() call inside the key map.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(applicationComponent, activityRetainedComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Hands out a separate ViewModelCBuilder with the same two arguments as the one inside the
    // factory above; the two builders are distinct objects.
    return new ViewModelCBuilder(applicationComponent, activityRetainedComponent);
  }

  /**
   * Maps fully qualified ViewModel class names to flags that mark them as Hilt ViewModels. Every
   * key module's provide() returns true; where that module is not in the sources the value is
   * written as true.
   * LazyClassKeyMap resolves a Class key by its name, so the classes are not loaded while the map
   * is built. A ViewModel whose name is missing here is not created through the Hilt factory. A
   * renamed or moved ViewModel class needs its string key updated to match. The expected size of
   * 58 is only a capacity hint, and the builder fails on a duplicate key.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Example: a lookup for the Class of com.cyrabex.buyer.viewmodel.activity.MainViewModel is
    // matched through its name string and yields what MainViewModelModule.provide() returned when
    // the map was built. Module names do not always match their ViewModel:
    // FindPasswordScreenViewModel takes app.login.country.ViewModelModule and
    // NewSearchCarViewModel takes CarSearchViewModelModule, so follow the put, not the name. Two
    // classes are called ItemDetailViewModelModule: the imported app.coroutines one serves
    // ItemDetailActViewModel, while the app.itemdetail one is written in full for
    // NewItemDetailAllImageViewModel. There are 58 puts, matching the size hint.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(58).put("com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel", AccessRightsPopupViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.activity.ActWebViewViewModel", ActWebViewViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailViewModel", AuctionDetailViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel", BookingFinishedViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel", LocalMarketStockViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel", BookingPaymentViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel", BookingStep1ViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel", BookingStep2ViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel", BookingStep3ViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel", BookingStep4ViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel", BookingStep5ViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel", BookingStep6ViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaViewModel", PriviRaViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel", FindIdModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel", ViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.activity.IntroViewModel", IntroViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel", ItemDetailViewModelModule.provide()).put("com.cyrabex.buyer.compose.item_detail.view_model.ItemDetailViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel", LoginViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel", LuxuryHomeViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel", LuxuryInquiryViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.activity.MainViewModel", MainViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel", MenuViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.MyChatsViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel", CouponViewModelKeyModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoDetailViewModel", true).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel", MyInfoViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel", MyWalletViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel", HomeViewModelKeyModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel", app.itemdetail.ItemDetailViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuViewModel", NewMenuViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel", CarSearchViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel", NewSearchKeywordViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel", SearchViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel", NoticePopupViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel", RecentlyViewedModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel", SavedItemListViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel", SearchBusViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel", RenbeNorViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel", CalnoToViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.home.currency.SelectCurrencyViewModel", SelectCurrencyViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel", SignUpViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.activity.SplashViewModel", SplashViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.itemdetail.viewModel.TruckItemDetailScreenViewModel", true).put("com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.viewmodel.TruckItemDetailViewModel", TruckItemDetailViewModelModule.provide()).put("com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel", VehicleAlertsViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.activity.VideoPlayerViewModel", VideoPlayerViewModelModule.provide()).put("com.cyrabex.buyer.viewmodel.fragment.webview.WebViewWithoutNavBackOnlyFabViewModel", true).put("com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel", YoutubePlayerViewModelModule.provide()).build());
  }
}
