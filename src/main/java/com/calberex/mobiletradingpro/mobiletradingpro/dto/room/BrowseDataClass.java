/*
 * Room data access interface for three cached tables, brokers, financial_providers and
 * fav_exchanges, each row holding an id and a whole list. Inserts replace any row with the same
 * key and return its row id; reads come back as Flowables that re-emit when their table changes,
 * plus one synchronous broker read.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface BrowseDataClass {

    /**********Broker start**********/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addDataToBrokers(Brokers brokers);

    @Query("select * from brokers")
    Flowable<List<Brokers>> getItemListFromBrokers();

    /**
     * Runs once on the calling thread and returns a plain list, unlike the Flowable above.
     */
    @Query("select * from brokers")
    List<Brokers> getItemListFromBrokersNotRX();

    /**
     * Removes every broker row; the other two tables have no matching delete here.
     */
    @Query("delete from brokers")
    void deleteBrokers();
    /**********Broker end**********/


    /**********FinancialProviders start**********/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addDataToFinancialProviders(FinancialProvidersList financialProvidersList);

    @Query("select * from financial_providers")
    Flowable<List<FinancialProvidersList>> getItemListFromFinancialProviders();

    /**********FinancialProviders end**********/



    /**********Exchanges start**********/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addDataToExchange(FavExchanges exchanges);

    @Query("select * from fav_exchanges")
    Flowable<List<FavExchanges>> getItemListFromExchange();

    /**********Exchanges end**********/
}
