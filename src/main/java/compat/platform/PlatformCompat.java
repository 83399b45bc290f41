/*
 * Gathers one-line static pass-throughs to ViewConfiguration, Notification.Builder, MenuItem, Icon
 * and Context, so callers reach these platform calls through one class. Most methods forward their
 * arguments unchanged. Four notification setters instead pass fixed values and take nothing from
 * the caller.
 */
package compat.platform;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.view.MenuItem;
import android.view.ViewConfiguration;

/**
 * Thin static wrappers around newer platform APIs; none of them checks the SDK level.
 */
public abstract class PlatformCompat {
  public static float getHorizontalScrollFactor(ViewConfiguration systemViewConfiguration)
  {
    return systemViewConfiguration.getScaledHorizontalScrollFactor();
  }


  public static float getVerticalScrollFactor(ViewConfiguration systemViewConfiguration)
  {
    return systemViewConfiguration.getScaledVerticalScrollFactor();
  }


  public static Notification.Builder createNotificationBuilder(Context appContext, String channelId)
  {
    // The channel id is handed to the builder as given.
    return new Notification.Builder(appContext, channelId);
  }


  public static void setBadgeIconType(Notification.Builder builder, int iconType) {
    builder.setBadgeIconType(iconType);
  }

  /**
   * Always passes 0L; the caller cannot choose a timeout.
   */
  public static void setTimeoutAfter(Notification.Builder builder) {
    builder.setTimeoutAfter(0L);
  }

  /**
   * Always passes 0, the value of Notification.GROUP_ALERT_ALL.
   */
  public static void setGroupAlertBehavior(Notification.Builder builder) {
    builder.setGroupAlertBehavior(0);
  }

  /**
   * Passes null, so no settings text is set.
   */
  public static void setSettingsText(Notification.Builder builder) {
    builder.setSettingsText(null);
  }

  /**
   * Passes null, so no shortcut id is attached.
   */
  public static void setShortcutId(Notification.Builder builder) {
    builder.setShortcutId(null);
  }

  public static void setAlphabeticShortcut(MenuItem menuItem, char alphabeticChar, int alphabeticModifiers) {
    menuItem.setAlphabeticShortcut(alphabeticChar, alphabeticModifiers);
  }

  public static void setContentDescription(MenuItem menuItem, CharSequence contentDescription) {
    menuItem.setContentDescription(contentDescription);
  }

  public static void setIconTintList(MenuItem menuItem, ColorStateList tint) {
    menuItem.setIconTintList(tint);
  }

  public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode tintMode) {
    menuItem.setIconTintMode(tintMode);
  }

  public static void setNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
    menuItem.setNumericShortcut(numericChar, numericModifiers);
  }

  public static void setTooltipText(MenuItem menuItem, CharSequence tooltipText) {
    menuItem.setTooltipText(tooltipText);
  }

  /**
   * Wraps the bitmap as an adaptive icon, which the launcher may mask and crop.
   */
  public static Icon createAdaptiveIcon(Bitmap bitmapIcon) {
    return Icon.createWithAdaptiveBitmap(bitmapIcon);
  }

  /**
   * A service started this way is expected by the platform to call startForeground shortly
   * afterwards.
   */
  public static void startForegroundService(Context appContext, Intent serviceIntent) {
    appContext.startForegroundService(serviceIntent);
  }
}
