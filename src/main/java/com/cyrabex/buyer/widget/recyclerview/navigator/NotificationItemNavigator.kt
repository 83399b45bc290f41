/*
 * Single callback that NotificationItemViewModel uses to forward its stored, possibly null,
 * notification.
 */
package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.notification.get.Notification

interface NotificationItemNavigator {
    fun readNotificationInfo(notification: Notification?)
}
