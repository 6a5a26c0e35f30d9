/*
 * Implements BrowseDataClass against one RoomDatabase: the constructor builds one insertion
 * adapter per table and a shared delete statement, and each method either runs a statement inside
 * a transaction or builds an object list from a cursor. List columns pass through Converters,
 * turned into JSON text on insert and parsed back on read, so each row holds an id and a
 * serialized list. Flowable reads hand RxRoom a Callable that it reruns whenever the named table
 * is invalidated, while getItemListFromBrokersNotRX queries once and returns directly. Pooled
 * query objects are released in finally blocks or, for Flowables, in finalize.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BrowseDataClass_Impl implements BrowseDataClass {
    /**
     * Shared by every adapter, statement and query below; all transactions begin and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by each addDataToBrokers call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBrokers;

    private final EntityInsertionAdapter __insertionAdapterOfFinancialProvidersList;

    private final EntityInsertionAdapter __insertionAdapterOfFavExchanges;

    /**
     * Holds one reusable compiled delete; deleteBrokers must acquire it before use and release it
     * afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBrokers;

    public BrowseDataClass_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds a Brokers row: id as a long into the first placeholder and the broker list,
        // encoded as JSON by Converters, into the second.
        this.__insertionAdapterOfBrokers = new EntityInsertionAdapter<Brokers>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete an existing row with the same key before
                // inserting, so re-adding id 1 swaps the whole stored list instead of failing.
                return "INSERT OR REPLACE INTO `brokers`(`id`,`brokers`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Brokers value) {
                stmt.bindLong(1, value.getId());
                String _tmp;
                _tmp = Converters.fromArrayList(value.getBrokers());
                // Android's SQLite bindString rejects null, so a null JSON string goes through
                // bindNull instead.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        // Same two-column layout for financial_providers, encoding the provider list with its own
        // converter.
        this.__insertionAdapterOfFinancialProvidersList = new EntityInsertionAdapter<FinancialProvidersList>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `financial_providers`(`id`,`financialProviders`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FinancialProvidersList value) {
                stmt.bindLong(1, value.getId());
                String _tmp;
                _tmp = Converters.fromArrayListFinancialProviders(value.getFinancialProviders());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        this.__insertionAdapterOfFavExchanges = new EntityInsertionAdapter<FavExchanges>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `fav_exchanges`(`id`,`exchanges`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavExchanges value) {
                // This table's id is a String, so unlike the other two it may be null and is then
                // bound as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                String _tmp;
                _tmp = Converters.fromArrayListExchange(value.getExchanges());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        // Subclassing SharedSQLiteStatement lets the same compiled delete be handed out by acquire
        // and returned by release across calls.
        this.__preparedStmtOfDeleteBrokers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from brokers";
                return _query;
            }
        };
    }

    @Override
    public long addDataToBrokers(Brokers brokers) {
        // The insert runs in its own transaction: if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls it back; on
        // success endTransaction commits.
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the written row.
            long _result = __insertionAdapterOfBrokers.insertAndReturnId(brokers);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long addDataToFinancialProviders(FinancialProvidersList financialProvidersList) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfFinancialProvidersList.insertAndReturnId(financialProvidersList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long addDataToExchange(FavExchanges exchanges) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfFavExchanges.insertAndReturnId(exchanges);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBrokers() {
        // Acquired before the transaction and released only after endTransaction, so the statement
        // is not returned to the shared pool while it may still be running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrokers.acquire();
        __db.beginTransaction();
        try {
            // Deletes all rows; the count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBrokers.release(_stmt);
        }
    }

    @Override
    public Flowable<List<Brokers>> getItemListFromBrokers() {
        final String _sql = "select * from brokers";
        // Pooled query with zero bind arguments; it must outlive this method because the Callable
        // below reuses it on every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells RxRoom which invalidations trigger a rerun: each change to
        // brokers re-queries and emits a fresh full list.
        return RxRoom.createFlowable(__db, new String[]{"brokers"}, new Callable<List<Brokers>>() {
            @Override
            public List<Brokers> call() throws Exception {
                // Runs on each emission; the cursor is closed in finally even if a column lookup
                // or JSON parse throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // missing, instead of returning -1 for a later read to fail on.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfBrokers = _cursor.getColumnIndexOrThrow("brokers");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<Brokers> _result = new ArrayList<Brokers>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Brokers _item;
                        _item = new Brokers();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        List<Broker> _tmpBrokers;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfBrokers);
                        // A NULL column gives a null string, which Gson's fromJson turns into a
                        // null broker list rather than an empty one.
                        _tmpBrokers = Converters.fromString(_tmp);
                        _item.setBrokers(_tmpBrokers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here, when the Callable is garbage-collected, keeps the pooled query alive
            // for every rerun the Flowable may still make.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous twin of getItemListFromBrokers: same row mapping, but it blocks the calling
     * thread and sees no later changes.
     */
    @Override
    public List<Brokers> getItemListFromBrokersNotRX() {
        final String _sql = "select * from brokers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBrokers = _cursor.getColumnIndexOrThrow("brokers");
            final List<Brokers> _result = new ArrayList<Brokers>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Brokers _item;
                _item = new Brokers();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                List<Broker> _tmpBrokers;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfBrokers);
                _tmpBrokers = Converters.fromString(_tmp);
                _item.setBrokers(_tmpBrokers);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after use because this query runs only once, unlike the Flowable
            // versions that release in finalize.
            _statement.release();
        }
    }

    @Override
    public io.reactivex.Flowable<List<FinancialProvidersList>> getItemListFromFinancialProviders() {
        final String _sql = "select * from financial_providers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns whenever financial_providers is invalidated, mapping the id and decoding the JSON
        // provider list for each row.
        return RxRoom.createFlowable(__db, new String[]{"financial_providers"}, new Callable<List<FinancialProvidersList>>() {
            @Override
            public List<FinancialProvidersList> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfFinancialProviders = _cursor.getColumnIndexOrThrow("financialProviders");
                    final List<FinancialProvidersList> _result = new ArrayList<FinancialProvidersList>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FinancialProvidersList _item;
                        _item = new FinancialProvidersList();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        List<FinancialProviders> _tmpFinancialProviders;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfFinancialProviders);
                        _tmpFinancialProviders = Converters.fromStringFinancialProviders(_tmp);
                        _item.setFinancialProviders(_tmpFinancialProviders);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Flowable<List<FavExchanges>> getItemListFromExchange() {
        final String _sql = "select * from fav_exchanges";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns on fav_exchanges changes; the id is read back as a string and the exchanges
        // column decoded into an ArrayList.
        return RxRoom.createFlowable(__db, new String[]{"fav_exchanges"}, new Callable<List<FavExchanges>>() {
            @Override
            public List<FavExchanges> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfExchanges = _cursor.getColumnIndexOrThrow("exchanges");
                    final List<FavExchanges> _result = new ArrayList<FavExchanges>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavExchanges _item;
                        _item = new FavExchanges();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        ArrayList<Exchange> _tmpExchanges;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfExchanges);
                        _tmpExchanges = Converters.fromStringExchange(_tmp);
                        _item.setExchanges(_tmpExchanges);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
