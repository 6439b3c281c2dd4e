/*
 * Holds direct references to the views of the keyboard setup bottom sheet: a finished label, two
 * buttons, a horizontal scroll area of steps and a title row. It declares no bindable variables,
 * so callers only read these fields. Every static inflate and bind helper resolves to the
 * keyboard_setup_bottom_sheet layout, and each overload that takes no component passes the default
 * one from DataBindingUtil.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tech.solviria.utc_android.R;

public abstract class KeyboardSetupBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView finishedLabel;
    @NonNull
    public final MaterialButton openSettingsButton;
    @NonNull
    public final HorizontalScrollView steps;
    @NonNull
    public final MaterialButton switchInputMethodButton;
    @NonNull
    public final LinearLayout title;

    /**
     * The views arrive already resolved from the layout by a subclass; this constructor only
     * stores them.
     */
    protected KeyboardSetupBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView finishedLabel, MaterialButton openSettingsButton,
            HorizontalScrollView steps, MaterialButton switchInputMethodButton, LinearLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishedLabel = finishedLabel;
        this.openSettingsButton = openSettingsButton;
        this.steps = steps;
        this.switchInputMethodButton = switchInputMethodButton;
        this.title = title;
    }

    @NonNull
    public static KeyboardSetupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeyboardSetupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated sheet is added to root, and the fields of the
        // returned binding point into that hierarchy.
        return ViewDataBinding.<KeyboardSetupBottomSheetBinding>inflateInternal(inflater, R.layout.keyboard_setup_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static KeyboardSetupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeyboardSetupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, which leaves adding the returned root view to the
        // caller.
        return ViewDataBinding.<KeyboardSetupBottomSheetBinding>inflateInternal(inflater, R.layout.keyboard_setup_bottom_sheet, null, false, component);
    }

    @NonNull
    public static KeyboardSetupBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeyboardSetupBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from keyboard_setup_bottom_sheet and casts the found binding to
        // this type.
        return (KeyboardSetupBottomSheetBinding)bind(component, view, R.layout.keyboard_setup_bottom_sheet);
    }
}
