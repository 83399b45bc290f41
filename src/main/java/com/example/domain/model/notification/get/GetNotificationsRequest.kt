/*
 * Carries the parameters of a paged notification query: app and device identification, a request
 * date, a user code, a page index with page size, and a topic array. The equals, hashCode and
 * toString members are written out by hand. equals matches every field and compares the array by
 * identity, while hashCode and toString read the array's contents.
 */
package com.example.domain.model.notification.get

data class GetNotificationsRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
    var userCd: String = "",
    var pagingIndex: Int = 0,
    var size: Int = 0,
    var topicArr: Array<String> = arrayOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetNotificationsRequest) return false
        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (transactionId != other.transactionId) return false
        if (deviceOSType != other.deviceOSType) return false
        if (deviceCountryCode != other.deviceCountryCode) return false
        if (deviceLangCode != other.deviceLangCode) return false
        if (requestDate != other.requestDate) return false
        if (userCd != other.userCd) return false
        if (pagingIndex != other.pagingIndex) return false
        if (size != other.size) return false
        // the topic array is compared by reference, not by content
        if (topicArr !== other.topicArr) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the 31-multiplier scheme, and Int overflow
        // wraps silently. For example, with pagingIndex 2 and size 10 the running hash is
        // multiplied by 31 and 2 is added, then multiplied by 31 again and 10 is added. The array
        // contributes contentHashCode, so requests sharing one array instance always hash alike.
        var result = appId.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + deviceOSType.hashCode()
        result = 31 * result + deviceCountryCode.hashCode()
        result = 31 * result + deviceLangCode.hashCode()
        result = 31 * result + requestDate.hashCode()
        result = 31 * result + userCd.hashCode()
        result = 31 * result + pagingIndex
        result = 31 * result + size
        result = 31 * result + topicArr.contentHashCode()
        return result
    }

    override fun toString(): String {
        // The array is printed through contentToString, so the topics appear as their elements,
        // such as [news, promo], instead of an array identity string.
        return "GetNotificationsRequest(appId=$appId, appVersion=$appVersion, " +
                "transactionId=$transactionId, deviceOSType=$deviceOSType, " +
                "deviceCountryCode=$deviceCountryCode, deviceLangCode=$deviceLangCode, " +
                "requestDate=$requestDate, userCd=$userCd, pagingIndex=$pagingIndex, " +
                "size=$size, topicArr=${topicArr.contentToString()})"
    }
}
