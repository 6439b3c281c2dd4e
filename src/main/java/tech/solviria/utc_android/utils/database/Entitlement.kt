package tech.solviria.utc_android.utils.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * What the user may use; each kind is stored as a single row.
 */
abstract class Entitlement {
    @PrimaryKey
    var id: Int = 1

    /**
     * Whether the product behind this entitlement may still be bought.
     */
    abstract fun mayPurchase(): Boolean
}

@Entity
data class ProStatus(val isPro: Boolean?) : Entitlement() {
    override fun mayPurchase(): Boolean = isPro != true
}
