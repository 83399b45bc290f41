/*
 * Maps layout resource ids to data-binding classes for 28 layouts. getDataBinder first translates
 * a layout id through layoutIdToIndex into a dense index from 1 to 28, then switches on that
 * index. It checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding. getLayoutId goes the other way, from tag to id, and
 * convertBrIdToString names binding-variable ids. collectDependencies adds the base-adapters
 * mapper so the data-binding runtime searches it too.
 */
package com.cyrabex.buyer;

import app.databinding.AccessRightsPopupBindingImpl;
import app.databinding.ActivityNoticePopupBinding;
import app.databinding.ActivityStartupBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.ActivityYoutubePlayerBinding;
import app.databinding.AppSettingsBinding2;
import app.databinding.SelectCurrencyBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.DialogHomeCountryNoticeBinding;
import app.databinding.DialogLuxuryInquiryResultBinding;
import app.databinding.DialogSelfBookingAgreeBinding;
import app.databinding.FragmentLuxuryInquiryBinding;
import app.databinding.FragmentMyinfoDetailBinding;
import app.databinding.FragmentMyinfoEditBinding;
import app.databinding.FragmentMyinfoWithDrawBinding;
import app.databinding.NotificationsBinding;
import app.databinding.SelectLanguageBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.IntroBindingImpl;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.ImageTextItemBindingImpl;
import databinding.ItemLuxuryMenuBinding;
import databinding.ItemLuxuryProductBinding;
import databinding.ItemLuxuryStaffBinding;
import app.databinding.LuxuryHomeBinding;
import app.databinding.MainBindingImpl;
import databinding.ItemSelectCountryBinding;
import databinding.ToastMessageBinding;

import util.DebugLogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every lookup goes through static tables, so any instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps a layout id to a switch index. Indexes start at 1 because SparseIntArray.get returns 0
    * for a missing key, which leaves 0 free to mean an unrecognised layout. The capacity of 28
    * equals the number of entries put below, so filling the array never grows it.
    */
   public static final SparseIntArray layoutIdToIndex = new SparseIntArray(28);

   static {
      // Keys are added in ascending order, which lets SparseIntArray append rather than shift its
      // sorted arrays. Adding a layout needs an entry here with the next index and a matching case
      // in getDataBinder. An index without a case passes the tag check and then falls through to
      // the null return.
      layoutIdToIndex.put(2131558430, 1);
      layoutIdToIndex.put(2131558431, 2);
      layoutIdToIndex.put(2131558432, 3);
      layoutIdToIndex.put(2131558433, 4);
      layoutIdToIndex.put(2131558434, 5);
      layoutIdToIndex.put(2131558435, 6);
      layoutIdToIndex.put(2131558436, 7);
      layoutIdToIndex.put(2131558437, 8);
      layoutIdToIndex.put(2131558470, 9);
      layoutIdToIndex.put(2131558471, 10);
      layoutIdToIndex.put(2131558472, 11);
      layoutIdToIndex.put(2131558486, 12);
      layoutIdToIndex.put(2131558487, 13);
      layoutIdToIndex.put(2131558488, 14);
      layoutIdToIndex.put(2131558489, 15);
      layoutIdToIndex.put(2131558490, 16);
      layoutIdToIndex.put(2131558492, 17);
      layoutIdToIndex.put(2131558493, 18);
      layoutIdToIndex.put(2131558494, 19);
      layoutIdToIndex.put(2131558495, 20);
      layoutIdToIndex.put(2131558496, 21);
      layoutIdToIndex.put(2131558503, 22);
      layoutIdToIndex.put(2131558504, 23);
      layoutIdToIndex.put(2131558505, 24);
      layoutIdToIndex.put(2131558506, 25);
      layoutIdToIndex.put(2131558507, 26);
      layoutIdToIndex.put(2131558508, 27);
      layoutIdToIndex.put(2131558605, 28);
   }

   /**
    * Returns a fresh list on each call, holding the library's base-adapters mapper. The
    * data-binding runtime therefore also consults that mapper for ids this class does not handle.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> list = new ArrayList<>(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   /**
    * Binding-variable ids are resolved through the shared DataBindingKeys table. The cast assumes
    * its values are strings.
    */
   @Override
   public String convertBrIdToString(int brId) {
      return (String) DataBindingKeys.keyNames.get(brId);
   }

   /**
    * Builds the binding for a single-root layout. For example, layoutId 2131558433 maps to index
    * 4, so the root tag must equal "layout/activity_main_0" and a MainBindingImpl is returned. A
    * layout id that is absent from the table gives index 0 and a null result, which lets another
    * mapper try.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int index = layoutIdToIndex.get(layoutId);
      if(index > 0) {
         // The tag is read once, before the switch, so every known layout fails the same way when
         // its root view carries no binding tag.
         Object tag = view.getTag();
         if(tag == null) {
            // A missing tag means the view was not inflated from a data-binding layout, so no
            // binding class can be matched to it.
            throw new RuntimeException("view must have a tag");
         }

         switch(index) {
         case 1:
            // Any tag other than this exact string is rejected, so a view inflated from a
            // different layout never reaches this binding's constructor.
            if(!"layout/activity_access_permission_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_access_permission is invalid. Received: "));
            }

            return new AccessRightsPopupBindingImpl(component, view);
         case 2:
            if(!"layout/activity_intro_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_intro is invalid. Received: "));
            }

            return new IntroBindingImpl(component, view);
         case 3:
            if(!"layout/activity_item_detail_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_item_detail is invalid. Received: "));
            }

            return new ItemDetailBindingImpl(component, view);
         case 4:
            if(!"layout/activity_main_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_main is invalid. Received: "));
            }

            return new MainBindingImpl(component, view);
         case 5:
            if(!"layout/activity_notice_popup_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_notice_popup is invalid. Received: "));
            }

            return new ActivityNoticePopupBinding(component, view);
         case 6:
            if(!"layout/activity_startup_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_startup is invalid. Received: "));
            }

            return new ActivityStartupBinding(component, view);
         case 7:
            if(!"layout/activity_web_view_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_web_view is invalid. Received: "));
            }

            return new ActivityWebViewBinding(component, view);
         case 8:
            if(!"layout/activity_youtube_player_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for activity_youtube_player is invalid. Received: "));
            }

            return new ActivityYoutubePlayerBinding(component, view);
         case 9:
            if(!"layout/dialog_home_country_notice_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for dialog_home_country_notice is invalid. Received: "));
            }

            return new DialogHomeCountryNoticeBinding(component, view);
         case 10:
            if(!"layout/dialog_luxury_inquiry_result_dialog_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for dialog_luxury_inquiry_result_dialog is invalid. Received: "));
            }

            return new DialogLuxuryInquiryResultBinding(component, view);
         case 11:
            if(!"layout/dialog_self_booking_agree_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for dialog_self_booking_agree is invalid. Received: "));
            }

            return new DialogSelfBookingAgreeBinding(component, view);
         case 12:
            if(!"layout/fragment_app_setting_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_app_setting is invalid. Received: "));
            }

            return new AppSettingsBinding2(component, view);
         case 13:
            if(!"layout/fragment_luxury_home_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_luxury_home is invalid. Received: "));
            }

            return new LuxuryHomeBinding(component, view);
         case 14:
            if(!"layout/fragment_luxury_inquiry_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_luxury_inquiry is invalid. Received: "));
            }

            return new FragmentLuxuryInquiryBinding(component, view);
         case 15:
            if(!"layout/fragment_myinfo_detail_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_myinfo_detail is invalid. Received: "));
            }

            return new FragmentMyinfoDetailBinding(component, view);
         case 16:
            if(!"layout/fragment_myinfo_edit_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_myinfo_edit is invalid. Received: "));
            }

            return new FragmentMyinfoEditBinding(component, view);
         case 17:
            if(!"layout/fragment_myinfo_with_draw_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_myinfo_with_draw is invalid. Received: "));
            }

            return new FragmentMyinfoWithDrawBinding(component, view);
         case 18:
            if(!"layout/fragment_notifications_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_notifications is invalid. Received: "));
            }

            return new NotificationsBinding(component, view);
         case 19:
            if(!"layout/fragment_select_currency_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_select_currency is invalid. Received: "));
            }

            return new SelectCurrencyBindingImpl(component, view);
         case 20:
            if(!"layout/fragment_select_language_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_select_language is invalid. Received: "));
            }

            return new SelectLanguageBindingImpl(component, view);
         case 21:
            if(!"layout/fragment_webview_without_back_nav_only_fab_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for fragment_webview_without_back_nav_only_fab is invalid. Received: "));
            }

            return new WebViewBindingImpl(component, view);
         case 22:
            if(!"layout/item_luxury_item_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for item_luxury_item is invalid. Received: "));
            }

            return new CardItemBindingImpl(component, view);
         case 23:
            if(!"layout/item_luxury_maker_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for item_luxury_maker is invalid. Received: "));
            }

            return new ImageTextItemBindingImpl(component, view);
         case 24:
            if(!"layout/item_luxury_menu_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for item_luxury_menu is invalid. Received: "));
            }

            return new ItemLuxuryMenuBinding(component, view);
         case 25:
            if(!"layout/item_luxury_product_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for item_luxury_product is invalid. Received: "));
            }

            return new ItemLuxuryProductBinding(component, view);
         case 26:
            if(!"layout/item_luxury_staff_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for item_luxury_staff is invalid. Received: "));
            }

            return new ItemLuxuryStaffBinding(component, view);
         case 27:
            if(!"layout/item_select_country_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for item_select_country is invalid. Received: "));
            }

            return new ItemSelectCountryBinding(component, view);
         case 28:
            if(!"layout/toast_msg_booking_0".equals(tag)) {
               throw new IllegalArgumentException(DebugLogger.buildMessage(tag, "The tag for toast_msg_booking is invalid. Received: "));
            }

            return new ToastMessageBinding(component, view);
         }
      }

      // Reached only for a layout id with index 0. The table holds just the indexes 1 to 28, and
      // each of those cases either returns or throws.
      return null;
   }

   /**
    * Reverse lookup from a root tag such as "layout/activity_main_0" to its layout id through
    * LayoutFileNames. A null tag or an unmatched tag both give 0.
    */
   @Override
   public int getLayoutId(String tag) {
      if(tag == null) {
         return 0;
      } else {
         // An unknown tag makes the map return null, which is turned into 0 instead of being
         // unboxed and throwing.
         Integer layoutId = (Integer) LayoutFileNames.layoutFileNames.get(tag);
         return layoutId != null?layoutId.intValue():0;
      }
   }

   /**
    * Multi-root variant. No layout here has a binding built from several root views, so this
    * method never returns a binding. It throws only when the array has at least one view, the id
    * is known and the first view lacks a tag. A null or empty array, an unknown id or a tagged
    * first view all give null.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The length test runs before views[0] is read, so an empty array cannot cause an
      // out-of-bounds index.
      if(views != null && views.length != 0 && layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }
}
