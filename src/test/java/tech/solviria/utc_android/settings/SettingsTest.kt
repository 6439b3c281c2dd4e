/*
 * Robolectric tests for the settings screen, plus view helpers that the purchase sheet tests
 * share. withText finds a view by its text, shown applies pending data bindings and checks
 * visibility up the parent chain, tap clicks and idles, and tapForIntent returns the intent one
 * tap started. The tests open settings through MainActivity, tap rows by their label and check
 * each started intent, the rate fallback, the user group dialog and the keyboard setup sheet. The
 * setup sheet test changes the system's default and enabled input methods, then pauses and resumes
 * the sheet so it reads them again.
 */
package tech.solviria.utc_android.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.solviria.utc_android.MainActivity
import tech.solviria.utc_android.R
import tech.solviria.utc_android.idle
import tech.solviria.utc_android.launchMain
import tech.solviria.utc_android.showScreen

/** The first view under this one whose text is [text]. */
internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    // Searches depth first in child order, so the first match in layout order wins; a non-matching
    // TextView or any other leaf yields null.
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/** Applies pending bindings, then tells whether this view and all its parents are visible. */
internal fun View.shown(): Boolean {
    // Pending bindings run first, so a visibility set through data binding is applied before it is
    // read.
    DataBindingUtil.findBinding<ViewDataBinding>(this)?.executePendingBindings()
    // Walks from this view up through each parent that is a View and stops at the first parent
    // that is not; a single GONE or INVISIBLE ancestor makes the result false.
    return generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }
}

internal fun View.tap() {
    // Bindings are flushed before the click, so the state that bindings set is in place when the
    // click runs.
    DataBindingUtil.findBinding<ViewDataBinding>(this)?.executePendingBindings()
    performClick()
    // idle lets work posted by the click run before the caller checks its result.
    idle()
}

/** Taps this view and returns the one intent it started in [activity], or null. */
internal fun View.tapForIntent(activity: MainActivity): Intent? {
    // Drains every intent started earlier, so the value read after the tap can only come from this
    // tap.
    while (shadowOf(activity).nextStartedActivity != null) {}
    tap()
    return shadowOf(activity).nextStartedActivity
}

/** The settings screen as MainActivity shows it. */
internal fun MainActivity.settings(): SettingsFragment {
    showScreen(R.id.navigation_settings)
    return supportFragmentManager.findFragmentById(R.id.main_container) as SettingsFragment
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The store web page for the app, expected inside the share text and used as the rate
     * fallback.
     */
    private val store = "http://play.google.com/store/apps/details?id=tech.solviria.utc_android.domestic"
    private lateinit var activity: MainActivity
    private lateinit var screen: SettingsFragment

    private fun open() {
        activity = launchMain()
        screen = activity.settings()
    }

    private fun row(label: Int) = screen.requireView().withText(app.getString(label))!!

    private fun started(label: Int) = row(label).tapForIntent(activity)

    @Test
    fun eachItemStartsItsIntent() {
        open()
        mapOf(
            R.string.settings_item_terms to "https://legal.example/terms",
            R.string.settings_item_privacy to "https://legal.example/privacy",
            R.string.settings_item_weibo to "https://weibo.com/1000000000",
            R.string.settings_item_twitter to "https://twitter.com/example",
            R.string.settings_item_rate to "market://details?id=tech.solviria.utc_android.domestic"
        ).forEach { (label, url) ->
            val intent = started(label)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }

        // The share intent's text must contain the store page link.
        val share = started(R.string.settings_item_share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store))

        val mail = started(R.string.settings_item_feedback)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The feedback mail goes to a mailto address, with its subject taken from resources.
        assertEquals("feedback@mail.example", mail.data!!.schemeSpecificPart)
        assertEquals(app.getString(R.string.settings_item_feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutAStoreApp() {
        open()
        // A ResolveInfo for a browser activity, registered below as the only handler of the store
        // web page.
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.browser"
                name = "org.example.browser.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser)
        // With activity checking on, an intent that nothing resolves cannot start. The market
        // scheme has no handler here, so rate must fall back to the web page, while terms, with no
        // handler at all, starts nothing.
        shadowOf(app).checkActivities(true)

        assertEquals(store, started(R.string.settings_item_rate)!!.dataString)
        assertEquals(null, started(R.string.settings_item_terms))
    }

    @Test
    fun userGroupShowsHowToJoin() {
        open()
        row(R.string.settings_item_user_group).tap()

        // single() requires exactly one AlertDialog among all shown dialogs.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(dialog.isShowing)
        assertEquals(
            app.getString(R.string.settings_user_group_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
    }

    /** Pauses and resumes [fragment], as when the user comes back from the system settings. */
    private fun resume(fragment: Fragment) {
        val fm = fragment.parentFragmentManager
        // Lowering the cap to STARTED pauses the fragment and raising it to RESUMED resumes it,
        // which is when the sheet is expected to read the keyboard state again.
        fm.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        fm.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
    }

    @Test
    fun setUpSheetShowsFinishedOnceTheKeyboardIsEnabledAndCurrent() {
        open()
        row(R.string.settings_item_install_keyboard).tap()
        val sheet = screen.childFragmentManager.fragments
            .filterIsInstance<KeyboardSetupBottomSheetDialogFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)
        val finished = sheet.requireView().findViewById<View>(R.id.finished_label)
        assertFalse(finished.shown())

        val pkg = app.packageName
        // The component name of the app's input method service, in the short package/.Class form.
        val ours = "$pkg/.keyboard.FontsInputMethodService"
        // Made default but not yet enabled, the keyboard must not count as finished.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ours)
        resume(sheet)
        assertFalse(finished.shown())

        // Once it is enabled as well as default, the finished label shows after resuming.
        shadowOf(app.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(pkg, "$pkg.keyboard.FontsInputMethodService", "Fonts", null))
        )
        resume(sheet)
        assertTrue(finished.shown())

        // A different input method becoming default hides the label again, so both conditions are
        // needed.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "org.example.ime/.Ime")
        resume(sheet)
        assertFalse(finished.shown())

        // The open settings button must start the system input method settings screen.
        sheet.requireView().findViewById<View>(R.id.open_settings_button).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
