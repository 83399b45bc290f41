package com.example.domain.model.notification.delete

import java.io.Serializable

/**
 * 알림 삭제 요청 가공용
 */
data class DeleteNotificationsRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
    var userCd: String = "",
    /** 삭제할 (메시지) 알림 번호 */
    var noArr: Array<Int> = arrayOf()
) : Serializable
