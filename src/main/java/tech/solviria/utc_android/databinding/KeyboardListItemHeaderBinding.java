/*
 * Binding for keyboard_list_item_header that exposes only its TextView and declares no bindable
 * variables. Instances come from the static inflate overloads, which inflate the layout and return
 * its binding, or from bind, which wraps a view already inflated from that layout. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.R;

public abstract class KeyboardListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The concrete subclass passes in the TextView it located, along with the number of observed
   * fields it tracks.
   */
  protected KeyboardListItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static KeyboardListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent, which a list adapter typically does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardListItemHeaderBinding>inflateInternal(inflater, R.layout.keyboard_list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KeyboardListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the header root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<KeyboardListItemHeaderBinding>inflateInternal(inflater, R.layout.keyboard_list_item_header, null, false, component);
  }

  @NonNull
  public static KeyboardListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KeyboardListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the result to this
    // type.
    return (KeyboardListItemHeaderBinding)bind(component, view, R.layout.keyboard_list_item_header);
  }
}
