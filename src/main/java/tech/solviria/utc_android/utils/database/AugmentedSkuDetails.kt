package tech.solviria.utc_android.utils.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product's details together with whether the user may buy it.
 */
@Entity
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    @PrimaryKey val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
