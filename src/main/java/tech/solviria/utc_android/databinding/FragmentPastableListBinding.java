/*
 * Base binding for the pastable list layout that gives typed access to two RecyclerViews, one for
 * a menu and one for the main list. The overloads without a component pass the default component
 * on to the deprecated variants, and those inflate or bind R.layout.fragment_pastable_list through
 * the ViewDataBinding helpers. A subclass builds the instance with the views taken from that
 * layout and the count of fields it observes.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.solviria.utc_android.R;

public abstract class FragmentPastableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRecycleView;

  @NonNull
  public final RecyclerView recycleView;

  protected FragmentPastableListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView menuRecycleView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecycleView = menuRecycleView;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentPastableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastableListBinding>inflateInternal(inflater, R.layout.fragment_pastable_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentPastableListBinding>inflateInternal(inflater, R.layout.fragment_pastable_list, null, false, component);
  }

  public static FragmentPastableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastableListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pastable_list.
    return (FragmentPastableListBinding)bind(component, view, R.layout.fragment_pastable_list);
  }
}
