/*
 * Room access to favorite_transforms. The LiveData from getAll re-emits after each change, insert
 * with REPLACE keeps one row per id, and delete matches rows on id.
 */
package tech.solviria.utc_android.database.favorites

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteTransformDao {
    @Query("SELECT * FROM favorite_transforms")
    fun getAll(): LiveData<List<FavoriteTransform>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: FavoriteTransform)

    @Delete
    suspend fun delete(favorite: FavoriteTransform)
}
