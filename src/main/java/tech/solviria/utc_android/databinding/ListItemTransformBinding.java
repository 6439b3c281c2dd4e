/*
 * Declares the binding for a transform list row. It exposes two MaterialButton fields,
 * actionButton and lockButton, plus a text view, and keeps a TransformListAdapter.DataItem and a
 * TransformListItemClickListener as @Bindable values set through abstract setters. Rows come from
 * the static inflate methods, which use R.layout.list_item_transform either under a parent or
 * standalone, or from bind on a view already inflated from that layout. The forms that omit a
 * component forward the data binding library's default component to the deprecated forms that take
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

import com.google.android.material.button.MaterialButton;

import tech.solviria.utc_android.R;
import tech.solviria.utc_android.transforms.TransformListAdapter;
import tech.solviria.utc_android.transforms.TransformListItemClickListener;

public abstract class ListItemTransformBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton lockButton;

  @NonNull
  public final TextView textView;

  @Bindable
  protected TransformListAdapter.DataItem mItem;

  @Bindable
  protected TransformListItemClickListener mClickListener;

  /**
   * The subclass supplies the views in the order action button, lock button, text view; since the
   * first two share the MaterialButton type, swapping them would compile but bind each field to
   * the wrong button.
   */
  protected ListItemTransformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialButton lockButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.lockButton = lockButton;
    this.textView = textView;
  }

  /**
   * The getters return the last value given to these setters and return null before any call; any
   * rebind behavior belongs to the subclass.
   */
  public abstract void setItem(@Nullable TransformListAdapter.DataItem item);

  @Nullable
  public TransformListAdapter.DataItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable TransformListItemClickListener clickListener);

  @Nullable
  public TransformListItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTransformBinding>inflateInternal(inflater, R.layout.list_item_transform, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root view that the caller must add to a
    // container.
    return ViewDataBinding.<ListItemTransformBinding>inflateInternal(inflater, R.layout.list_item_transform, null, false, component);
  }

  public static ListItemTransformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTransformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from the list_item_transform layout.
    return (ListItemTransformBinding)bind(component, view, R.layout.list_item_transform);
  }
}
