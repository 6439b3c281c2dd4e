/*
 * Runs MainActivity under Robolectric against the test back-end: switching between the three
 * screens through the bottom navigation, reading a stored user's pro status again at start, and
 * the update sheet driven by the back-end's latest version code. The TestSupport helpers launch
 * the app with fresh singletons, so each test starts with no user and no payment.
 */
package tech.solviria.utc_android

import android.content.Intent
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer
import tech.solviria.utc_android.pastable.PastableFragment
import tech.solviria.utc_android.settings.SettingsFragment
import tech.solviria.utc_android.transforms.TransformFragment
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.utils.database.BillingDatabase
import tech.solviria.utc_android.utils.database.ProStatus
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        // BackendServer's version fields outlive a test, so the code goes back to 1, the value
        // theInstalledVersionShowsNoSheet depends on.
        BackendServer.latestVersionCode = 1
    }

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.main_container)

    /**
     * Null until an update sheet has been added; if there are several, the first one wins.
     */
    private fun MainActivity.updateSheet() =
        supportFragmentManager.fragments.filterIsInstance<UpdateBottomSheetDialogFragment>().firstOrNull()

    @Test
    fun opensOnTheFontsScreenAndSwitchesScreens() {
        val activity = launchMain()
        assertTrue(activity.screen() is TransformFragment)
        activity.showScreen(R.id.navigation_pastables)
        assertTrue(activity.screen() is PastableFragment)
        activity.showScreen(R.id.navigation_settings)
        assertTrue(activity.screen() is SettingsFragment)
        activity.showScreen(R.id.navigation_fonts)
        assertTrue(activity.screen() is TransformFragment)
    }

    @Test
    fun aStoredUserIsRefreshedAtStart() {
        val app = launchMain().application
        // Leaves a stored user whose paid order the back-end has confirmed.
        makePro(app, "15500000001")
        // A stale cached status: a new start with the user stored reads it from the back-end again.
        thread { BillingDatabase.getInstance(app).entitlementsDao.insert(ProStatus(false)) }.join()
        // Drops the singletons, so the next activity builds a new repository that must load the
        // stored user and ask the back-end again.
        resetAppState()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repository = BillingRepository.getInstance(activity.application)
        // The observer keeps the LiveData active, so sources that only run while it is observed
        // deliver values.
        repository.proStatusLiveData.observeForever { }
        waitUntil { repository.proStatusLiveData.value?.isPro == true }
    }

    @Test
    fun aNewerVersionShowsItsReleaseNoteAndOkOpensTheStore() {
        startBackend()
        // Set before launchMain, so the start already sees a version newer than the one installed.
        BackendServer.latestVersionCode = 2
        BackendServer.latestReleaseNote = "Better keyboard"
        val activity = launchMain()
        waitUntil { activity.updateSheet() != null }
        val sheet = activity.updateSheet()!!.requireView()
        assertEquals("Better keyboard", sheet.findViewById<TextView>(R.id.release_note).text.toString())
        sheet.findViewById<MaterialButton>(R.id.ok_button).performClick()
        // OK starts a view intent on the store's details page for this package.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=tech.solviria.utc_android.domestic", intent.dataString)
    }

    @Test
    fun theInstalledVersionShowsNoSheet() {
        val activity = launchMain()
        // Gives the version answer time to arrive.
        Thread.sleep(500)
        idle()
        assertNull(activity.updateSheet())
    }
}
