/*
 * Declares the views and the variable for fragment_login, plus the static ways to get a binding.
 * The two EditTexts are passed in once through the constructor and are final. getViewModel only
 * reads mViewModel, which this class never writes, so it stays null until the subclass stores a
 * value. All inflate paths reach inflateInternal with R.layout.fragment_login.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.R;
import tech.solviria.utc_android.login.LoginViewModel;

/**
 * Abstract binding for fragment_login. It exposes the phone and password fields and a
 * LoginViewModel variable, and the generated subclass implements setViewModel.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordEditText, EditText phoneEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached to nor sized against a
    // container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException when the view's tag is not layout/fragment_login_0, as
    // DataBinderMapperImpl requires.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
