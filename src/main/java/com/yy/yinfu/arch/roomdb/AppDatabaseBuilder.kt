/*
 * Supplies one shared Room database, the file db_common.db, with LastSongItemEntry rows at schema
 * version 2. Callers go through getInstance, which builds the database on first call under a
 * class-level lock and returns the cached object after that. The DAO comes from
 * getLastSongItemEntryDao on that instance. A version-1 file is upgraded by MIGRATION_1_2.
 */
package com.yy.yinfu.arch.roomdb

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.migration.Migration
import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry
import tv.athena.util.AppContext

@Database(
    entities = arrayOf(LastSongItemEntry::class),
    version = 2,
    exportSchema = false)
abstract class AppDatabaseBuilder : RoomDatabase() {
    abstract fun getLastSongItemEntryDao(): LastSongDao


    companion object {
        private var instance: AppDatabaseBuilder? = null

        fun getInstance() : AppDatabaseBuilder {
            if (instance == null) {
                synchronized(AppDatabaseBuilder::class.java) {
                    if (instance == null) {
                        val builder = Room.databaseBuilder(
                            AppContext.getContext(),
                            AppDatabaseBuilder::class.java,
                            "db_common.db"
                        ).addMigrations(MIGRATION_1_2)
                        // Lets DAO queries run on the main thread; without it Room throws when one
                        // does.
                        builder.allowMainThreadQueries()
                        instance = builder.build()
                    }
                }
            }

            return instance!!
        }

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get an empty uploader, since ALTER TABLE needs a default to add a
                // NOT NULL column.
                database.execSQL("ALTER TABLE 'tb_lastsong' ADD COLUMN 'uploader' TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
