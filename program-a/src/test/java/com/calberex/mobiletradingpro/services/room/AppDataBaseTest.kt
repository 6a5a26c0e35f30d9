/*
 * Checks the Room database that DatabaseModule.provideDB opens. One test writes a version-3 file
 * by hand and lets Room migrate it; the other exercises DAO ordering and deletion on a new
 * database. DAO calls run inside runBlocking(Dispatchers.IO) so they stay off the main thread, and
 * each test closes the database it opened.
 */
package com.calberex.mobiletradingpro.services.room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.data.Stock
import com.calberex.mobiletradingpro.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun migratesAVersion3DatabaseAndKeepsItsBrokers() {
        // The file is made at the very path provideDB opens, so Room finds an existing version-3
        // database and has to migrate it rather than create a new one.
        val file = context.getDatabasePath(DatabaseModule.DATABASE_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `Broker` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` INTEGER NOT NULL, `link` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("INSERT INTO `Broker` VALUES (4, 'broker', 7, 'https://broker.example', 1)")
            // The version is set on the file so that Room knows which migrations to run from it.
            db.version = 3
        }

        val database = DatabaseModule.provideDB(context)
        runBlocking(Dispatchers.IO) {
            // The old row keeps its five values, with selected 1 read as true, and comes back with
            // 0 and an empty string in the two fields the version-3 table lacks.
            assertEquals(listOf(Broker(4, "broker", 7, "https://broker.example", true, 0, "")), database.brokerDao.getAllBrokers())
            // The stock and saved-broker tables must take inserts and reads after the migration as
            // well.
            database.stockDao.insert(Stock(0, "IRO1FOLD0001"))
            database.savedBrokerDao.insert(SavedBroker(0, 4, "broker", 7, "user", "secret"))
            assertEquals("IRO1FOLD0001", database.stockDao.all().single().instanceCode)
            assertEquals("user", database.savedBrokerDao.getSavedInfoByBrokerName("broker").single().userName)
        }
        database.close()
    }

    @Test
    fun daosKeepSelectionOrderAndRemoveByInstanceCode() {
        val database = DatabaseModule.provideDB(context)
        runBlocking(Dispatchers.IO) {
            database.brokerDao.insert(listOf(
                Broker(1, "one", 1, "l1", selected = true, position = 2),
                Broker(2, "two", 2, "l2", selected = false, position = 0),
                Broker(3, "three", 3, "l3", selected = true, position = 1)))
            // Only brokers 1 and 3 are selected, and they come back ordered by position, 1 then 2,
            // so the ids are 3 then 1.
            assertEquals(listOf(3, 1), database.brokerDao.getSelectedBrokers().map { it.id })

            database.stockDao.insert(listOf(Stock(0, "A"), Stock(0, "B")))
            // removeById is given an instanceCode, so "A" removes only that stock and "B" stays.
            database.stockDao.removeById("A")
            assertEquals(listOf("B"), database.stockDao.all().map { it.instanceCode })
        }
        database.close()
    }
}
