/*
 * Room row for a saved search keyword, tagged with its user and keyed by a generated idx.
 */
package com.example.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history_table")
class SearchHistoryKeywordEntity(
    @PrimaryKey(autoGenerate = true)
    val idx : Int?,

    val userId : String,

    // 검색어
    val keyword : String
){
    /**
     * A null idx lets Room assign a new key on insert.
     */
    constructor() : this(null,"", "")
}
