/*
 * Drives the input method service's keyboard view with an EditText bound as its input, so every
 * commit shows up in the field's text. The tests cover typing in a chosen style and deleting, the
 * phrase, symbol and emoticon lists, and locked styles and collections that open MainActivity's
 * purchase screen instead of committing. The user is never made pro.
 */
package tech.solviria.utc_android.keyboard

import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputBinding
import android.view.inputmethod.InputMethod
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.solviria.utc_android.MainActivity
import tech.solviria.utc_android.databinding.KeyboardViewBinding
import tech.solviria.utc_android.launchMain
import tech.solviria.utc_android.utils.models.TransformType

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    private lateinit var binding: KeyboardViewBinding
    private lateinit var editText: EditText
    private val styles = TransformType.FONT.transforms
    /**
     * This is BoldSerif, the first free font, and the tests expect the keyboard to start on it;
     * the locked-style test checks this by typing without choosing a style.
     */
    private val defaultStyle = styles.first { it.isFree() }

    /** A non-pro user's keyboard, typing into an EditText. */
    @Before
    fun setUp() {
        val activity = launchMain()
        val service = Robolectric.buildService(FontsInputMethodService::class.java).create().get()
        editText = EditText(activity)
        (service.onCreateInputMethodInterface() as InputMethod)
            .bindInput(InputBinding(editText.onCreateInputConnection(EditorInfo()), null, 0, 0))
        binding = DataBindingUtil.getBinding<KeyboardViewBinding>(service.onCreateInputView())!!
        layout()
        // Forgets activities started while MainActivity launched, so assertAskedToBuy only sees
        // starts made by the keyboard.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    private fun layout() {
        val root = binding.root
        // A fixed 1080 width and a height of at most 1920 give the RecyclerViews a size, so they
        // bind view holders for clickAt to find.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    private fun RecyclerView.clickAt(position: Int) {
        scrollToPosition(position)
        // A fresh layout after scrolling binds the holder; without it
        // findViewHolderForAdapterPosition returns null and the !! throws.
        layout()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun type(key: String) = binding.keyboard.findViewWithTag<View>(key).performClick()

    private fun text() = editText.text.toString()

    /**
     * Keeps each item's position in the adapter's full list, which also holds other DataItem
     * kinds, because clickAt takes adapter positions.
     */
    private fun pastableItems() = (binding.pastableList.adapter as FontsKeyboardPastableListAdapter).currentList
        .withIndex().filter { it.value is FontsKeyboardPastableListAdapter.DataItem.PastableItem }
        .map { IndexedValue(it.index, it.value as FontsKeyboardPastableListAdapter.DataItem.PastableItem) }

    private fun assertAskedToBuy() {
        // nextStartedActivity takes the intent off the queue, so each call checks a new start.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra(MainActivity.EXTRA_SHOW_PURCHASE, false))
    }

    @Test
    fun typesInChosenStyleAndDeletesOneCharacter() {
        // A free style other than the default whose letters are surrogate pairs.
        val index = styles.indexOfLast {
            // Only MonoSpace qualifies: BoldSerif is the default, SmallCaps and Circled map b
            // inside the BMP, and the number styles leave b unchanged.
            val b = it.transform("b")
            it.isFree() && it.transform("a") != defaultStyle.transform("a") && b.length == 2 && Character.isSurrogatePair(b[0], b[1])
        }
        binding.fontsList.clickAt(index)
        type("a")
        type("b")
        assertEquals(styles[index].transform("a") + styles[index].transform("b"), text())

        // Delete removes the whole surrogate pair of b, not just its low half, which leaves the
        // pair for a.
        binding.kbDeleteButton.performClick()
        assertEquals(styles[index].transform("a"), text())
    }

    @Test
    fun phraseSymbolAndEmoticonCommitTheirText() {
        var expected = ""
        listOf(binding.kbPhraseButton, binding.kbSymbolButton, binding.kbFaceButton).forEach { button ->
            button.performClick()
            assertTrue(binding.pastableListWrapper.isVisible && !binding.keyboard.isVisible)
            val item = pastableItems().first { !it.value.locked }
            binding.pastableList.clickAt(item.index)
            // Each commit appends to the field, so expected grows across the three tabs.
            expected += item.value.pastable.text
            assertEquals(expected, text())
        }
        binding.kbFontButton.performClick()
        assertTrue(binding.keyboard.isVisible)
    }

    @Test
    fun lockedStyleAndCollectionAskToBuyAndCommitNothing() {
        // BoldItalicSerif, the first locked font, asks to buy and is not selected, so typing still
        // gives the default style.
        binding.fontsList.clickAt(styles.indexOfFirst { !it.isFree() })
        assertAskedToBuy()
        type("a")
        assertEquals(defaultStyle.transform("a"), text())

        binding.kbSymbolButton.performClick()
        binding.pastableList.clickAt(pastableItems().first { it.value.locked }.index)
        assertAskedToBuy()
        assertEquals(defaultStyle.transform("a"), text())
        // Exactly two purchase prompts: no further activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
