/*
 * Bottom sheet whose two buttons send the user to the system input-method settings and to the
 * input-method picker. Its finished label needs the binding set in onCreateView before onResume
 * reads it.
 */
package tech.solviria.utc_android.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.solviria.utc_android.databinding.KeyboardSetupBottomSheetBinding

/**
 * Guides the user through enabling and choosing this app's keyboard. The finished label is
 * checked again on every resume, so it follows changes made in the system settings.
 */
class KeyboardSetupBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * The sheet is shown only when a manager is given; with null, an unshown fragment is still
         * returned.
         */
        fun present(fragmentManager: FragmentManager?): KeyboardSetupBottomSheetDialogFragment {
            val keyboardSetupBottomSheetDialogFragment = KeyboardSetupBottomSheetDialogFragment()

            fragmentManager?.let { fm ->
                keyboardSetupBottomSheetDialogFragment.show(fm, null)
            }

            return keyboardSetupBottomSheetDialogFragment
        }

    }

    /**
     * Set in onCreateView, which runs before onResume reads it.
     */
    private lateinit var binding: KeyboardSetupBottomSheetBinding

    /**
     * The service is looked up on each access, so it needs an attached fragment; requireContext
     * throws otherwise.
     */
    private val inputMethodManager: InputMethodManager
        get() = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = KeyboardSetupBottomSheetBinding.inflate(inflater, container, false)

        binding.openSettingsButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }
        binding.switchInputMethodButton.setOnClickListener {
            inputMethodManager.showInputMethodPicker()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.finishedLabel.visibility =
            if (isKeyboardEnabled() && isKeyboardCurrent()) View.VISIBLE else View.GONE
    }

    private fun isKeyboardEnabled(): Boolean {
        val packageName = requireContext().packageName
        // This matches by package only, so any input method from this package counts as enabled.
        return inputMethodManager.enabledInputMethodList.any { it.packageName == packageName }
    }

    private fun isKeyboardCurrent(): Boolean {
        val context = requireContext()
        // The setting holds a flattened component name; when it is unset or cannot be parsed, the
        // comparison fails and false is returned.
        val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        return current?.let { ComponentName.unflattenFromString(it)?.packageName } == context.packageName
    }
}
