/*
 * Runs the keyboard as an input method. onCreate builds the model and watches the pro status, and
 * onCreateInputView builds the view and wires the keys, lists and toolbar buttons. Every panel
 * switch goes through showPanel, which stores the choice in the model and then redraws the lists.
 * Because of that, the panel survives a rebuilt view, and a pro change redraws the locks. Typed
 * keys pass through the chosen transform before they are committed, while locked rows and the
 * settings button start MainActivity in a new task.
 */
package tech.solviria.utc_android.keyboard

import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import tech.solviria.utc_android.MainActivity
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.KeyboardViewBinding
import tech.solviria.utc_android.pastable.PastableMenuListAdapter
import tech.solviria.utc_android.pastable.PastableMenuListener
import tech.solviria.utc_android.utils.database.ProStatus
import tech.solviria.utc_android.utils.models.PastableCollection
import tech.solviria.utc_android.utils.models.PastableTextProgress
import tech.solviria.utc_android.utils.models.PastableType
import tech.solviria.utc_android.utils.models.TransformType

/**
 * The fonts keyboard: keys type in the chosen style, the toolbar switches between the fonts list
 * and the pastable collections. Locked entries open the app on its purchase sheet instead.
 */
class FontsInputMethodService : InputMethodService() {
    private lateinit var model: FontsInputMethodServiceModel
    private var binding: KeyboardViewBinding? = null
    private lateinit var menuAdapter: PastableMenuListAdapter
    /**
     * The lambda reads model only when a row is clicked, which is after onCreate has set it.
     * Showing the fonts panel again resubmits the rows, so the selected mark moves to the new
     * choice.
     */
    private val fontsAdapter = FontsKeyboardFontsListAdapter(FontsKeyboardFontsListItemClickListener { item ->
        if (model.isLocked(item.transform)) {
            askToBuy()
        } else {
            model.chosen = item.transform
            showPanel(null)
        }
    })
    private val pastableAdapter = FontsKeyboardPastableListAdapter(FontsKeyboardPastableListClickListener { item ->
        if (item.locked) askToBuy() else commit(item.pastable.text)
    })
    /**
     * Redraws the current panel so that every lock mark follows the new status. A null status
     * counts as not pro.
     */
    private val proObserver = Observer<ProStatus?> {
        model.isPro = it?.isPro == true
        showPanel(model.panel)
    }

    override fun onCreate() {
        super.onCreate()
        // Each entry gets the application context before the model and the lists are built.
        PastableTextProgress.values().forEach { it.context = applicationContext }
        model = FontsInputMethodServiceModel(application)
        // InputMethodService is not a LifecycleOwner, so the observer is added forever and has to
        // be removed in onDestroy.
        model.proStatus.observeForever(proObserver)
    }

    override fun onDestroy() {
        model.proStatus.removeObserver(proObserver)
        super.onDestroy()
    }

    override fun onCreateInputView(): View {
        val binding = KeyboardViewBinding.inflate(layoutInflater)
        binding.model = model
        // Enter is sent as a key event rather than as committed text. Every other tag, space
        // included, is typed through the chosen transform.
        binding.keyboard.onKey = { key -> if (key == "\n") sendKeyChar('\n') else commit(model.chosen.transform(key)) }
        binding.fontsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.fontsList.adapter = fontsAdapter
        menuAdapter = PastableMenuListAdapter(this, PastableMenuListener { scrollTo(it) })
        binding.pastableListMenu.layoutManager = LinearLayoutManager(this)
        binding.pastableListMenu.adapter = menuAdapter
        // Each row has twelve spans. Headers take all 12, and an entry whose spanSize is 3 takes a
        // quarter of the row, so four such entries fit in one row.
        binding.pastableList.layoutManager = GridLayoutManager(this, 12).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = pastableAdapter.spanSize(position)
            }
        }
        binding.pastableList.adapter = pastableAdapter
        binding.kbFontButton.setOnClickListener { showPanel(null) }
        binding.kbPhraseButton.setOnClickListener { showPanel(PastableType.PHRASE) }
        binding.kbSymbolButton.setOnClickListener { showPanel(PastableType.SYMBOL) }
        binding.kbFaceButton.setOnClickListener { showPanel(PastableType.EMOTICON) }
        binding.kbDeleteButton.setOnClickListener { deleteBeforeCursor() }
        binding.kbShareButton.setOnClickListener { share() }
        binding.kbSettingsButton.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Set before showPanel, because showPanel returns early while binding is null and would
        // leave the lists empty.
        this.binding = binding
        showPanel(model.panel)
        return binding.root
    }

    /**
     * Null shows the fonts list and the keys; a type shows its collections from the top.
     */
    private fun showPanel(type: PastableType?) {
        model.panel = type
        val binding = binding ?: return
        binding.fontsList.isVisible = type == null
        binding.keyboard.isVisible = type == null
        binding.pastableListWrapper.isVisible = type != null
        if (type == null) {
            fontsAdapter.submit(TransformType.FONT.transforms, getString(R.string.kb_font_sample), model)
        } else {
            // Clearing first means the new rows are not diffed against the previous type's rows.
            pastableAdapter.submitList(null)
            pastableAdapter.submit(type.collections, model)
            menuAdapter.submit(type.collections, type.collections.firstOrNull())
        }
    }

    private fun scrollTo(collection: PastableCollection) {
        // The header whose collection name matches is scrolled to the top of the grid.
        val position = pastableAdapter.currentList.indexOfFirst {
            it is FontsKeyboardPastableListAdapter.DataItem.Header && it.collection.name == collection.name
        }
        (binding?.pastableList?.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(position, 0)
        // Resubmitting the menu marks the chosen collection.
        menuAdapter.submit(model.panel?.collections ?: listOf(), collection)
    }

    private fun commit(text: String) {
        // A cursor position of 1 leaves the cursor right after the committed text.
        currentInputConnection?.commitText(text, 1)
    }

    /**
     * Styled letters are often surrogate pairs, so both halves go together.
     */
    private fun deleteBeforeCursor() {
        val connection = currentInputConnection ?: return
        // With "ab" before the cursor, only b is deleted. When fewer than two chars come back, as
        // at the start of the field, one char is deleted.
        val before = connection.getTextBeforeCursor(2, 0) ?: ""
        val pair = before.length == 2 && Character.isSurrogatePair(before[0], before[1])
        connection.deleteSurroundingText(if (pair) 2 else 1, 0)
    }

    private fun askToBuy() {
        // A service has no activity task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. The extra asks MainActivity to open its purchase sheet.
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra(MainActivity.EXTRA_SHOW_PURCHASE, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun share() {
        val share = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.settings_share_message, STORE_URL))
            .setType("text/plain")
        // The chooser is started with no custom title and in a new task, for the same reason as
        // askToBuy.
        startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private const val STORE_URL = "http://play.google.com/store/apps/details?id=tech.solviria.utc_android.domestic"
    }
}
