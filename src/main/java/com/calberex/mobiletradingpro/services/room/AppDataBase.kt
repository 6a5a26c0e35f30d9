/*
 * Room database at schema version 7 holding the Stock, Broker and SavedBroker tables, with one DAO
 * per table and hand-written migrations from version 3 up to 7. Room chains the migrations in
 * order, so a device on version 4 runs 4 to 5, 5 to 6 and then 6 to 7.
 */
package com.calberex.mobiletradingpro.services.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.data.Stock

/**
 * With exportSchema false no schema file is written at build time, so migrations are checked only
 * at runtime, where Room throws if the migrated tables differ from the entity definitions.
 */
@Database(entities = [Stock::class, Broker::class, SavedBroker::class], version = 7, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {

    abstract val stockDao: StockDao
    abstract val brokerDao: BrokerDao
    abstract val savedBrokerDao: SavedBrokerDao

    companion object {
        val MIGRATE_3_TO_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Stock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `instanceCode` TEXT NOT NULL)")
            }
        }

        val MIGRATE_4_TO_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing Broker rows all get position 0, so they tie when selected brokers are
                // sorted by position until new positions are saved.
                database.execSQL("ALTER TABLE 'Broker' ADD COLUMN 'position' INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATE_5_TO_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `SavedBroker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brokerId` INTEGER NOT NULL, `brokerName` TEXT NOT NULL, `brokerIcon` INTEGER, `userName` TEXT NOT NULL, `password` TEXT NOT NULL)")
            }
        }

        val MIGRATE_6_TO_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These columns are nullable with a default, so rows from before version 7 get the
                // default; the matching entity fields must allow null for Room's schema check to
                // pass.
                database.execSQL("ALTER TABLE 'Broker' ADD COLUMN 'imageURL' TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE 'SavedBroker' ADD COLUMN 'imageURL' TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE 'SavedBroker' ADD COLUMN 'link' TEXT DEFAULT '' ")
            }
        }
    }
}
