/*
 * Exposes the update_bottom_sheet layout's five views as public fields: the cancelButton and
 * okButton buttons, the releaseNote text, and the notes and title containers. It also offers
 * static factories that inflate or bind that layout, each casting the result to this type. It
 * declares no binding variables, so nothing in this class puts content or listeners on those
 * views.
 */
package tech.solviria.utc_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    @NonNull
    public final android.widget.LinearLayout notes;

    @NonNull
    public final com.google.android.material.button.MaterialButton okButton;

    @NonNull
    public final android.widget.TextView releaseNote;

    @NonNull
    public final android.widget.LinearLayout title;

    /**
     * Receives the views already located by a subclass. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected UpdateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , android.widget.LinearLayout notes
        , com.google.android.material.button.MaterialButton okButton
        , android.widget.TextView releaseNote
        , android.widget.LinearLayout title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.notes = notes;
        this.okButton = okButton;
        this.releaseNote = releaseNote;
        this.title = title;
    }

    @NonNull
    public static UpdateBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UpdateBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tech.solviria.utc_android.R.layout.update_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdateBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UpdateBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tech.solviria.utc_android.R.layout.update_bottom_sheet, null, false, bindingComponent);
    }
    @NonNull
    public static UpdateBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateBottomSheetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (UpdateBottomSheetBinding)bind(bindingComponent, view, tech.solviria.utc_android.R.layout.update_bottom_sheet);
    }
}
