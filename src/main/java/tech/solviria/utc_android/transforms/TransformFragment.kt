/*
 * Hosts a tabbed pager with one TransformListFragment page per TransformType, plus a shared text
 * field and star button. The adapter and the input handlers use the same fragments list, so text
 * changes and star taps go to whichever page is current. Each tab's custom view holds two text
 * views, one shown when selected and one when not, and the tab listener swaps them as the
 * selection moves.
 */
package tech.solviria.utc_android.transforms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.FragmentTransformBinding
import tech.solviria.utc_android.utils.models.TransformType

class TransformFragment: Fragment() {
  /**
   * Enum order fixes both the tab order and the page order.
   */
  private val types = TransformType.values()
  /**
   * Built once per fragment instance, one per TransformType in enum order, so page index, tab
   * index and types index all line up. A page that the pager restored after a recreation is taken
   * as it is, so the handlers reach the page that is shown.
   */
  internal val fragments by lazy { types.mapIndexed { i, type -> childFragmentManager.findFragmentByTag("f$i") as? TransformListFragment ?: TransformListFragment.newInstance(type) } }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding: FragmentTransformBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_transform,container,false)
    // FragmentStateAdapter tags pages with "f" plus the item id, and the default id is the
    // position. The "f$i" lookup in fragments relies on this.
    binding.viewPager.adapter = object: FragmentStateAdapter(this) {
      override fun createFragment(position: Int): Fragment {
        // Hands back the shared instance instead of a new one, so the pager and the input handlers
        // act on the same object.
        return fragments[position]
      }

      override fun getItemCount(): Int {
        return fragments.size
      }
    }

    // Called once per position on attach. The when over the enum is exhaustive, so adding a
    // TransformType needs a tab title here.
    TabLayoutMediator(binding.tabs, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
      tab.text = when (types[position]) {
        TransformType.FONT -> getString(R.string.transform_tab_fonts);
        TransformType.DECORATION -> getString(R.string.transform_tab_decoration);
      }
      // The first tab starts out selected
      val isFirst = position == 0
      // Inflated with no parent, so the root's layout_ attributes are not applied.
      val view = layoutInflater.inflate(R.layout.tab_layout_tab_view, null)
      view.findViewById<TextView>(R.id.text_view).also {
        it.text = tab.text
        it.visibility = if (isFirst) View.GONE else View.VISIBLE
      }
      view.findViewById<TextView>(R.id.text_view_selected).also {
        it.text = tab.text
        it.visibility = if (isFirst) View.VISIBLE else View.GONE
      }
      tab.customView = view
    }.attach()

    binding.tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
      // Recomputes both text views from tab.isSelected, so one routine serves selection,
      // unselection and reselection. Tabs without a custom view are skipped.
      private fun reloadTab(tab: TabLayout.Tab?) {
        tab?.customView?.let { view ->
          view.findViewById<TextView>(R.id.text_view).also {
            it.text = tab.text
            it.visibility = if (tab.isSelected) View.GONE else View.VISIBLE
          }
          view.findViewById<TextView>(R.id.text_view_selected).also {
            it.text = tab.text
            it.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
          }
        }
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
        reloadTab(tab)
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        reloadTab(tab)
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        reloadTab(tab)
      }
    })

    binding.editText.addTextChangedListener(object: TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Reads the whole field rather than the changed range, and only the page currently shown
        // receives it.
        val input = binding.editText.text.toString()
        fragments[binding.viewPager.currentItem].onInputChanged(input)
      }

      override fun afterTextChanged(p0: Editable?) {

      }

    })

    binding.starButton.setOnClickListener {
      // The button's selected state flips here and is not reset when the page changes.
      it.isSelected = !it.isSelected
      fragments[binding.viewPager.currentItem].onToggleStar()
    }

    return binding.root
  }

}
