package com.example.domain.repository

import io.reactivex.Single

import com.example.domain.model.notification.delete.DeleteNotificationsRequest
import com.example.domain.model.notification.delete.DeleteNotificationsResponse
import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.notification.get.GetNotificationsResponse
import com.example.domain.model.notification.read.ReadNotificationsRequest
import com.example.domain.model.notification.read.ReadNotificationsResponse

/**
 * Notification list, read and delete calls, each taking its own request model and returning its
 * response wrapped in Single.
 */
interface NotificationRepository {
    fun getNotificationList(getNotificationsRequest: GetNotificationsRequest): Single<GetNotificationsResponse>
    fun readNotification(readNotificationsRequest: ReadNotificationsRequest): Single<ReadNotificationsResponse>
    fun deleteNotification(deleteNotificationsRequest: DeleteNotificationsRequest): Single<DeleteNotificationsResponse>
}
