/*
 * Generic Room DAO base. Inserts replace rows with a conflicting key. Each operation returns a
 * Completable, which runs the write when subscribed.
 */
package com.example.data.base

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.Completable

@Dao
interface BaseDao<ET>{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: List<ET>) : Completable

    /**
     * Rows are matched by primary key. An entity with no matching row changes nothing.
     */
    @Update
    fun update(entity: ET) : Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ET) : Completable

    @Delete
    fun delete(entity: ET) : Completable
}
