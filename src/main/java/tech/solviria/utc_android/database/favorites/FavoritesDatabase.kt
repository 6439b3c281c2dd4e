/*
 * Room database for starred styles, opened once per process from favorites.db and shared through
 * getInstance.
 */
package tech.solviria.utc_android.database.favorites

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [FavoriteTransform::class], version = 1, exportSchema = false)
abstract class FavoritesDatabase : RoomDatabase() {

    abstract val favoriteTransformDao: FavoriteTransformDao

    companion object {

        @Volatile
        private var INSTANCE: FavoritesDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second read inside the lock stops two racing threads from building two databases.
         */
        fun getInstance(context: Context): FavoritesDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: Room.databaseBuilder(context.applicationContext, FavoritesDatabase::class.java, "favorites.db")
                        .build()
                        .also { INSTANCE = it }
            }
    }
}
