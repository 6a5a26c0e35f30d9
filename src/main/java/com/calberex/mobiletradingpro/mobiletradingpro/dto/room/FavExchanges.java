/*
 * Room row that keeps a list of Exchange objects under a text key.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;

import java.util.ArrayList;

/**
 * Room row "fav_exchanges": symbols picked recently in the symbol search, kept under a text id.
 */
@Entity(tableName = "fav_exchanges")
public class FavExchanges {
    @PrimaryKey
    @NonNull
    private String id = "";
    /**
     * Room can store a list column only through a type converter registered on the database.
     */
    private ArrayList<Exchange> exchanges;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public ArrayList<Exchange> getExchanges() {
        return exchanges;
    }

    public void setExchanges(ArrayList<Exchange> exchanges) {
        this.exchanges = exchanges;
    }
}
