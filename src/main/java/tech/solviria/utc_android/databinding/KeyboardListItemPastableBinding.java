/*
 * Binding for keyboard_list_item_pastable: a TextView plus two bindable properties, the
 * PastableItem to show and the FontsKeyboardPastableListClickListener to notify. Both setters are
 * abstract, so the concrete class controls marking dirty and rebinding. Both getters return the
 * stored fields, which are null until set. The static inflate and bind overloads create the
 * binding for this layout, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import tech.solviria.utc_android.keyboard.FontsKeyboardPastableListAdapter;
import tech.solviria.utc_android.keyboard.FontsKeyboardPastableListClickListener;

public abstract class KeyboardListItemPastableBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected FontsKeyboardPastableListAdapter.DataItem.PastableItem mItem;

  /**
   * The listener for this row, which is null until setClickListener is called.
   */
  @Bindable
  protected FontsKeyboardPastableListClickListener mClickListener;

  /**
   * The concrete subclass passes in the located TextView, along with the number of observed fields
   * it tracks.
   */
  protected KeyboardListItemPastableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Declared abstract so the concrete binding decides how a new item reaches textView and when a
   * rebind is scheduled.
   */
  public abstract void setItem(@Nullable FontsKeyboardPastableListAdapter.DataItem.PastableItem item);

  @Nullable
  public FontsKeyboardPastableListAdapter.DataItem.PastableItem getItem() {
    return mItem;
  }

  /**
   * Also abstract; the concrete binding decides how the listener is attached to the row's views.
   */
  public abstract void setClickListener(@Nullable FontsKeyboardPastableListClickListener clickListener);

  @Nullable
  public FontsKeyboardPastableListClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static KeyboardListItemPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardListItemPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to its parent.
    return ViewDataBinding.<KeyboardListItemPastableBinding>inflateInternal(inflater, R.layout.keyboard_list_item_pastable, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardListItemPastableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardListItemPastableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<KeyboardListItemPastableBinding>inflateInternal(inflater, R.layout.keyboard_list_item_pastable, null, false, component);
  }

  @NonNull
  public static KeyboardListItemPastableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KeyboardListItemPastableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the result to this
    // type.
    return (KeyboardListItemPastableBinding)bind(component, view, R.layout.keyboard_list_item_pastable);
  }
}
