/*
 * Holds one row per search keyword, because keyword alone is the primary key.
 */
package com.example.data.database.entity

import androidx.room.Entity

@Entity(tableName = "recently_search_keyword", primaryKeys = ["keyword"])
data class RecentlySearchEntity constructor(

    // 검색어
    val keyword: String = "",

    // 유저 ID
    val userId: String = "",

    // 시간
    val dateTime: Long = 0
)
