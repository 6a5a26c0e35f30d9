/*
 * Concrete database class built on RoomOpenHelper. createOpenHelper gives the helper a delegate
 * that creates, drops and checks the four tables and stores a schema hash.
 * createInvalidationTracker lists the tables whose changes notify observers such as the DraftOrder
 * Flowable. clearAllTables empties every table. The two DAO getters each build their instance
 * lazily, once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class MyDataBase_Impl extends MyDataBase {
  // volatile, so a getter's unlocked read sees an instance fully built by another thread.
  private volatile BrowseDataClass _browseDataClass;

  private volatile DraftOrdersDao _draftOrdersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 matches the @Database version. The two hash strings passed at the end are compared
    // with the value stored in room_master_table to detect a schema that does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brokers` (`id` INTEGER NOT NULL, `brokers` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `financial_providers` (`id` INTEGER NOT NULL, `financialProviders` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_exchanges` (`id` TEXT NOT NULL, `exchanges` TEXT, PRIMARY KEY(`id`))");
        // Same DraftOrder definition as MIGRATION_1_TO_2, so fresh installs and upgraded databases
        // end up with the same table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `symbolISIN` TEXT, `symbolName` TEXT, `maxShown` INTEGER, `minimumQuantity` INTEGER, `price` INTEGER, `orderSide` TEXT, `totalQuantity` INTEGER, `validity` INTEGER, `validityDate` TEXT, `financialId` INTEGER, `createDate` INTEGER)");
        // Single-row table, keyed by the fixed id below, that holds the schema hash for checks on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8e3d625b9378b056d7861072b862d8d3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the four entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `brokers`");
        _db.execSQL("DROP TABLE IF EXISTS `financial_providers`");
        _db.execSQL("DROP TABLE IF EXISTS `fav_exchanges`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftOrder`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker starts, so the tracker works on
        // this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table, it builds the expected TableInfo and compares it
      // with what TableInfo.read finds in the file; any difference throws, naming the table and
      // both descriptions. For example, if a migration created price as TEXT, the DraftOrder check
      // fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBrokers = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type affinity, NOT NULL, and primary-key position (1 = first
        // key column, 0 = not part of the key).
        _columnsBrokers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBrokers.put("brokers", new TableInfo.Column("brokers", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrokers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrokers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrokers = new TableInfo("brokers", _columnsBrokers, _foreignKeysBrokers, _indicesBrokers);
        final TableInfo _existingBrokers = TableInfo.read(_db, "brokers");
        if (! _infoBrokers.equals(_existingBrokers)) {
          throw new IllegalStateException("Migration didn't properly handle brokers(com.calberex.mobiletradingpro.mobiletradingpro.dto.room.Brokers).\n"
                  + " Expected:\n" + _infoBrokers + "\n"
                  + " Found:\n" + _existingBrokers);
        }
        // A second TableInfo check, this time against the financial_providers table.
        final HashMap<String, TableInfo.Column> _columnsFinancialProviders = new HashMap<String, TableInfo.Column>(2);
        _columnsFinancialProviders.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFinancialProviders.put("financialProviders", new TableInfo.Column("financialProviders", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinancialProviders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinancialProviders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinancialProviders = new TableInfo("financial_providers", _columnsFinancialProviders, _foreignKeysFinancialProviders, _indicesFinancialProviders);
        final TableInfo _existingFinancialProviders = TableInfo.read(_db, "financial_providers");
        if (! _infoFinancialProviders.equals(_existingFinancialProviders)) {
          throw new IllegalStateException("Migration didn't properly handle financial_providers(com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FinancialProvidersList).\n"
                  + " Expected:\n" + _infoFinancialProviders + "\n"
                  + " Found:\n" + _existingFinancialProviders);
        }
        final HashMap<String, TableInfo.Column> _columnsFavExchanges = new HashMap<String, TableInfo.Column>(2);
        // Unlike the other two lookup tables, fav_exchanges uses a TEXT primary key.
        _columnsFavExchanges.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFavExchanges.put("exchanges", new TableInfo.Column("exchanges", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavExchanges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavExchanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavExchanges = new TableInfo("fav_exchanges", _columnsFavExchanges, _foreignKeysFavExchanges, _indicesFavExchanges);
        final TableInfo _existingFavExchanges = TableInfo.read(_db, "fav_exchanges");
        if (! _infoFavExchanges.equals(_existingFavExchanges)) {
          throw new IllegalStateException("Migration didn't properly handle fav_exchanges(com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FavExchanges).\n"
                  + " Expected:\n" + _infoFavExchanges + "\n"
                  + " Found:\n" + _existingFavExchanges);
        }
        // All 13 columns; they must stay in line with the CREATE TABLE statements in
        // createAllTables and MIGRATION_1_TO_2.
        final HashMap<String, TableInfo.Column> _columnsDraftOrder = new HashMap<String, TableInfo.Column>(13);
        _columnsDraftOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDraftOrder.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsDraftOrder.put("symbolISIN", new TableInfo.Column("symbolISIN", "TEXT", false, 0));
        _columnsDraftOrder.put("symbolName", new TableInfo.Column("symbolName", "TEXT", false, 0));
        _columnsDraftOrder.put("maxShown", new TableInfo.Column("maxShown", "INTEGER", false, 0));
        _columnsDraftOrder.put("minimumQuantity", new TableInfo.Column("minimumQuantity", "INTEGER", false, 0));
        _columnsDraftOrder.put("price", new TableInfo.Column("price", "INTEGER", false, 0));
        _columnsDraftOrder.put("orderSide", new TableInfo.Column("orderSide", "TEXT", false, 0));
        _columnsDraftOrder.put("totalQuantity", new TableInfo.Column("totalQuantity", "INTEGER", false, 0));
        _columnsDraftOrder.put("validity", new TableInfo.Column("validity", "INTEGER", false, 0));
        _columnsDraftOrder.put("validityDate", new TableInfo.Column("validityDate", "TEXT", false, 0));
        _columnsDraftOrder.put("financialId", new TableInfo.Column("financialId", "INTEGER", false, 0));
        _columnsDraftOrder.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftOrder = new TableInfo("DraftOrder", _columnsDraftOrder, _foreignKeysDraftOrder, _indicesDraftOrder);
        final TableInfo _existingDraftOrder = TableInfo.read(_db, "DraftOrder");
        if (! _infoDraftOrder.equals(_existingDraftOrder)) {
          throw new IllegalStateException("Migration didn't properly handle DraftOrder(com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder).\n"
                  + " Expected:\n" + _infoDraftOrder + "\n"
                  + " Found:\n" + _existingDraftOrder);
        }
      }
    }, "8e3d625b9378b056d7861072b862d8d3", "88dfd3b26072ccc2a70fc86091318983");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory from the configuration opens the file named in the builder, with the
    // callback above handling creation, upgrades and opening.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Table names must match those watched by RxRoom.createFlowable, otherwise writes to a table
    // would not trigger re-emission.
    return new InvalidationTracker(this, "brokers","financial_providers","fav_exchanges","DraftOrder");
  }

  @Override
  public void clearAllTables() {
    // Guarded by assertNotMainThread before the database is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure leaves every table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `brokers`");
      _db.execSQL("DELETE FROM `financial_providers`");
      _db.execSQL("DELETE FROM `fav_exchanges`");
      _db.execSQL("DELETE FROM `DraftOrder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the deletes fail; the WAL checkpoint writes pending pages back to
      // the main file before the space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped if one is still open on this
      // connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BrowseDataClass courseAndNameModel() {
    // Double-checked locking: a fast read without the lock, then a second check under this
    // object's lock, so only one DAO instance is ever created.
    if (_browseDataClass != null) {
      return _browseDataClass;
    } else {
      synchronized(this) {
        if(_browseDataClass == null) {
          _browseDataClass = new BrowseDataClass_Impl(this);
        }
        return _browseDataClass;
      }
    }
  }

  @Override
  public DraftOrdersDao getDraftOrdersDao() {
    // Same double-checked pattern as courseAndNameModel; callers always get the single
    // DraftOrdersDao_Impl bound to this database.
    if (_draftOrdersDao != null) {
      return _draftOrdersDao;
    } else {
      synchronized(this) {
        if(_draftOrdersDao == null) {
          _draftOrdersDao = new DraftOrdersDao_Impl(this);
        }
        return _draftOrdersDao;
      }
    }
  }
}
