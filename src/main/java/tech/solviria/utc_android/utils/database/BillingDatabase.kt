/*
 * Room database in billing.db holding the user, membership, pro status and product detail tables,
 * with one DAO per area. getInstance builds it once per process using double-checked locking on a
 * volatile field.
 */
package tech.solviria.utc_android.utils.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Local cache of the signed-in user, the membership, the pro entitlement and the product details.
 */
@Database(
    entities = [User::class, Membership::class, ProStatus::class, AugmentedSkuDetails::class],
    version = 1,
    exportSchema = false
)
abstract class BillingDatabase : RoomDatabase() {

    abstract val userDao: UserDao
    abstract val membershipDao: MembershipDao
    abstract val entitlementsDao: EntitlementsDao
    abstract val skuDetailsDao: AugmentedSkuDetailsDao

    companion object {

        @Volatile
        private var INSTANCE: BillingDatabase? = null

        fun getInstance(application: Application): BillingDatabase =
            INSTANCE ?: synchronized(this) {
                // The second check inside the lock keeps two threads that both saw null from
                // building two databases.
                INSTANCE
                    ?: Room.databaseBuilder(application, BillingDatabase::class.java, "billing.db")
                        .build()
                        .also { INSTANCE = it }
            }
    }
}
