package tech.solviria.utc_android.utils.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user; the fixed key keeps at most one row.
 */
@Entity
data class User(val phone: String, val token: String) {
    @PrimaryKey
    var id: Int = 1
}
