/*
 * Acts as the per-fragment injector that Hilt calls for each listed fragment and dialog type. It
 * keeps only the activity component and forwards view-model factory lookups to it, so a fragment
 * resolves view models exactly as its host activity does. Every inject method has an empty body,
 * so calling one succeeds but sets no fields on the fragment. Views inside fragments get a fresh
 * builder per request, and that builder carries no component state.
 */
package com.cyrabex.buyer;

import app.hilt.AppSettingsFragment;
import app.search.ui.AuctionDetailFragment;
import app.search.ui.SearchKeywordFragment;
import app.ui.booking.BookingFinishedFragment;
import app.ui.booking.LocalMarketStockFragment;
import app.ui.booking.BookingPaymentFragment;
import app.ui.booking.BookingStep1Fragment;
import app.ui.booking.BookingStep2Fragment;
import app.ui.booking.BookingStep3Fragment;
import app.ui.booking.BookingStep4Fragment;
import app.ui.booking.BookingStep5Fragment;
import app.ui.booking.BookingStep6Fragment;
import app.privira.PriviRaFragment;
import app.ui.chat.ChatFragment;
import app.luxury.LuxuryHomeFragment;
import app.luxury.LuxuryInquiryFragment;
import app.luxury.LuxuryInquiryResultDialog;
import menu.MenuFragment;
import app.jalrinix.coupon.MyCouponFragment;
import app.myinfo.delegates.MyInfoDetailFragment;
import app.myinfo.delegates.MyInfoEditFragment;
import jalrinix.MyInfoFragment;
import app.myinfo.delegates.MyInfoWithDrawFragment;
import app.home.NewHomeFragment;
import app.itemdetail.AllImageFragment;
import app.detail.ui.ItemDetailFragment;
import menu.NewMenuFragment;
import app.searchcar.NewSearchCarFragment;
import app.search.NewSearchFragment;
import app.notifications.ui.NotificationsFragment;
import app.ui.recentlyviewed.RecentlyViewedFragment;
import app.savedlist.SavedItemListFragment;
import app.search.bus.SearchBusFragment;
import renbenor.RenbeNorFragment;
import app.calnoto.CalnoToFragment;
import app.ui.splash.SelectCurrencyFragment;
import app.language.select.SelectLanguageFragment;
import jalrinix.VehicleAlertsFragment;
import app.webview.WebViewFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Must implement every inject method declared by FragmentInjectorComponent, one per fragment type,
 * even when there is nothing to inject.
 */
public final class FragmentCImpl extends FragmentInjectorComponent {
  /**
   * The only retained reference, and the one that getHiltInternalFactoryFactory relies on.
   */
  public final ActivityComponentImpl activityCImpl;

  /**
   * The singleton and activity-retained components are accepted to match the builder's call but
   * are not stored.
   */
  public FragmentCImpl(ApplicationComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {

    this.activityCImpl = activityCImpl;
  }

  /**
   * Delegating rather than building a new factory means fragment and activity share the same
   * factory instance or logic, whichever the activity component returns.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * A new builder is returned on each call, and nothing from this component is passed into it.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentComponentBuilderImpl();
  }

  /**
   * Empty body: the fragment gets no member injection from this component, so any field it expects
   * to be injected stays at its default value.
   */
  @Override
  public void injectRecentlyViewedFragment(RecentlyViewedFragment recentlyViewedFragment) {
  }

  @Override
  public void injectNewSearchCarFragment(NewSearchCarFragment newSearchCarFragment) {
  }

  /**
   * The method name and the parameter type differ; Hilt matches inject methods by parameter type,
   * so this one serves SearchKeywordFragment.
   */
  @Override
  public void injectNewSearchKeywordFragment(SearchKeywordFragment newSearchKeywordFragment) {
  }

  @Override
  public void injectMenuFragment(MenuFragment menuFragment) {
  }

  @Override
  public void injectVehicleAlertsFragment(VehicleAlertsFragment vehicleAlertsFragment) {
  }

  @Override
  public void injectMyInfoFragment(MyInfoFragment myInfoFragment) {
  }

  @Override
  public void injectMyInfoDetailFragment(MyInfoDetailFragment myInfoDetailFragment) {
  }

  @Override
  public void injectMyInfoEditFragment(MyInfoEditFragment myInfoEditFragment) {
  }

  @Override
  public void injectMyInfoWithDrawFragment(MyInfoWithDrawFragment myInfoWithDrawFragment) {
  }

  @Override
  public void injectMyCouponFragment(MyCouponFragment myCouponFragment) {
  }

  @Override
  public void injectNewSearchFragment(NewSearchFragment newSearchFragment) {
  }

  @Override
  public void injectNewHomeFragment(NewHomeFragment newHomeFragment) {
  }

  @Override
  public void injectCalnoToFragment(CalnoToFragment calnoToFragment) {
  }

  @Override
  public void injectSearchBusFragment(SearchBusFragment searchBusFragment) {
  }

  @Override
  public void injectRenbeNorFragment(RenbeNorFragment renbeNorFragment) {
  }

  @Override
  public void injectLuxuryHomeFragment(LuxuryHomeFragment luxuryHomeFragment) {
  }

  @Override
  public void injectLuxuryInquiryResultDialog(LuxuryInquiryResultDialog luxuryInquiryResultDialog) {
  }

  @Override
  public void injectLuxuryInquiryFragment(LuxuryInquiryFragment luxuryInquiryFragment) {
  }

  @Override
  public void injectNewMenuFragment(NewMenuFragment newMenuFragment) {
  }

  @Override
  public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
  }

  @Override
  public void injectSelectCurrencyFragment(SelectCurrencyFragment selectCurrencyFragment) {
  }

  /**
   * The WebViewFragment type is what binds this method. The longer method name has no effect on
   * dispatch.
   */
  @Override
  public void injectWebViewWithoutNavBackOnlyFabFragment(
      WebViewFragment webViewWithoutNavBackOnlyFabFragment) {
  }

  @Override
  public void injectSavedItemListFragment(SavedItemListFragment savedItemListFragment) {
  }

  /**
   * Receives AllImageFragment; as above, the parameter type, not the name, decides which fragment
   * this handles.
   */
  @Override
  public void injectNewItemDetailAllImageFragment(AllImageFragment newItemDetailAllImageFragment) {
  }

  @Override
  public void injectAuctionDetailFragment(AuctionDetailFragment auctionDetailFragment) {
  }

  /**
   * Handles ItemDetailFragment despite the different name in the method.
   */
  @Override
  public void injectNewItemDetailFragment(ItemDetailFragment newItemDetailFragment) {
  }

  @Override
  public void injectPriviRaFragment(PriviRaFragment priviRaFragment) {
  }

  @Override
  public void injectChatFragment(ChatFragment chatFragment) {
  }

  @Override
  public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
  }

  @Override
  public void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment) {
  }

  @Override
  public void injectBookingFinishedFragment(BookingFinishedFragment bookingFinishedFragment) {
  }

  /**
   * Handles LocalMarketStockFragment from the booking package.
   */
  @Override
  public void injectBookingLocalMarketStockFragment(
      LocalMarketStockFragment localMarketStockFragment) {
  }

  @Override
  public void injectBookingPaymentFragment(BookingPaymentFragment bookingPaymentFragment) {
  }

  /**
   * The booking steps appear from 6 down to 1; the order of overrides has no effect on behaviour.
   */
  @Override
  public void injectBookingStep6Fragment(BookingStep6Fragment bookingStep6Fragment) {
  }

  @Override
  public void injectBookingStep5Fragment(BookingStep5Fragment bookingStep5Fragment) {
  }

  @Override
  public void injectBookingStep4Fragment(BookingStep4Fragment bookingStep4Fragment) {
  }

  @Override
  public void injectBookingStep3Fragment(BookingStep3Fragment bookingStep3Fragment) {
  }

  @Override
  public void injectBookingStep2Fragment(BookingStep2Fragment bookingStep2Fragment) {
  }

  /**
   * Like the rest, an empty override, so the booking fragments are constructed and attached
   * without injected members.
   */
  @Override
  public void injectBookingStep1Fragment(BookingStep1Fragment bookingStep1Fragment) {
  }
}
