/*
 * Shows one ViewPager2 page per PastableType, each holding a PastableListFragment for that type,
 * with TabLayoutMediator linking the tabs to the pages. Each tab uses a custom view with two text
 * views, a plain one and a selected one, and exactly one of them is visible. The mediator sets the
 * starting state on the assumption that tab 0 is selected. The selection listener then swaps the
 * visible text view whenever a tab changes state.
 */
package tech.solviria.utc_android.pastable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.FragmentPastableBinding
import tech.solviria.utc_android.utils.models.PastableType

class PastableFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPastableBinding>(
            inflater, R.layout.fragment_pastable, container, false
        )
        // Enum declaration order sets both page and tab order. The when expression below must
        // cover every constant, so a new type also needs a tab title.
        val types = PastableType.values()
        // Passing this fragment ties the page fragments to its child fragment manager and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment =
                PastableListFragment.newInstance(types[position])
            override fun getItemCount(): Int = types.size
        }
        TabLayoutMediator(binding.tabs, binding.viewPager){ tab, position ->
            tab.text = when (types[position]) {
                PastableType.PHRASE -> getString(R.string.tab_phrases)
                PastableType.SYMBOL -> getString(R.string.tab_symbols)
                PastableType.EMOTICON -> getString(R.string.tab_emoticons)
            }
            // The first tab starts out selected
            val selected = position == 0
            tab.customView = layoutInflater.inflate(R.layout.tab_layout_tab_view, null).apply {
                findViewById<TextView>(R.id.text_view).apply {
                    // Copies tab.text, which the when expression has just set, so the title must
                    // be assigned before the custom view is built.
                    text = tab.text
                    isGone = selected
                }
                findViewById<TextView>(R.id.text_view_selected).apply {
                    text = tab.text
                    isGone = !selected
                }
            }
        }.attach()
        // Switching from tab 0 to tab 2 calls onTabUnselected for tab 0, which shows its plain
        // text, and onTabSelected for tab 2, which shows its selected text.
        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedListener {
            private fun reloadTab(tab: Tab?) {
                // Nothing happens for a null tab or a tab without a custom view.
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.text_view).apply {
                        text = tab.text
                        isGone = tab.isSelected
                    }
                    findViewById<TextView>(R.id.text_view_selected).apply {
                        text = tab.text
                        isGone = !tab.isSelected
                    }
                }
            }
            override fun onTabReselected(tab: Tab?) = reloadTab(tab)
            override fun onTabUnselected(tab: Tab?) = reloadTab(tab)
            override fun onTabSelected(tab: Tab?) = reloadTab(tab)
        })
        return binding.root
    }
}
