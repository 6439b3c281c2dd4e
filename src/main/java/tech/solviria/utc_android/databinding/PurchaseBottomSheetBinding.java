/*
 * Declares the public shape of the purchase bottom sheet binding: the two views with ids,
 * purchaseContent and purchaseHeader, the bindable PurchaseViewModel, and static factories that
 * inflate or bind the purchase_bottom_sheet layout. The concrete subclass supplies setViewModel
 * and the binding work. Every factory casts its result to this type, and the overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package tech.solviria.utc_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.purchase.PurchaseViewModel;

public abstract class PurchaseBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final View purchaseContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout purchaseHeader;

    /**
     * Assigned only through setViewModel in the subclass. getViewModel returns it, and it is null
     * until a view model is set.
     */
    @Bindable
    protected PurchaseViewModel mViewModel;

    protected PurchaseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View purchaseContent
        , androidx.constraintlayout.widget.ConstraintLayout purchaseHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseContent = purchaseContent;
        this.purchaseHeader = purchaseHeader;
    }

    public abstract void setViewModel(@Nullable PurchaseViewModel ViewModel);

    @Nullable
    public PurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PurchaseBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurchaseBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PurchaseBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tech.solviria.utc_android.R.layout.purchase_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PurchaseBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurchaseBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PurchaseBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tech.solviria.utc_android.R.layout.purchase_bottom_sheet, null, false, bindingComponent);
    }
    @NonNull
    public static PurchaseBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurchaseBottomSheetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PurchaseBottomSheetBinding)bind(bindingComponent, view, tech.solviria.utc_android.R.layout.purchase_bottom_sheet);
    }
}
