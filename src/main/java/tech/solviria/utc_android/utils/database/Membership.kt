package tech.solviria.utc_android.utils.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The back-end's membership: the product bought and the paid order that gives it.
 */
@Entity
data class Membership(@PrimaryKey val productId: String, val orderId: String)
