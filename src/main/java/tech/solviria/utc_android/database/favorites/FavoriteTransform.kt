package tech.solviria.utc_android.database.favorites

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A starred style, stored by its Transformable.id.
 */
@Entity(tableName = "favorite_transforms")
data class FavoriteTransform(@PrimaryKey val id: String)
