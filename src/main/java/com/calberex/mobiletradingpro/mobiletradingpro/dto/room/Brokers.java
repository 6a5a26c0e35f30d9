package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;

import java.util.List;

/**
 * Room row "brokers": the broker list as last received, kept as one JSON column.
 */
@Entity(tableName = "brokers")
public class Brokers {
    @PrimaryKey
    private int id;
    private List<Broker> brokers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Broker> getBrokers() {
        return brokers;
    }

    public void setBrokers(List<Broker> brokers) {
        this.brokers = brokers;
    }
}
