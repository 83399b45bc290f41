/*
 * Mutable Serializable record for one notification, with a default for every field.
 */
package com.example.domain.model.notification.firebase

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class FirebaseNotifications(
    var no: Int = -1,
    var title : String = "",
    var contents: String = "",
    var imgUrl: String? = null,
    var postUrl: String? = null,
    var date: String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis())),
    var isRead: Boolean = false,
) : Serializable
