/*
 * Holds the stored token; idx defaults to 0, the row TokenDao queries.
 */
package com.example.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "token_table")
data class TokenEntity constructor(
    @PrimaryKey
    val idx: Int = 0,
    val token: String = "",
)
