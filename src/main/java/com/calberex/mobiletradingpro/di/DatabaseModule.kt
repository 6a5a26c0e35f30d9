/*
 * Opens the app's Room database under the file name in DATABASE_NAME, once per singleton
 * component. An existing file is carried forward through the listed migrations in sequence, and
 * Room throws when an upgrade has no path through them. Queries are also allowed on the main
 * thread.
 */
package com.calberex.mobiletradingpro.di

import android.content.Context
import androidx.room.Room
import com.calberex.mobiletradingpro.services.room.AppDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    const val DATABASE_NAME = "mobile_trading_pro.db"

    @Provides
    @Singleton
    fun provideDB(@ApplicationContext ctx: Context): AppDataBase =
        Room.databaseBuilder(ctx, AppDataBase::class.java, DATABASE_NAME)
            .addMigrations(
                AppDataBase.MIGRATE_3_TO_4,
                AppDataBase.MIGRATE_4_TO_5,
                AppDataBase.MIGRATE_5_TO_6,
                AppDataBase.MIGRATE_6_TO_7
            )
            .allowMainThreadQueries()
            .build()
}
