package com.example.domain.repository

import D8.j_2

import com.example.domain.model.notification.delete.DeleteNotificationsRequest
import com.example.domain.model.notification.delete.DeleteNotificationsResponse
import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.notification.get.GetNotificationsResponse
import com.example.domain.model.notification.read.ReadNotificationsRequest
import com.example.domain.model.notification.read.ReadNotificationsResponse

/**
 * Notification list, read and delete calls, each taking its own request model and returning its
 * response wrapped in j_2.
 */
interface NotificationRepository {
    fun getNotificationList(getNotificationsRequest: GetNotificationsRequest): j_2<GetNotificationsResponse>
    fun readNotification(readNotificationsRequest: ReadNotificationsRequest): j_2<ReadNotificationsResponse>
    fun deleteNotification(deleteNotificationsRequest: DeleteNotificationsRequest): j_2<DeleteNotificationsResponse>
}
