/*
 * Push payload nested in Notification; calling PushData() with no arguments builds an all-empty
 * instance.
 */
package com.example.domain.model.notification.get

data class PushData(
    var country :String = "",
    var postType :String = "",
    var execurl :String? = null,
    var iconurl :String? = null,
    var sndurl :String? = null
)
