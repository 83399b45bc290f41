package com.cyrabex.buyer;

import helpers.StringFormatter;

import java.util.HashMap;

/**
 * Maps a layout tag such as "layout/activity_main_0" to its layout resource id for data binding
 * lookups.
 */
public abstract class LayoutFileNames {
  /**
   * The capacity of 28 equals the number of entries added below: 14 calls with two pairs each.
   */
  public static final HashMap<String, Integer> layoutFileNames = new HashMap<>(28);

  static {
    // Each call adds two resource-and-tag pairs. The "_0" suffix is the tag of the first layout
    // variant, so a new binding layout needs its pair added here with the matching tag.
    StringFormatter.putEntries(R.layout.activity_access_permission, layoutFileNames, "layout/activity_access_permission_0", R.layout.activity_intro, "layout/activity_intro_0");
    StringFormatter.putEntries(R.layout.activity_item_detail, layoutFileNames, "layout/activity_item_detail_0", R.layout.activity_main, "layout/activity_main_0");
    StringFormatter.putEntries(R.layout.activity_notice_popup, layoutFileNames, "layout/activity_notice_popup_0", R.layout.activity_startup, "layout/activity_startup_0");
    StringFormatter.putEntries(R.layout.activity_web_view, layoutFileNames, "layout/activity_web_view_0", R.layout.activity_youtube_player, "layout/activity_youtube_player_0");
    StringFormatter.putEntries(R.layout.dialog_home_country_notice, layoutFileNames, "layout/dialog_home_country_notice_0", R.layout.dialog_luxury_inquiry_result_dialog,
        "layout/dialog_luxury_inquiry_result_dialog_0");
    StringFormatter.putEntries(R.layout.dialog_self_booking_agree, layoutFileNames, "layout/dialog_self_booking_agree_0", R.layout.fragment_app_setting, "layout/fragment_app_setting_0");
    StringFormatter.putEntries(R.layout.fragment_luxury_home, layoutFileNames, "layout/fragment_luxury_home_0", R.layout.fragment_luxury_inquiry, "layout/fragment_luxury_inquiry_0");
    StringFormatter.putEntries(R.layout.fragment_myinfo_detail, layoutFileNames, "layout/fragment_myinfo_detail_0", R.layout.fragment_myinfo_edit, "layout/fragment_myinfo_edit_0");
    StringFormatter.putEntries(R.layout.fragment_myinfo_with_draw, layoutFileNames, "layout/fragment_myinfo_with_draw_0", R.layout.fragment_notifications, "layout/fragment_notifications_0");
    StringFormatter.putEntries(R.layout.fragment_select_currency, layoutFileNames, "layout/fragment_select_currency_0", R.layout.fragment_select_language, "layout/fragment_select_language_0");
    StringFormatter.putEntries(R.layout.fragment_webview_without_back_nav_only_fab, layoutFileNames, "layout/fragment_webview_without_back_nav_only_fab_0", R.layout.item_luxury_item,
        "layout/item_luxury_item_0");
    StringFormatter.putEntries(R.layout.item_luxury_maker, layoutFileNames, "layout/item_luxury_maker_0", R.layout.item_luxury_menu, "layout/item_luxury_menu_0");
    StringFormatter.putEntries(R.layout.item_luxury_product, layoutFileNames, "layout/item_luxury_product_0", R.layout.item_luxury_staff, "layout/item_luxury_staff_0");
    StringFormatter.putEntries(R.layout.item_select_country, layoutFileNames, "layout/item_select_country_0", R.layout.toast_msg_booking, "layout/toast_msg_booking_0");
  }
}
