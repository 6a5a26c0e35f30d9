/*
 * Stores and reads DraftOrder rows in the Room database. The constructor builds three statement
 * adapters: insert-or-replace, delete by id and update by id. The insert and update adapters bind
 * the same 13 entity properties to positional parameters in the same order. insert, delete and
 * update each run their adapter inside a transaction on the shared database.
 * getDraftOrdersByUsername returns a Flowable that reruns one prepared SELECT and maps every
 * cursor row back into a DraftOrder. In both directions, boxed fields map to SQL NULL, and
 * orderSide and validity pass through Converters.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DraftOrdersDao_Impl extends DraftOrdersDao {
  // Database that every adapter was built against; the DAO methods also use it for their
  // transactions and queries.
  private final RoomDatabase __db;

  // Reused for every insert; its SQL is INSERT OR REPLACE, so a row with a matching id is
  // overwritten rather than rejected.
  private final EntityInsertionAdapter __insertionAdapterOfDraftOrder;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDraftOrder;

  // Same binding as the insert adapter, plus a fourteenth parameter for the WHERE id clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDraftOrder;

  public DraftOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftOrder = new EntityInsertionAdapter<DraftOrder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a fresh id.
        // For example, a draft with id 0 becomes a new row, while a draft with id 5 replaces row
        // 5.
        return "INSERT OR REPLACE INTO `DraftOrder`(`id`,`username`,`symbolISIN`,`symbolName`,`maxShown`,`minimumQuantity`,`price`,`orderSide`,`totalQuantity`,`validity`,`validityDate`,`financialId`,`createDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftOrder value) {
        // The id is bound without a null check, while every boxed property below is checked and
        // bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getSymbolISIN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSymbolISIN());
        }
        if (value.getSymbolName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSymbolName());
        }
        if (value.getMaxShown() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxShown());
        }
        if (value.getMinimumQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMinimumQuantity());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrice());
        }
        final String _tmp;
        // orderSide is stored as text through the converter; a null result is written as SQL NULL.
        _tmp = Converters.fromOrderSide(value.getOrderSide());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getTotalQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalQuantity());
        }
        // validity is bound straight from the converter as a number with no null branch; the
        // reader turns it back with Converters.toOrderValidity.
        stmt.bindLong(10, Converters.fromOrderValidity(value.getValidity()));
        if (value.getValidityDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValidityDate());
        }
        if (value.getFinancialId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFinancialId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateDate());
        }
      }
    };
    this.__deletionAdapterOfDraftOrder = new EntityDeletionOrUpdateAdapter<DraftOrder>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, so the other fields of the passed object do not
        // matter; if no row has that id, nothing is deleted.
        return "DELETE FROM `DraftOrder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftOrder value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDraftOrder = new EntityDeletionOrUpdateAdapter<DraftOrder>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 rewrites id with the same value that parameter 14 matches in WHERE, so the
        // key stays unchanged. If no row has that id, the statement changes nothing.
        return "UPDATE OR ABORT `DraftOrder` SET `id` = ?,`username` = ?,`symbolISIN` = ?,`symbolName` = ?,`maxShown` = ?,`minimumQuantity` = ?,`price` = ?,`orderSide` = ?,`totalQuantity` = ?,`validity` = ?,`validityDate` = ?,`financialId` = ?,`createDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftOrder value) {
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getSymbolISIN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSymbolISIN());
        }
        if (value.getSymbolName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSymbolName());
        }
        if (value.getMaxShown() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxShown());
        }
        if (value.getMinimumQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMinimumQuantity());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrice());
        }
        final String _tmp;
        _tmp = Converters.fromOrderSide(value.getOrderSide());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getTotalQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalQuantity());
        }
        stmt.bindLong(10, Converters.fromOrderValidity(value.getValidity()));
        if (value.getValidityDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValidityDate());
        }
        if (value.getFinancialId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFinancialId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateDate());
        }
        // Parameter positions must follow the column order in createQuery; shifting one would
        // write values into the wrong columns.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(final DraftOrder draftOrder) {
    // setTransactionSuccessful must come before endTransaction. If the adapter throws, the finally
    // block ends the transaction without it and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraftOrder.insert(draftOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DraftOrder draftOrder) {
    __db.beginTransaction();
    try {
      // Runs the DELETE bound to this entity's id.
      __deletionAdapterOfDraftOrder.handle(draftOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DraftOrder draftOrder) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE; OR ABORT means a constraint failure throws, and the unmarked transaction
      // is then rolled back.
      __updateAdapterOfDraftOrder.handle(draftOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<DraftOrder>> getDraftOrdersByUsername(String username) {
    // A null username is bound as NULL, and `username = NULL` matches no row in SQL, so the
    // emitted list is empty.
    final String _sql = "SELECT * FROM DraftOrder WHERE username = ?";
    // Takes a pooled statement sized for one argument; the argument is bound once and reused on
    // every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // The Flowable watches the DraftOrder table; each change to it reruns this callable and emits
    // a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"DraftOrder"}, new Callable<List<DraftOrder>>() {
      @Override
      public List<DraftOrder> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run rather than assumed from SELECT *;
          // a missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfSymbolISIN = _cursor.getColumnIndexOrThrow("symbolISIN");
          final int _cursorIndexOfSymbolName = _cursor.getColumnIndexOrThrow("symbolName");
          final int _cursorIndexOfMaxShown = _cursor.getColumnIndexOrThrow("maxShown");
          final int _cursorIndexOfMinimumQuantity = _cursor.getColumnIndexOrThrow("minimumQuantity");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfOrderSide = _cursor.getColumnIndexOrThrow("orderSide");
          final int _cursorIndexOfTotalQuantity = _cursor.getColumnIndexOrThrow("totalQuantity");
          final int _cursorIndexOfValidity = _cursor.getColumnIndexOrThrow("validity");
          final int _cursorIndexOfValidityDate = _cursor.getColumnIndexOrThrow("validityDate");
          final int _cursorIndexOfFinancialId = _cursor.getColumnIndexOrThrow("financialId");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<DraftOrder> _result = new ArrayList<DraftOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftOrder _item;
            _item = new DraftOrder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpSymbolISIN;
            _tmpSymbolISIN = _cursor.getString(_cursorIndexOfSymbolISIN);
            _item.setSymbolISIN(_tmpSymbolISIN);
            final String _tmpSymbolName;
            _tmpSymbolName = _cursor.getString(_cursorIndexOfSymbolName);
            _item.setSymbolName(_tmpSymbolName);
            final Long _tmpMaxShown;
            // isNull is checked first so that a NULL column becomes null instead of a numeric
            // value from getLong.
            if (_cursor.isNull(_cursorIndexOfMaxShown)) {
              _tmpMaxShown = null;
            } else {
              _tmpMaxShown = _cursor.getLong(_cursorIndexOfMaxShown);
            }
            _item.setMaxShown(_tmpMaxShown);
            final Long _tmpMinimumQuantity;
            if (_cursor.isNull(_cursorIndexOfMinimumQuantity)) {
              _tmpMinimumQuantity = null;
            } else {
              _tmpMinimumQuantity = _cursor.getLong(_cursorIndexOfMinimumQuantity);
            }
            _item.setMinimumQuantity(_tmpMinimumQuantity);
            final Long _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final OrderSide _tmpOrderSide;
            // The raw text, which may be null, is handed to the converter, which decides the
            // resulting OrderSide.
            _tmpOrderSide = Converters.toOrderSide(_cursor.getString(_cursorIndexOfOrderSide));
            _item.setOrderSide(_tmpOrderSide);
            final Long _tmpTotalQuantity;
            if (_cursor.isNull(_cursorIndexOfTotalQuantity)) {
              _tmpTotalQuantity = null;
            } else {
              _tmpTotalQuantity = _cursor.getLong(_cursorIndexOfTotalQuantity);
            }
            _item.setTotalQuantity(_tmpTotalQuantity);
            final OrderValidity _tmpValidity;
            // validity is read as an int with no null check and converted back to OrderValidity.
            _tmpValidity = Converters.toOrderValidity(_cursor.getInt(_cursorIndexOfValidity));
            _item.setValidity(_tmpValidity);
            final String _tmpValidityDate;
            _tmpValidityDate = _cursor.getString(_cursorIndexOfValidityDate);
            _item.setValidityDate(_tmpValidityDate);
            final Long _tmpFinancialId;
            if (_cursor.isNull(_cursorIndexOfFinancialId)) {
              _tmpFinancialId = null;
            } else {
              _tmpFinancialId = _cursor.getLong(_cursorIndexOfFinancialId);
            }
            _item.setFinancialId(_tmpFinancialId);
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is kept for as long as the callable lives, because each rerun
        // queries with it again; it goes back to the pool here.
        _statement.release();
      }
    });
  }
}
