/*
 * Mutable record of one notification; every property has a default, so it can be built without
 * arguments and filled in afterwards.
 */
package com.example.domain.model.notification.get

data class Notification(
    var no :Int = -1,
    var groupType :String = "",
    var imgUrl :String? = null,
    var title :String = "",
    var contents :String? = "",
    var receiveDate :String = "",
    var customData :CustomData? = null,
    var pushData :PushData = PushData(),
    var flagRead :String = "",
    var flagDel :String = ""
)
