/*
 * Exposes database reads and writes to the UI through one database handle taken from the
 * Application context, so the handle outlives any single screen. Broker, financial-provider and
 * favourite-exchange calls pass straight through to the courseAndNameModel accessor. Draft-order
 * calls go through the getDraftOrdersDao accessor. Only the draft-order query gets thread
 * scheduling here, and every other call runs on whatever thread the caller uses.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.Brokers;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FavExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FinancialProvidersList;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.MyDataBase;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DBViewModel extends AndroidViewModel {

    /**
     * Set once in the constructor and shared by every method below.
     */
    private MyDataBase appDatabase;

    public DBViewModel(@NonNull Application application) {
        super(application);
        // The Application context is used, not an Activity, so the handle does not keep a screen
        // alive after it is closed.
        appDatabase = MyDataBase.getDatabase(this.getApplication());
    }

    /**
     * No subscribeOn or observeOn is applied, so the caller must choose the threads on which this
     * stream runs and is observed.
     */
    public Flowable<List<Brokers>> getBrokerList() {
        return appDatabase.courseAndNameModel().getItemListFromBrokers();
    }

    /**
     * Runs synchronously and returns the list directly, on the calling thread.
     */
    public List<Brokers> getBrokerListNotRX(){
        return appDatabase.courseAndNameModel().getItemListFromBrokersNotRX();
    }

    public void deleteBrokers(){
        appDatabase.courseAndNameModel().deleteBrokers();
    }

    /**
     * Returns the long that the accessor's add method gives back, unchanged.
     */
    public long addBrokersToDB(Brokers broker) {
        return appDatabase.courseAndNameModel().addDataToBrokers(broker);
    }

    public Flowable<List<FinancialProvidersList>> getFinancialProviders() {
        return appDatabase.courseAndNameModel().getItemListFromFinancialProviders();
    }

    public long addFinancialProvidersToDB(FinancialProvidersList finProvider) {
        return appDatabase.courseAndNameModel().addDataToFinancialProviders(finProvider);
    }

    public Flowable<List<FavExchanges>> getFavExchanges() {
        return appDatabase.courseAndNameModel().getItemListFromExchange();
    }

    public long addExchangesToDB(FavExchanges exchange) {
        return appDatabase.courseAndNameModel().addDataToExchange(exchange);
    }

    //region DraftOrders
    public void saveDraft(DraftOrder draftOrder){
        // Runs synchronously on the calling thread, with no scheduler, unlike the query below.
        appDatabase.getDraftOrdersDao().insert(draftOrder);
    }

    public Flowable<List<DraftOrder>> getDraftOrdersByUsername(String username){
        // Query work is moved to the io scheduler and results are delivered on the Android main
        // thread, so subscribers can touch views directly.
        return appDatabase.getDraftOrdersDao().getDraftOrdersByUsername(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void deleteDraftOrder(DraftOrder draftOrder){
        appDatabase.getDraftOrdersDao().delete(draftOrder);
    }

    public void updateDraftOrder(DraftOrder draftOrder){
        appDatabase.getDraftOrdersDao().update(draftOrder);
    }
    //endregion
}
