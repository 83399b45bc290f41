/*
 * Holds the reply to a paged notification query: app and transaction identifiers, a response date,
 * a result with an error code and description, and paging counters for total items, the highest
 * page index and the current page index. It also carries the page's notifications. Equality,
 * hashing and printing cover every field, and the list is compared by its elements.
 */
package com.example.domain.model.notification.get

data class GetNotificationsResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var totalItemCount: Int = 0,
    var maxPagingIndex: Int = 0,
    var pagingIndex: Int = 0,
    var myNotiList: List<Notification> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetNotificationsResponse) return false
        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (transactionId != other.transactionId) return false
        if (responseDate != other.responseDate) return false
        if (result != other.result) return false
        if (errorCode != other.errorCode) return false
        if (errorDescription != other.errorDescription) return false
        if (totalItemCount != other.totalItemCount) return false
        if (maxPagingIndex != other.maxPagingIndex) return false
        if (pagingIndex != other.pagingIndex) return false
        // List equality goes element by element in order, so it rests on Notification's own
        // equals; two empty lists are equal.
        if (myNotiList != other.myNotiList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + responseDate.hashCode()
        // The local variable result shadows the property of the same name, so this. is needed to
        // hash the response's result string instead of the running hash.
        result = 31 * result + this.result.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + errorDescription.hashCode()
        // Int counters are added as their raw value; for example, a totalItemCount of 0 leaves
        // only the running hash multiplied by 31.
        result = 31 * result + totalItemCount
        result = 31 * result + maxPagingIndex
        result = 31 * result + pagingIndex
        // The list hash is built from each element's hash in order, which is consistent with the
        // element-wise equality above.
        result = 31 * result + myNotiList.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetNotificationsResponse(appId=$appId, appVersion=$appVersion, " +
                "transactionId=$transactionId, responseDate=$responseDate, " +
                "result=$result, errorCode=$errorCode, errorDescription=$errorDescription, " +
                "totalItemCount=$totalItemCount, maxPagingIndex=$maxPagingIndex, " +
                "pagingIndex=$pagingIndex, myNotiList=$myNotiList)"
    }
}
