/*
 * Declares the binding for the header list row: it exposes the row's text view as a public field
 * and keeps the bound header item in a @Bindable field that subclasses fill through setItem.
 * Callers get an instance from a static inflate method, which inflates R.layout.list_item_header,
 * or from bind, given a view already inflated from that layout. The overloads without a component
 * argument pass the data binding library's default component to the deprecated forms that take
 * one.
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

public abstract class ListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected PastableListAdapter.DataItem.Header mItem;

  /**
   * Receives the text view once the subclass has found it in the inflated layout; the field is
   * final, so it is fixed for the life of the row.
   */
  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Subclasses store the item and schedule a rebind; getItem returns the stored value, which is
   * null until setItem is called.
   */
  public abstract void setItem(@Nullable PastableListAdapter.DataItem.Header item);

  @Nullable
  public PastableListAdapter.DataItem.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root view comes back detached and the
    // caller adds it to a container.
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, component);
  }

  public static ListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the list_item_header layout.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
  }
}
