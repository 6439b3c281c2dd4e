/*
 * Declares the binding for fragment_transform_list: one RecyclerView named transformList and one
 * bindable TransformListViewModel. setViewModel is left abstract, so the concrete class decides
 * whether a new view model triggers a rebind; getViewModel returns the stored field. The static
 * inflate and bind overloads create the binding for this layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.solviria.utc_android.R;
import tech.solviria.utc_android.transforms.TransformListViewModel;

public abstract class FragmentTransformListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView transformList;

  @Bindable
  protected TransformListViewModel mViewModel;

  /**
   * The concrete subclass supplies the RecyclerView it located, along with the number of observed
   * fields it tracks.
   */
  protected FragmentTransformListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView transformList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transformList = transformList;
  }

  public abstract void setViewModel(@Nullable TransformListViewModel viewModel);

  @Nullable
  public TransformListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<FragmentTransformListBinding>inflateInternal(inflater, R.layout.fragment_transform_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransformListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the RecyclerView root has no container layout parameters until it is
    // added.
    return ViewDataBinding.<FragmentTransformListBinding>inflateInternal(inflater, R.layout.fragment_transform_list, null, false, component);
  }

  @NonNull
  public static FragmentTransformListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTransformListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the result to this
    // type.
    return (FragmentTransformListBinding)bind(component, view, R.layout.fragment_transform_list);
  }
}
