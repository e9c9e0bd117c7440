/*
 * Defines the Room database behind the cm_points table and exposes it as a lazily built,
 * process-wide singleton. init must store the Application before the first call to getInstance,
 * otherwise building the database throws. Any version change without a migration drops and
 * recreates the table, which loses all stored points.
 */
package lib.common.datasource.database

import android.app.Application
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [CmPoint::class], version = 1, exportSchema = false)
abstract class CmDatabase : RoomDatabase() {

    // DAO
    abstract fun cmPointDao(): CmPointDao

    companion object {

        /**
         * Volatile plus the second null check inside synchronized make concurrent first calls to
         * getInstance build the database only once.
         */
        @Volatile
        private var INSTANCE: CmDatabase? = null
        @Volatile
        private var application: Application? = null

        /**
         * A null context here means init was never called.
         */
        private fun buildDatabase(context: Context?): CmDatabase {
            if (context == null){
                throw RuntimeException("buildDatabase fail,context is null")
            }
            return Room.databaseBuilder(context, CmDatabase::class.java, "cloudmall.db")
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getInstance(): CmDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildDatabase(application)
                    }
                }
            }
            // INSTANCE cannot be null at this point, because buildDatabase either returned an
            // instance or threw.
            return INSTANCE!!
        }

        /**
         * Only stores the Application; the database itself is built on the first getInstance call.
         */
        fun init(application: Application) {
            CmDatabase.application = application
        }
    }

}
