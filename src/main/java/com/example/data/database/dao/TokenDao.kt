/*
 * Room access to the single stored token row at idx 0.
 */
package com.example.data.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.example.data.base.BaseDao
import com.example.data.database.entity.TokenEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TokenDao : BaseDao<TokenEntity> {

    /**
     * The Single fails with an error instead of emitting when no row exists.
     */
    @Query("SELECT * FROM token_table WHERE idx=0")
    fun getToken(): Single<TokenEntity>

    @Query("SELECT * FROM token_table WHERE idx=0")
    fun getNewToken(): TokenEntity

    /**
     * The Completable runs only on subscribe and clears every token row.
     */
    @Query("DELETE FROM token_table")
    fun deleteToken(): Completable
}
