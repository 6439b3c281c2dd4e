/*
 * Holds typed references to the four views of the fragment_transform layout and creates bindings
 * either by inflating that layout or by wrapping a view already inflated from it. It declares no
 * bindable variables, so a binding exposes only editText, starButton, tabs and viewPager. Every
 * overload ends in inflateInternal or the inherited bind with R.layout.fragment_transform.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tech.solviria.utc_android.R;

public abstract class FragmentTransformBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton starButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The concrete subclass passes in views it has already located; _localFieldCount is the number
   * of observed fields that subclass tracks.
   */
  protected FragmentTransformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageButton starButton, TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.starButton = starButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransformBinding>inflateInternal(inflater, R.layout.fragment_transform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<FragmentTransformBinding>inflateInternal(inflater, R.layout.fragment_transform, null, false, component);
  }

  @NonNull
  public static FragmentTransformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTransformBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class belongs to the view; the cast then
    // narrows the result to this type.
    return (FragmentTransformBinding)bind(component, view, R.layout.fragment_transform);
  }
}
