/*
 * Declares the activity-scoped Hilt component as an abstract class that the Dagger Hilt processor
 * completes at build time. It brings together each listed activity's injector interface, the
 * activity component marker, the view-model factory entry points, and the builder entry points for
 * fragment and view components. The library reaches all of them through one activity-level
 * component instance.
 */
package com.cyrabex.buyer;

import com.cyrabex.buyer.base.BaseComposeMVIActivity_GeneratedInjector;
import com.cyrabex.buyer.compose.item_detail.ItemDetailScreenAct_GeneratedInjector;
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.activity.IntroActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.activity.ItemDetailActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.activity.MainActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.activity.NoticePopupActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.activity.SplashActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.activity.WebViewActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.TruckItemDetailActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity_GeneratedInjector;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity whose _GeneratedInjector interface is missing here has no inject method on this
 * component, so a new injectable activity must be added to the list. Fragment and view components
 * are built from this component through the two builder entry points, so they sit beneath it in
 * the component hierarchy.
 */
public abstract class ActivityInjectorComponent implements BaseComposeMVIActivity_GeneratedInjector, ItemDetailScreenAct_GeneratedInjector, AccessRightsPopupActivity_GeneratedInjector, IntroActivity_GeneratedInjector, ItemDetailActivity_GeneratedInjector, MainActivity_GeneratedInjector, NoticePopupActivity_GeneratedInjector, SplashActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, TruckItemDetailActivity_GeneratedInjector, NewLoginActivity_GeneratedInjector, MyWalletActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
