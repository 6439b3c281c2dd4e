/*
 * Builds a vertical keyboard of four character rows and a fifth row for space and enter. Each key
 * is a Button that passes its text to onKey.
 */
package tech.solviria.utc_android.keyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import tech.solviria.utc_android.R

/**
 * Rows of plain keys built in code. Each key's tag is the text it types; [onKey] gets it,
 * " " for space and "\n" for enter.
 */
class FontsKeyboardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onKey: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        listOf("1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm").forEach { row ->
            addRow(row.map { it.toString() to it.toString() })
        }
        addRow(listOf(" " to context.getString(R.string.kb_key_space), "\n" to context.getString(R.string.kb_key_enter)))
    }

    private fun addRow(keys: List<Pair<String, String>>) {
        val row = LinearLayout(context)
        keys.forEach { (key, label) ->
            row.addView(Button(context).apply {
                text = label
                tag = key
                isAllCaps = false
                // Both minimum widths are cleared so that ten keys fit across by weight alone.
                minWidth = 0
                minimumWidth = 0
                setPadding(0, 0, 0, 0)
                setOnClickListener { onKey?.invoke(key) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, if (key == " ") 4f else 1f))
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
