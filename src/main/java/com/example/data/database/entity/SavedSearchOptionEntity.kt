/*
 * One option code and name chosen for a saved search, grouped by savedSearchIdx and scoped by
 * userId.
 */
package com.example.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_search_option_table")
class SavedSearchOptionEntity(
    @PrimaryKey(autoGenerate = true)
    val idx: Int? = null,
    val savedSearchIdx: Int? = null,
    val userId: String? = null,
    val optionCd: String? = null,
    val optionNm: String? = null,
)
