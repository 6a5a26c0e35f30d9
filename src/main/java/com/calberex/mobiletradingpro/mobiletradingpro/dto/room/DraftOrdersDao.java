/*
 * Room data access for DraftOrder rows: replace-on-conflict inserts, updates and deletes matched
 * by the entity's primary key, and a per-user query.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class DraftOrdersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(DraftOrder draftOrder);


    /**
     * Emits the user's drafts and emits again after each change to the DraftOrder table.
     */
    @Query("SELECT * FROM DraftOrder WHERE username = :username")
    public abstract Flowable<List<DraftOrder>> getDraftOrdersByUsername(String username);

    @Update
    public abstract void update(DraftOrder draftOrder);

    @Delete
    public abstract void delete(DraftOrder draftOrder);
}
