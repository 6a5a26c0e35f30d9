/*
 * Declares the Room database with four entity tables at schema version 2, using Converters for
 * custom column types. getDatabase hands out one shared instance. Upgrading from version 1 only
 * creates the DraftOrder table, so rows already in the other tables are kept.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.support.annotation.NonNull;

@Database(entities = {Brokers.class, FinancialProvidersList.class, FavExchanges.class, DraftOrder.class}, version = 2)
@TypeConverters(value = {Converters.class})
public abstract class MyDataBase extends RoomDatabase {

    // Shared instance, read and written only under the class lock in getDatabase.
    private static MyDataBase instance;

    public abstract BrowseDataClass courseAndNameModel();

    public abstract DraftOrdersDao getDraftOrdersDao();

    private static final Migration MIGRATION_1_TO_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // This SQL must match the DraftOrder schema that is checked when the database opens;
            // any difference makes opening throw IllegalStateException.
            database.execSQL("CREATE TABLE IF NOT EXISTS `DraftOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `symbolISIN` TEXT, `symbolName` TEXT, `maxShown` INTEGER, `minimumQuantity` INTEGER, `price` INTEGER, `orderSide` TEXT, `totalQuantity` INTEGER, `validity` INTEGER, `validityDate` TEXT, `financialId` INTEGER, `createDate` INTEGER)");

        }
    };

    public static MyDataBase getDatabase(final Context context) {

        // The class lock makes sure only one database is built even if several threads call at
        // once; later calls ignore their context argument.
        synchronized (MyDataBase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context, MyDataBase.class, "new_room_db")
                        .addMigrations(MIGRATION_1_TO_2)
                            .allowMainThreadQueries()
                            .build();
            }

            return instance;
        }
    }
}
