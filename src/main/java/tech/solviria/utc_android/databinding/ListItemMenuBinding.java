/*
 * Declares the binding for the menu list row. It exposes two text views, highlightTextView and
 * textView, and keeps two @Bindable values, the menu data item and a PastableMenuListener, which
 * subclasses set through abstract setters and callers read back through the getters. Instances
 * come from the static inflate methods, which use R.layout.list_item_menu, or from bind on a view
 * already built from that layout. Overloads without a component argument forward the data binding
 * library's default component.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.R;
import tech.solviria.utc_android.pastable.PastableMenuListAdapter;
import tech.solviria.utc_android.pastable.PastableMenuListener;

public abstract class ListItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView highlightTextView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PastableMenuListAdapter.DataItem mItem;

  @Bindable
  protected PastableMenuListener mClickListener;

  /**
   * The subclass supplies both text views after finding them in the inflated layout, highlight
   * view first; both fields are final and fixed for the row's lifetime.
   */
  protected ListItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView highlightTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightTextView = highlightTextView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable PastableMenuListAdapter.DataItem item);

  @Nullable
  public PastableMenuListAdapter.DataItem getItem() {
    return mItem;
  }

  /**
   * The listener is only stored here; subclasses decide how a change reaches the views or the
   * click path.
   */
  public abstract void setClickListener(@Nullable PastableMenuListener clickListener);

  @Nullable
  public PastableMenuListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMenuBinding>inflateInternal(inflater, R.layout.list_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // must place it in a container.
    return ViewDataBinding.<ListItemMenuBinding>inflateInternal(inflater, R.layout.list_item_menu, null, false, component);
  }

  public static ListItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from the list_item_menu layout.
    return (ListItemMenuBinding)bind(component, view, R.layout.list_item_menu);
  }
}
