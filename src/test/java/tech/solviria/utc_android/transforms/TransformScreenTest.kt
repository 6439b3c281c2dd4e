/*
 * Robolectric tests for the transform screen, which shows the edit text's content in every style
 * of the selected tab. list switches the ViewPager2 and returns that page's RecyclerView. type
 * sets the edit text and idles. row scrolls to a position, forces a fixed-size layout and returns
 * the bound row. pickMore drives a row's popup menu. Expected rows come from renderings, which
 * applies each transform of a TransformType and drops results equal to the input. The tests cover
 * typing, copying, pro locks, the star filter, recreation, and a late result from an older list.
 */
package tech.solviria.utc_android.transforms

import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import tech.solviria.utc_android.MainActivity
import tech.solviria.utc_android.R
import tech.solviria.utc_android.clipboardText
import tech.solviria.utc_android.idle
import tech.solviria.utc_android.latestToast
import tech.solviria.utc_android.launchMain
import tech.solviria.utc_android.launchMainController
import tech.solviria.utc_android.makePro
import tech.solviria.utc_android.purchase.PurchaseBottomSheetDialogFragment
import tech.solviria.utc_android.utils.models.TransformType
import tech.solviria.utc_android.utils.models.Transformable
import tech.solviria.utc_android.waitUntil

@RunWith(RobolectricTestRunner::class)
class TransformScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Casts whatever fragment sits in the main container, so this only works while the transform
     * screen is the one shown.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.main_container) as TransformFragment

    /** Shows tab [index] and returns its list once the page's view exists. */
    private fun list(screen: TransformFragment, index: Int): RecyclerView {
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(index, false)
        var page: Fragment? = null
        waitUntil {
            // FragmentStateAdapter tags pages "f" plus their item id, which here is expected to be
            // the tab index; the wait retries until the page exists and has a view.
            page = screen.childFragmentManager.findFragmentByTag("f$index")
            page?.view != null
        }
        // The page's root view is itself the list.
        return page!!.requireView() as RecyclerView
    }

    private fun type(screen: TransformFragment, text: String) {
        screen.requireView().findViewById<EditText>(R.id.edit_text).setText(text)
        idle()
    }

    private fun RecyclerView.items() = (adapter as TransformListAdapter).currentList
    private fun RecyclerView.texts() = items().map { it.text }
    private fun RecyclerView.ids() = items().map { it.transform.id }

    /**
     * Drops outputs equal to the input; e.g. a style that leaves "abc" as "abc" gets no row.
     */
    private fun renderings(type: TransformType, text: String) =
        type.transforms.map { it.transform(text) }.filter { it != text }

    private fun row(rv: RecyclerView, position: Int): View {
        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        idle()
        rv.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)
        )
        // A fixed 1080 by 1920 layout after idle makes the list bind the rows near the scrolled
        // position, so the view holder can be found.
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens row [position]'s more menu, checks its one entry reads [title] and picks it. */
    private fun pickMore(rv: RecyclerView, position: Int, title: Int) {
        row(rv, position).findViewById<View>(R.id.action_button).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(1, popup.menu.size())
        assertEquals(app.getString(title), popup.menu.getItem(0).title.toString())
        // The shadow's listener is called directly to pick the entry, because the popup is not
        // clicked through its own UI.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        idle()
    }

    private fun pressStar(screen: TransformFragment) {
        screen.requireView().findViewById<View>(R.id.star_button).performClick()
        idle()
    }

    @Test
    fun typingListsTheTextInEveryStyleOfTheShownTab() {
        val screen = launchMain().screen()
        val fonts = list(screen, 0)
        // Before anything is typed, the rows render the edit text's hint.
        waitUntil { fonts.texts() == renderings(TransformType.FONT, app.getString(R.string.edit_text_hint)) }

        type(screen, "abc")
        val expected = renderings(TransformType.FONT, "abc")
        // At least one font style leaves "abc" unchanged, so the typed list is shorter than the
        // number of styles.
        assertTrue(expected.size < TransformType.FONT.transforms.size)
        waitUntil { fonts.texts() == expected }
        assertEquals(expected[0], row(fonts, 0).findViewById<TextView>(R.id.text_view).text.toString())

        val decorations = list(screen, 1)
        // Typing again after switching to the decoration tab checks that this page also renders
        // the current text.
        type(screen, "abc")
        waitUntil { decorations.texts() == renderings(TransformType.DECORATION, "abc") }
    }

    @Test
    fun tappingARowCopiesItsText() {
        val screen = launchMain().screen()
        val fonts = list(screen, 0)
        type(screen, "abc")
        waitUntil { fonts.texts() == renderings(TransformType.FONT, "abc") }

        row(fonts, 0).performClick()
        idle()
        // The clipboard gets the first row's rendered text, and a toast confirms the copy.
        assertEquals(fonts.texts()[0], clipboardText())
        assertEquals(app.getString(R.string.transform_copied), latestToast())
    }

    @Test
    fun proStylesShowLocksThatOpenThePurchaseSheetUntilTheUserIsPro() {
        val activity = launchMain()
        val fonts = list(activity.screen(), 0)
        waitUntil { fonts.items().isNotEmpty() }
        val items = fonts.items()
        // Each row's lock must match exactly whether its style is not free.
        assertEquals(items.map { !it.transform.isFree() }, items.map { it.locked })
        val locked = items.indexOfFirst { it.locked }
        val lockButton = row(fonts, locked).findViewById<View>(R.id.lock_button)
        assertEquals(View.VISIBLE, lockButton.visibility)

        lockButton.performClick()
        idle()
        // Each tap, on the lock button or on the locked row, adds one purchase sheet to the
        // activity's fragment manager, so the count goes from 1 to 2.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is PurchaseBottomSheetDialogFragment })
        // Tapping the locked row itself asks to buy too, and gives no text away.
        row(fonts, locked).performClick()
        idle()
        assertEquals(2, activity.supportFragmentManager.fragments.count { it is PurchaseBottomSheetDialogFragment })
        assertEquals(null, clipboardText())

        makePro(app, "13800000005")
        // Comparing the size as well keeps an empty list during the refresh from passing the
        // check.
        waitUntil { fonts.items().size == items.size && fonts.items().none { it.locked } }
        assertEquals(View.GONE, row(fonts, locked).findViewById<View>(R.id.lock_button).visibility)
    }

    @Test
    fun theStarButtonListsOnlyStarredStylesAndAgainAll() {
        val screen = launchMain().screen()
        val fonts = list(screen, 0)
        waitUntil { fonts.texts() == renderings(TransformType.FONT, app.getString(R.string.edit_text_hint)) }
        val all = fonts.ids()
        // The style at position 1 is starred through its more menu.
        val starred = all[1]

        pickMore(fonts, 1, R.string.transform_star)
        waitUntil { fonts.items().getOrNull(1)?.favored == true }
        pressStar(screen)
        // With the star filter on, only the starred style is listed.
        waitUntil { fonts.ids() == listOf(starred) }

        pickMore(fonts, 0, R.string.transform_unstar)
        // Unstarring the only listed row while the filter is on empties the list; pressing the
        // star again brings back every style in the original order.
        waitUntil { fonts.items().isEmpty() }
        pressStar(screen)
        waitUntil { fonts.ids() == all }
    }

    @Test
    fun typingAndTheStarReachTheShownPageAfterTheScreenIsRecreated() {
        val controller = launchMainController()
        list(controller.get().screen(), 0)
        controller.recreate()
        idle()
        val screen = controller.get().screen()
        val fonts = list(screen, 0)
        type(screen, "abc")
        waitUntil { fonts.texts() == renderings(TransformType.FONT, "abc") }
        pressStar(screen)
        // The star filter is on and nothing is starred, so the recreated screen's page must empty.
        waitUntil { fonts.items().isEmpty() }
    }

    @Test
    fun anEarlierSlowerListNeverReplacesTheNewerOne() {
        val fonts = list(launchMain().screen(), 0)
        waitUntil { fonts.texts() == renderings(TransformType.FONT, app.getString(R.string.edit_text_hint)) }
        val release = CountDownLatch(1)
        // This transform blocks on the latch, so the "old" submission cannot finish until the test
        // releases it.
        val slow = object : Transformable {
            override val id = "slow"
            override fun transform(text: String): String = release.await().let { "slow $text" }
            override fun isFree() = true
        }
        val adapter = fonts.adapter as TransformListAdapter
        adapter.submit(false, "old", listOf(slow), null)
        // The "new" submission is made right after, so its list should be shown first.
        adapter.submit(false, "new", TransformType.FONT.transforms, null)
        val newer = renderings(TransformType.FONT, "new")
        waitUntil { fonts.texts() == newer }
        // Releasing the latch lets the older submission finish after the newer one is already
        // shown.
        release.countDown()
        // runCatching ignores the bounded wait ending without a change, which gives any older
        // result time to land before the final check.
        runCatching { waitUntil(1_000) { fonts.texts() != newer } }
        assertEquals(newer, fonts.texts())
    }
}
