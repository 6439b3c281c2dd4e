/*
 * Room DAOs for the billing database. Queries returning LiveData are re-run by Room after writes
 * to their tables; getById and every write are plain blocking calls. Two of the DAOs are abstract
 * classes so they can add methods that combine the generated queries.
 */
package tech.solviria.utc_android.utils.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/*
 * The writes block: callers run them on Dispatchers.IO.
 */

@Dao
interface UserDao {
    /**
     * Returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM User LIMIT 1")
    fun getUser(): LiveData<User?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Query("DELETE FROM User")
    fun deleteAll()
}

@Dao
interface MembershipDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(membership: Membership)

    @Query("DELETE FROM Membership")
    fun deleteAll()
}

@Dao
abstract class EntitlementsDao {
    @Query("SELECT * FROM ProStatus LIMIT 1")
    abstract fun getProStatus(): LiveData<ProStatus?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(proStatus: ProStatus)

    /**
     * Only a ProStatus is stored; any other entitlement is ignored.
     */
    fun insert(entitlement: Entitlement) {
        if (entitlement is ProStatus) insert(entitlement)
    }
}

@Dao
abstract class AugmentedSkuDetailsDao {
    @Query("SELECT * FROM AugmentedSkuDetails")
    abstract fun getInappSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    abstract fun getById(sku: String): AugmentedSkuDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(augmentedSkuDetails: AugmentedSkuDetails)

    @Query("UPDATE AugmentedSkuDetails SET canPurchase = :canPurchase WHERE sku = :sku")
    abstract fun update(sku: String, canPurchase: Boolean)

    /**
     * Stores new details but keeps the purchasable flag of a row already stored.
     */
    @Transaction
    open fun insertOrUpdate(augmentedSkuDetails: AugmentedSkuDetails) {
        // Example: a stored row with canPurchase false keeps false even if the new details say
        // true; with no stored row, the new details' value is used.
        val canPurchase = getById(augmentedSkuDetails.sku)?.canPurchase ?: augmentedSkuDetails.canPurchase
        insert(augmentedSkuDetails.copy(canPurchase = canPurchase))
    }

    @Transaction
    open fun insertOrUpdate(sku: String, canPurchase: Boolean) {
        // An existing row has only its flag changed; a new sku gets a row whose details are all
        // null.
        if (getById(sku) != null) update(sku, canPurchase)
        else insert(AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null))
    }
}
