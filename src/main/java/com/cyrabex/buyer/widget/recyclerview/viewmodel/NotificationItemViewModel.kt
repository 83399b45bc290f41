/*
 * Holds one Notification and forwards it to a NotificationItemNavigator when it is read. bind only
 * stores the item; nothing here fills the image, title, contents or date fields.
 * readNotificationInfo passes the stored value, which is still null if bind has not run.
 */
package com.cyrabex.buyer.widget.recyclerview.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.NotificationItemNavigator
import com.example.domain.model.notification.get.Notification

import image.ImageUrl

class NotificationItemViewModel : BaseItemViewModel<Notification, NotificationItemNavigator>() {
    val notificationImageLayoutFlag: MutableLiveData<Boolean> = MutableLiveData()
    val notificationImage: MutableLiveData<ImageUrl> = MutableLiveData()
    val notificationTitle: MutableLiveData<String> = MutableLiveData()
    val notificationContents: MutableLiveData<String> = MutableLiveData()
    val notificationDate: MutableLiveData<String> = MutableLiveData()

    private val notification = MutableLiveData<Notification>()

    fun bind(data: Notification) {
        notification.value = data
    }

    fun readNotificationInfo() {
        navigator.readNotificationInfo(notification.value)
    }
}
