/*
 * One color code and name chosen for a saved search, grouped by savedSearchIdx and scoped by
 * userId.
 */
package com.example.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_search_color_table")
class SavedSearchColorEntity(
    @PrimaryKey(autoGenerate = true)
    val idx: Int? = null,
    val savedSearchIdx: Int? = null,
    val userId: String? = null,
    val colorCd: String? = null,
    val colorNm: String? = null,
)
