/*
 * Declares the binding for a pastable list row: a public text view plus two @Bindable values, the
 * row's PastableItem and a PastableListener. Subclasses set these through the abstract setters,
 * and callers read them back through the getters. The static inflate methods build the row from
 * R.layout.list_item_pastable, either under a parent or standalone, and bind wraps a view already
 * inflated from that layout. Overloads without a component use the data binding library's default
 * component.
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
import tech.solviria.utc_android.pastable.PastableListAdapter;
import tech.solviria.utc_android.pastable.PastableListener;

public abstract class ListItemPastableBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected PastableListAdapter.DataItem.PastableItem mItem;

  @Bindable
  protected PastableListener mClickListener;

  /**
   * The subclass hands in the text view once it has found it in the layout; the field is final and
   * stays fixed.
   */
  protected ListItemPastableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The getters below return whatever was last passed to these setters, including null, and they
   * return null before any call.
   */
  public abstract void setItem(@Nullable PastableListAdapter.DataItem.PastableItem item);

  @Nullable
  public PastableListAdapter.DataItem.PastableItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable PastableListener clickListener);

  @Nullable
  public PastableListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root immediately; otherwise root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPastableBinding>inflateInternal(inflater, R.layout.list_item_pastable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPastableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPastableBinding>inflateInternal(inflater, R.layout.list_item_pastable, null, false, component);
  }

  public static ListItemPastableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPastableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the list_item_pastable layout.
    return (ListItemPastableBinding)bind(component, view, R.layout.list_item_pastable);
  }
}
