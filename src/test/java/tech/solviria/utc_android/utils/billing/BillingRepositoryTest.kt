/*
 * Robolectric tests of BillingRepository against the test back-end. setUp starts the back-end,
 * resets app state, starts the repository's data source connections and keeps proStatusLiveData
 * observed so that it updates. One test shows a user turns pro only once an order is paid; the
 * other shows that a rejected token clears the user and the pro status.
 */
package tech.solviria.utc_android.utils.billing

import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AlipayStandIn
import tech.solviria.utc_android.makePro
import tech.solviria.utc_android.resetAppState
import tech.solviria.utc_android.signUpAndStore
import tech.solviria.utc_android.startBackend
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.database.ProStatus
import tech.solviria.utc_android.waitUntil

@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: BillingRepository
    private lateinit var service: SolviriaService
    /**
     * An observer that does nothing, attached forever so the LiveData stays active; tearDown
     * removes it because the repository comes from getInstance.
     */
    private val proObserver = Observer<ProStatus?> {}

    private fun isPro() = repository.proStatusLiveData.value?.isPro

    @Before
    fun setUp() {
        startBackend()
        resetAppState()
        repository = BillingRepository.getInstance(app)
        repository.startDataSourceConnections()
        service = SolviriaService.getInstance(app)
        repository.proStatusLiveData.observeForever(proObserver)
        // Waits for the reset to clear any pro status before a test starts.
        waitUntil { repository.proStatusLiveData.value == null }
    }

    @After
    fun tearDown() {
        repository.proStatusLiveData.removeObserver(proObserver)
    }

    @Test
    fun userBecomesProOnlyOnceAnOrderIsPaid() {
        signUpAndStore(app, "17000000701")
        // The order is accepted only with the stored user's token.
        val order = service.authApi!!.purchaseWithAlipay().execute().body()!!
        repository.refreshMemberships()
        // The unpaid order leaves the user not pro.
        waitUntil { isPro() == false }

        AlipayStandIn.answersPaid = true
        // The order's signed string is paid while answersPaid is on, so the next refresh reports
        // pro.
        AlipayStandIn.pay(order.orderInfo.signedString)
        repository.refreshMemberships()
        waitUntil { isPro() == true }
    }

    @Test
    fun rejectedTokenClearsUserAndProStatus() {
        makePro(app, "17000000702")
        // The back-end forgets the token, so the membership call answers 401.
        service.authApi!!.signOut().execute()
        repository.refreshMemberships()
        waitUntil {
            // All three must clear: the current user, the pro flag and the authenticated API.
            repository.currentUserLiveData.value == null && isPro() == false && service.authApi == null
        }
    }
}
