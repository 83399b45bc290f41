/*
 * Abstract fragment-scoped Hilt component that Dagger Hilt completes at build time. It collects
 * the injector interfaces of the listed fragments: home, item detail and the booking steps, menu,
 * chat, personal info and coupons, saved and recently viewed lists, the search screens, the
 * currency and language pickers, the luxury screens and their result dialog, settings,
 * notifications and the web view. It adds the fragment component marker and the view-model factory
 * entry point. Views created inside these fragments get their own child component through the
 * view-with-fragment builder entry point declared here.
 */
package com.cyrabex.buyer;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.NewItemDetailFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1Fragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2Fragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3Fragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4Fragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5Fragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6Fragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.privira.PriviRaFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.menu.NewMenuFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.ChatFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.MyCouponFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.SearchBusFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.RenbeNorFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.AuctionDetailFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.CalnoToFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.home.currency.SelectCurrencyFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.lang.SelectLanguageFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.luxury.LuxuryHomeFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.luxury.LuxuryInquiryFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.luxury.LuxuryInquiryResultDialog_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.myinfo.MyInfoDetailFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.myinfo.MyInfoEditFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.myinfo.MyInfoWithDrawFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.myinfo.setting.AppSettingsFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.notifications.NotificationsFragment_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.webview.WebViewWithoutNavBackOnlyFabFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment missing from this list has no inject method on the component, so a new injectable
 * fragment must have its _GeneratedInjector interface added here. The interfaces declare no state,
 * so their order does not matter. This component is created through the activity component's
 * fragment builder entry point, so fragment-scoped bindings last as long as the fragment they were
 * built for.
 */
public abstract class FragmentInjectorComponent implements NewHomeFragment_GeneratedInjector, NewItemDetailFragment_GeneratedInjector, NewItemDetailAllImageFragment_GeneratedInjector, BookingFinishedFragment_GeneratedInjector, BookingLocalMarketStockFragment_GeneratedInjector, BookingPaymentFragment_GeneratedInjector, BookingStep1Fragment_GeneratedInjector, BookingStep2Fragment_GeneratedInjector, BookingStep3Fragment_GeneratedInjector, BookingStep4Fragment_GeneratedInjector, BookingStep5Fragment_GeneratedInjector, BookingStep6Fragment_GeneratedInjector, PriviRaFragment_GeneratedInjector, MenuFragment_GeneratedInjector, NewMenuFragment_GeneratedInjector, ChatFragment_GeneratedInjector, MyInfoFragment_GeneratedInjector, VehicleAlertsFragment_GeneratedInjector, MyCouponFragment_GeneratedInjector, RecentlyViewedFragment_GeneratedInjector, SavedItemListFragment_GeneratedInjector, NewSearchFragment_GeneratedInjector, SearchBusFragment_GeneratedInjector, NewSearchCarFragment_GeneratedInjector, RenbeNorFragment_GeneratedInjector, AuctionDetailFragment_GeneratedInjector, NewSearchKeywordFragment_GeneratedInjector, CalnoToFragment_GeneratedInjector, SelectCurrencyFragment_GeneratedInjector, SelectLanguageFragment_GeneratedInjector, LuxuryHomeFragment_GeneratedInjector, LuxuryInquiryFragment_GeneratedInjector, LuxuryInquiryResultDialog_GeneratedInjector, MyInfoDetailFragment_GeneratedInjector, MyInfoEditFragment_GeneratedInjector, MyInfoWithDrawFragment_GeneratedInjector, AppSettingsFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector, WebViewWithoutNavBackOnlyFabFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
