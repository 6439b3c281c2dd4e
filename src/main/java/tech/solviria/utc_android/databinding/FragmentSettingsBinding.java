/*
 * Declares the settings layout's binding type: one bindable SettingsViewModel and static factories
 * that inflate fragment_settings or attach to it. Each shorter factory passes the default binding
 * component to the matching deprecated overload. Those overloads hand the layout id to
 * inflateInternal or bind and cast the result to this type. setViewModel is left to a concrete
 * subclass.
 */
package tech.solviria.utc_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.settings.SettingsViewModel;

/**
 * Settings screen layout. No view has an id, so there are no view fields; the single bindable
 * variable is the settings view model.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Holds whatever setViewModel last stored; it is null until then, and getViewModel returns it
     * as is.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tech.solviria.utc_android.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from one and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag mean the caller must add the returned root view
        // itself.
        return (FragmentSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tech.solviria.utc_android.R.layout.fragment_settings, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view instead of creating one; the view must come from
        // fragment_settings.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for this layout id, and the cast assumes the result is of this
        // type.
        return (FragmentSettingsBinding)bind(bindingComponent, view, tech.solviria.utc_android.R.layout.fragment_settings);
    }
}
