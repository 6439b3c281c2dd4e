/*
 * Drives the purchase bottom sheet from a PurchaseViewModel. Four LiveData values (isPro,
 * isPurchasing, price and isLogged) decide which rows and button groups are visible, whether two
 * payment buttons are enabled, and the price text, and seven clickable views forward taps to
 * view-model actions. Each LiveData has a local field slot from 0 to 3 and its own dirty bit;
 * change callbacks reach onFieldChange and set that bit. executeBindings then snapshots and clears
 * the bits and refreshes only the views tied to them. setViewModel (bit 0x10) and invalidateAll
 * (bit 0x20) re-run every branch, which re-registers observers on the current LiveData objects.
 */
package tech.solviria.utc_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.generated.callback.OnClickListener;

public class PurchaseBottomSheetBindingImpl extends PurchaseBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.solviria.utc_android.R.id.purchase_content, 17);
        sViewsWithIds.put(tech.solviria.utc_android.R.id.purchase_header, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Bits of pending work: 0x1 isPro, 0x2 isPurchasing, 0x4 price and 0x8 isLogged changed, 0x10
     * view model replaced, 0x20 full invalidation. The start value of -1 sets every bit until
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public PurchaseBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 19 slots: the 17 bound views plus the two views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PurchaseBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each LiveData that executeBindings observes.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone matches every mask in executeBindings. One pass therefore re-reads all
            // four LiveData values and also attaches the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4, the view model, is accepted; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((tech.solviria.utc_android.purchase.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable tech.solviria.utc_android.purchase.PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of each LiveData mask (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore makes the next pass read and re-register all four of its LiveData fields,
            // dropping observation of the old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 isPro, 1
        // isPurchasing, 2 price, 3 isLogged. Returning true reports a change that needs a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPro((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLogged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPro(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPro, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, so the next pass refreshes just the
        // four views whose visibility follows isPro.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPurchasing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPurchasing, int fieldId) {
        // Bit 0x2 leads to refreshing only the enabled state of the two payment buttons.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        // Bit 0x4 leads to refreshing only the price text in mboundView3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLogged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLogged, int fieldId) {
        // Bit 0x8 leads to refreshing the six views whose visibility follows isLogged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets a change that arrives mid-pass set bits for
        // the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsProViewGONEViewVISIBLE = 0;
        int viewModelIsProViewVISIBLEViewGONE = 0;
        int viewModelIsLoggedViewGONEViewVISIBLE = 0;
        int viewModelIsLoggedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasingPrefix = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLogged = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogged = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPro = null;
        java.lang.String viewModelPriceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPro = false;
        tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPurchasing = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasing = null;

        // 0x3f covers all six change bits. Every later mask is a subset of it, so if none of these
        // bits is set, no branch below runs either.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 means isPro changed, the view model was replaced, or everything was
            // invalidated. With a null view model, ViewModelIsPro stays null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPro
                    ViewModelIsPro = viewModel.isPro();
                }
                // Ties slot 0 to the LiveData just read, so its later changes come back through
                // onFieldChange with localFieldId 0. Passing null leaves nothing observed in that
                // slot.
                updateLiveDataRegistration(0, ViewModelIsPro);

                // safeUnbox turns a missing LiveData or a null value into false, so an unknown pro
                // state is handled as not pro.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPro = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPro != null ? ViewModelIsPro.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPro) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // Example: isPro true gives GONE to the first value and VISIBLE to the second,
                // while false or null gives the reverse, so the two are always opposites.
                viewModelIsProViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPro) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsProViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPro) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32 means isPurchasing changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPurchasing
                    ViewModelIsPurchasing = viewModel.isPurchasing();
                }
                // Ties slot 1 to the isPurchasing LiveData so that its updates reach
                // onFieldChange.
                updateLiveDataRegistration(1, ViewModelIsPurchasing);

                // The value is kept as a boxed Boolean here. A null LiveData or value unboxes to
                // false below, which counts as no purchase running.
                if (ViewModelIsPurchasing != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasing = ViewModelIsPurchasing.getValue();
                }

                // buttons stay enabled while no purchase is in progress
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasingPrefix = !androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasing);
            }
            // Mask 0x34 means price changed, the view model was replaced, or everything was
            // invalidated. A missing LiveData or value leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    ViewModelPrice = viewModel.getPrice();
                }
                // Ties slot 2 to the price LiveData.
                updateLiveDataRegistration(2, ViewModelPrice);

                if (ViewModelPrice != null) {
                    viewModelPriceGetValue = ViewModelPrice.getValue();
                }
            }
            // Mask 0x38 means isLogged changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLogged
                    ViewModelIsLogged = viewModel.isLogged();
                }
                // Ties slot 3 to the isLogged LiveData.
                updateLiveDataRegistration(3, ViewModelIsLogged);

                // A missing LiveData or a null value unboxes to false, so the sheet then shows its
                // logged-out layout.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogged = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLogged != null ? ViewModelIsLogged.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogged) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }

                // Example: logged in (true) gives GONE to the first value and VISIBLE to the
                // second, so the two view groups fed by them swap whenever the login state flips.
                viewModelIsLoggedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogged) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsLoggedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // When not pro (false or null), mboundView1 and mboundView5 are shown and mboundView2 and
        // mboundView4 are hidden. When pro, it is the other way round.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewModelIsProViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsProViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsProViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsProViewGONEViewVISIBLE);
        }
        // When logged in, mboundView10 and mboundView11 (which holds the two payment buttons) are
        // shown, and mboundView6 to mboundView9 are hidden, including the buttons wired to onLogin
        // and onRegister. When logged out, the reverse applies.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView10.setVisibility(viewModelIsLoggedViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelIsLoggedViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsLoggedViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsLoggedViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsLoggedViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsLoggedViewGONEViewVISIBLE);
        }
        // mboundView12 and mboundView13 are the buttons for onPurchaseWithWechat and
        // onPurchaseWithAlipay. They are disabled while isPurchasing is true, and a disabled view
        // does not deliver clicks to its listener.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView12.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasingPrefix);
            this.mboundView13.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPurchasingPrefix);
        }
        // Listeners are attached only on full invalidation. The callbacks read mViewModel when
        // tapped, so replacing the view model needs no re-wiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback7);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only passes 0x34 (a price change, a new view model or a full invalidation) update
            // this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceGetValue);
        }
    }

    /**
     * Dispatches on source id. Each case reads mViewModel once into a local and does nothing when
     * it is null, so taps before setViewModel are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from mboundView8, which is visible only while logged out.
                    viewModel.onLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 5 comes from mboundView14.
                    viewModel.onViewNotes();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from mboundView12, which is enabled only while no purchase is
                    // running.
                    viewModel.onPurchaseWithWechat();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 6 comes from mboundView15.
                    viewModel.onViewTerms();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 7 comes from mboundView16.
                    viewModel.onViewPolicy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 comes from mboundView13, which is enabled only while no purchase is
                    // running.
                    viewModel.onPurchaseWithAlipay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.solviria.utc_android.purchase.PurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from mboundView9, which is visible only while logged out.
                    viewModel.onRegister();
                }
                break;
            }
        }
    }
}
