/*
 * Base binding for the pastable screen's layout that exposes its tab strip and its ViewPager2
 * pager as public fields. The inflate and bind overloads without a component pass the default
 * component into the deprecated variants, which inflate or bind R.layout.fragment_pastable. A
 * subclass builds the instance and supplies the two views found in that layout.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tech.solviria.utc_android.R;

public abstract class FragmentPastableBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The local field count tells the parent how many observed fields the subclass tracks.
   */
  protected FragmentPastableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastableBinding>inflateInternal(inflater, R.layout.fragment_pastable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view must be added by the caller.
    return ViewDataBinding.<FragmentPastableBinding>inflateInternal(inflater, R.layout.fragment_pastable, null, false, component);
  }

  public static FragmentPastableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pastable; a view from another layout
    // does not produce this type.
    return (FragmentPastableBinding)bind(component, view, R.layout.fragment_pastable);
  }
}
