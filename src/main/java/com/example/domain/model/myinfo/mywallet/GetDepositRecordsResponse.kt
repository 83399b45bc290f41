/*
 * Carries one page of deposit records with its paging counters; every field defaults to zero or an
 * empty list.
 */
package com.example.domain.model.myinfo.mywallet

data class GetDepositRecordsResponse(
    var totalElements:Int = 0,
    var pageSize:Int = 0,
    var currentPage:Int = 0,
    var totalPages:Int = 0,
    var content : MutableList<DepositRecordsContentInfo> = mutableListOf()
)
