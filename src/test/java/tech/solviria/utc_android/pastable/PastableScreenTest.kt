/*
 * Robolectric tests drive the pastable screen through MainActivity and check what each tab shows,
 * how the collection menu and the grid stay in step, and what a tap copies. launchScreen opens the
 * screen. page switches the ViewPager2 and waits for that tab's fragment view. holder scrolls a
 * list, forces a fixed-size layout and returns the bound row, which tap then clicks. Expected
 * content comes straight from PastableType and its collections, so the checks follow the model
 * rather than fixed counts. The pro test also changes shared state: it clears the
 * PastableTextProgress contexts first and makes the stored user pro partway through.
 */
package tech.solviria.utc_android.pastable

import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.solviria.utc_android.R
import tech.solviria.utc_android.clipboardText
import tech.solviria.utc_android.idle
import tech.solviria.utc_android.latestToast
import tech.solviria.utc_android.launchMain
import tech.solviria.utc_android.makePro
import tech.solviria.utc_android.pastable.PastableListAdapter.DataItem.Header
import tech.solviria.utc_android.pastable.PastableListAdapter.DataItem.PastableItem
import tech.solviria.utc_android.purchase.PurchaseBottomSheetDialogFragment
import tech.solviria.utc_android.showScreen
import tech.solviria.utc_android.utils.models.PastableTextProgress
import tech.solviria.utc_android.utils.models.PastableType
import tech.solviria.utc_android.waitUntil

@RunWith(RobolectricTestRunner::class)
class PastableScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launchScreen(): PastableFragment {
        val activity = launchMain()
        activity.showScreen(R.id.navigation_pastables)
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as PastableFragment
    }

    /** Switches to tab [index] and returns its page once its view exists. */
    private fun page(screen: PastableFragment, index: Int): Fragment {
        // Passing false jumps straight to the page without smooth scrolling, so the target page is
        // created without an animation having to run.
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(index, false)
        var page: Fragment? = null
        waitUntil {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which here is
            // expected to equal the tab index; the wait retries until that fragment exists and has
            // a view.
            page = screen.childFragmentManager.findFragmentByTag("f$index")
            page?.view != null
        }
        // waitUntil only returns once page was found with a view, so the non-null assertion holds
        // here.
        return page!!
    }

    private fun grid(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recycle_view)
    private fun menu(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.menu_recycle_view)
    private fun RecyclerView.items() = (adapter as PastableListAdapter).currentList
    private fun RecyclerView.menuItems() = (adapter as PastableMenuListAdapter).currentList
    /**
     * Returns the positions whose menu item is highlighted, e.g. [0] when only the first
     * collection is marked.
     */
    private fun RecyclerView.highlighted() = menuItems().indices.filter { menuItems()[it].highlighted }

    /**
     * idle first lets pending list updates land, then a forced measure and layout at a fixed 1080
     * by 1920 makes the RecyclerView bind the rows around its scroll position.
     */
    private fun layOut(rv: RecyclerView) {
        idle()
        rv.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 1080, 1920)
    }

    /**
     * Scrolling puts position at the top with zero offset, so after layOut its view holder is
     * bound; the non-null assertion fails if that row is still not laid out.
     */
    private fun holder(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        layOut(rv)
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    private fun tap(rv: RecyclerView, position: Int) {
        holder(rv, position).itemView.performClick()
        idle()
    }

    @Test
    fun eachTabListsItsCollectionsAndTheirItems() {
        val screen = launchScreen()
        PastableType.values().forEachIndexed { index, type ->
            val page = page(screen, index)
            val collections = type.collections
            val grid = grid(page)
            // The menu fills in asynchronously, so the test waits until its collection names match
            // the model, in order, before reading the grid.
            waitUntil { menu(page).menuItems().map { it.collection.name } == collections.map { it.name } }
            // For each collection in order, the grid must hold one header keyed by its name,
            // followed by one entry per pastable keyed "name/id".
            assertEquals(
                collections.flatMap { c -> listOf(c.name) + c.pastables.map { c.name + "/" + it.id } },
                grid.items().map {
                    when (it) {
                        is Header -> it.collection.name
                        is PastableItem -> it.collection.name + "/" + it.pastable.id
                    }
                }
            )
            val spans = (grid.layoutManager as GridLayoutManager).spanSizeLookup
            grid.items().forEachIndexed { position, item ->
                assertEquals(if (item is PastableItem) item.pastable.spanSize else 12, spans.getSpanSize(position))
            }
            // Row 0 is the first collection's header, so its text must be that collection's title
            // string; row 1 is expected to be that collection's first pastable.
            assertEquals(
                app.getString(collections[0].titleResource),
                holder(grid, 0).itemView.findViewById<TextView>(R.id.text_view).text.toString()
            )
            assertEquals(
                (grid.items()[1] as PastableItem).pastable.text,
                holder(grid, 1).itemView.findViewById<TextView>(R.id.text_view).text.toString()
            )
        }
    }

    @Test
    fun menuTapMovesTheHighlightAndShowsThatCollection() {
        val page = page(launchScreen(), 0)
        val collections = PastableType.PHRASE.collections
        val menu = menu(page)
        val grid = grid(page)
        waitUntil { menu.menuItems().size == collections.size && grid.items().isNotEmpty() }
        // Only the first collection starts highlighted.
        assertEquals(listOf(0), menu.highlighted())
        val last = collections.size - 1
        (holder(menu, last) as PastableMenuListAdapter.ViewHolder).binding.textView.performClick()
        waitUntil { menu.highlighted() == listOf(last) }
        // A fresh layout is needed before the visible-range query reflects the scroll that the
        // menu tap started.
        layOut(grid)
        val header = grid.items().indexOfFirst { it is Header && it.collection.name == collections[last].name }
        val layoutManager = grid.layoutManager as GridLayoutManager
        // Passing means the last collection's header lies within the grid's visible rows.
        assertTrue(header in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
    }

    @Test
    fun itemTapCopiesItsText() {
        val grid = grid(page(launchScreen(), 0))
        waitUntil { grid.items().isNotEmpty() }
        // Picks the first item in a free collection, so the copy is not blocked by a purchase
        // prompt.
        val position = grid.items().indexOfFirst { it is PastableItem && it.collection.isFree }
        tap(grid, position)
        assertEquals((grid.items()[position] as PastableItem).pastable.text, clipboardText())
        assertEquals(app.getString(R.string.pastable_copied), latestToast())
    }

    @Test
    fun proCollectionAsksNonProToBuyAndCopiesForPro() {
        // Clearing every progress entry's context lets the final check show that the screen sets
        // one before a progress entry is copied.
        PastableTextProgress.values().forEach { it.context = null }
        val types = PastableType.values()
        val screen = launchScreen()
        // Opens the first tab that has at least one non-free collection.
        val page = page(screen, types.indexOfFirst { t -> t.collections.any { !it.isFree } })
        val grid = grid(page)
        // Waits until a locked header is listed, i.e. the not-pro state has reached the grid.
        waitUntil { grid.items().any { it is Header && it.locked } }
        val position = grid.items().indexOfFirst { it is PastableItem && !it.collection.isFree }
        val item = grid.items()[position] as PastableItem
        tap(grid, position)
        // A tap by a non-pro user shows the purchase sheet on the page's parent fragment manager
        // and must leave the item's text off the clipboard.
        assertTrue(page.parentFragmentManager.fragments.any { it is PurchaseBottomSheetDialogFragment })
        assertNotEquals(item.pastable.text, clipboardText())

        makePro(app, "13800000006")
        // Once the user is pro, headers lose their lock and the same position copies the item's
        // text.
        waitUntil { grid.items().none { it is Header && it.locked } }
        tap(grid, position)
        assertEquals(item.pastable.text, clipboardText())

        // A progress entry copies its label and bar, read with the context the screen set.
        val progressGrid = grid(page(screen, types.indexOfFirst { t ->
            t.collections.any { c -> c.pastables.any { it is PastableTextProgress } }
        }))
        waitUntil { progressGrid.items().isNotEmpty() }
        tap(progressGrid, progressGrid.items().indexOfFirst { it is PastableItem && it.pastable is PastableTextProgress })
        val copied = clipboardText()!!
        val labels = listOf(
            R.string.pastable_progress_day, R.string.pastable_progress_week,
            R.string.pastable_progress_month, R.string.pastable_progress_year
        ).map { app.getString(it) }
        // The part before the bar must be one of the day, week, month or year labels; e.g.
        // "<label> ■■□□" is cut at " ■", and a bar of only "□" is cut at " □". Passing copied as
        // the message shows the text if the check fails.
        assertTrue(copied, copied.substringBefore(" ■").substringBefore(" □") in labels)
        assertFalse(copied, copied.contains("null"))
    }
}
