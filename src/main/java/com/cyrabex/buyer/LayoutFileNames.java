/*
 * Maps layout tag strings to generated layout resource ids for the 28 binding layouts. The static
 * initializer fills the map once, when the class is first loaded, so code that asks with a tag
 * gets the resource id back. A tag that is not listed makes get return null, so a caller must
 * check for null before unboxing to int.
 */
package com.cyrabex.buyer;

import java.util.HashMap;

public abstract class LayoutFileNames {
  /**
   * The requested capacity of 28 equals the entry count. HashMap rounds it up to a 32-slot table
   * with a resize threshold of 24 at the default 0.75 load factor, so the 25th put doubles the
   * table to 64 slots. This affects only speed, not lookups.
   */
  public static final HashMap<String, Integer> layoutFileNames = new HashMap<>(28);

  static {
    // Each line adds two tag-and-resource pairs. The "_0" suffix is the tag of the first layout
    // variant, so a new binding layout needs its pair added here with the matching tag.
    layoutFileNames.put("layout/activity_access_permission_0", R.layout.activity_access_permission); layoutFileNames.put("layout/activity_intro_0", R.layout.activity_intro);
    // Pairs are in alphabetical order by file name. HashMap does not need that order; it only
    // makes a missing or duplicate tag easier to spot, and a duplicate put would replace the
    // earlier id.
    layoutFileNames.put("layout/activity_item_detail_0", R.layout.activity_item_detail); layoutFileNames.put("layout/activity_main_0", R.layout.activity_main);
    layoutFileNames.put("layout/activity_notice_popup_0", R.layout.activity_notice_popup); layoutFileNames.put("layout/activity_startup_0", R.layout.activity_startup);
    layoutFileNames.put("layout/activity_web_view_0", R.layout.activity_web_view); layoutFileNames.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
    layoutFileNames.put("layout/dialog_home_country_notice_0", R.layout.dialog_home_country_notice); layoutFileNames.put("layout/dialog_luxury_inquiry_result_dialog_0", R.layout.dialog_luxury_inquiry_result_dialog);
    layoutFileNames.put("layout/dialog_self_booking_agree_0", R.layout.dialog_self_booking_agree); layoutFileNames.put("layout/fragment_app_setting_0", R.layout.fragment_app_setting);
    layoutFileNames.put("layout/fragment_luxury_home_0", R.layout.fragment_luxury_home); layoutFileNames.put("layout/fragment_luxury_inquiry_0", R.layout.fragment_luxury_inquiry);
    layoutFileNames.put("layout/fragment_myinfo_detail_0", R.layout.fragment_myinfo_detail); layoutFileNames.put("layout/fragment_myinfo_edit_0", R.layout.fragment_myinfo_edit);
    layoutFileNames.put("layout/fragment_myinfo_with_draw_0", R.layout.fragment_myinfo_with_draw); layoutFileNames.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
    layoutFileNames.put("layout/fragment_select_currency_0", R.layout.fragment_select_currency); layoutFileNames.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
    layoutFileNames.put("layout/fragment_webview_without_back_nav_only_fab_0", R.layout.fragment_webview_without_back_nav_only_fab); layoutFileNames.put("layout/item_luxury_item_0", R.layout.item_luxury_item);
    layoutFileNames.put("layout/item_luxury_maker_0", R.layout.item_luxury_maker); layoutFileNames.put("layout/item_luxury_menu_0", R.layout.item_luxury_menu);
    layoutFileNames.put("layout/item_luxury_product_0", R.layout.item_luxury_product); layoutFileNames.put("layout/item_luxury_staff_0", R.layout.item_luxury_staff);
    // These are the last two pairs, which makes 28 in total, the same figure as the initial
    // capacity above.
    layoutFileNames.put("layout/item_select_country_0", R.layout.item_select_country); layoutFileNames.put("layout/toast_msg_booking_0", R.layout.toast_msg_booking);
  }
}
