/*
 * Binds a settings screen of one scroll view and eleven text rows to a SettingsViewModel. Row k
 * (mboundView1 to mboundView11) gets a click listener carrying source id k. That listener hands
 * the tap back to _internalCallbackOnClick, which calls one view model method. Rows 1 and 2 swap
 * visibility according to the view model's isPro LiveData. Changes are recorded as bits in
 * mDirtyFlags under the instance lock; requestRebind later leads to executeBindings, which
 * consumes the bits and updates only what they mark. The constructor must end with invalidateAll
 * so that the first pass attaches every listener and sets both visibilities.
 */
package tech.solviria.utc_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.generated.callback.OnClickListener;

/**
 * Implementing Listener lets every OnClickListener created in the constructor pass its source id
 * and the tapped view back to this instance.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements tech.solviria.utc_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout includes no other layouts and has no views
        // reached by id alone, so mapBindings locates all twelve views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 to mboundView11 are the tappable rows; each row's number is both its slot in the
     * bindings array and the source id of the listener it receives.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root and returns an array with 12 slots, one per bound
     * view, which the private constructor unpacks.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the isPro LiveData, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            );
        // This value does not survive construction, because invalidateAll at the end of the
        // constructor replaces it with 0x4.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root ScrollView and slots 1 to 11 are TextViews; each tag is cleared once
        // the view has been captured.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 11);
        // Each source id is one below its field's suffix, as with mCallback12 carrying id 11;
        // executeBindings attaches the listener with id k to mboundView k, so match listeners to
        // rows by id, not by field name.
        mCallback10 = new OnClickListener(this, 9);
        mCallback11 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first binding pass; without it no row would have a listener and rows 1 and
        // 2 would keep whatever visibility the layout gives them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which executeBindings treats as a full refresh: this bit alone gates
     * listener attachment, and because it lies inside the 0x7 mask it also forces isPro to be
     * reread. Assigning instead of OR-ing discards pending 0x1 and 0x2 bits, but 0x4 already
     * triggers the work those bits would do.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, reading under the same lock
     * that the writers take.
     */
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
     * Only variable id 4 is accepted, the same id setViewModel passes to notifyPropertyChanged;
     * any other id leaves the binding untouched and returns false. A value that is not a
     * SettingsViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((tech.solviria.utc_android.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2, notifies property 4 and schedules a pass. Null is
     * accepted: the next pass drops the isPro observer and shows the non-pro row. Listeners are
     * not reattached, because each one reads mViewModel only when tapped.
     */
    public void setViewModel(@Nullable tech.solviria.utc_android.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change; local field 0 is the isPro LiveData,
     * and any other id is ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPro((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, which marks bit 0x1; returning true tells the
     * caller that a rebind is needed.
     */
    private boolean onChangeViewModelIsPro(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility results start at 0, which is View.VISIBLE, but they are applied only
        // under the same 0x7 check that computes them.
        int viewModelIsProViewVISIBLEViewModelIsFalseViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPro = null;
        tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelIsProGetValue = false;
        int viewModelIsProViewGONEViewModelIsProGetValueViewVISIBLE1 = 0;

        // Any of the three low bits leads here, because a new view model, a new isPro value or a
        // full refresh can each change which row is shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPro
                    viewModelIsPro = viewModel.isPro();
                }
                // Local field 0 is re-registered on every such pass, so observation follows a
                // replaced view model; passing null when there is no view model drops the previous
                // observer.
                updateLiveDataRegistration(0, viewModelIsPro);


                // With no view model, or no LiveData from it, viewModelIsProGetValue stays false.
                if (viewModelIsPro != null) {
                    // read viewModel.isPro.getValue(), a null value counts as false
                    viewModelIsProGetValue = ViewDataBinding.safeUnbox(viewModelIsPro.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsProGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isPro.getValue() ? View.VISIBLE : View.GONE
                viewModelIsProViewVISIBLEViewModelIsFalseViewGONE = ((viewModelIsProGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.isPro.getValue()) ? (View.GONE) : (View.VISIBLE)
                viewModelIsProViewGONEViewModelIsProGetValueViewVISIBLE1 = ((viewModelIsProGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full refresh attaches listeners. Row k gets the listener with id k; for example
        // mboundView10 gets mCallback11, whose id is 10.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView11.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
        }
        // Rows 1 and 2 are complementary. If isPro is true, row 1 is GONE and row 2 is VISIBLE. If
        // it is false, its value is null or there is no view model, row 1 is VISIBLE and row 2 is
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelIsProViewGONEViewModelIsProGetValueViewVISIBLE1);
            this.mboundView2.setVisibility(viewModelIsProViewVISIBLEViewModelIsFalseViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the id of the tapped row. Each case reads mViewModel into a local once, so a
        // concurrent setViewModel cannot make it null between the check and the call. A tap before
        // any view model is set does nothing, and so does an id outside 1 to 11.
        switch(sourceId) {
            // Ids 1 and 2 both call onProStatusClicked, so whichever of the two complementary rows
            // is visible leads to the same handler.
            case 1: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onProStatusClicked()
                if (viewModelNotNull) {


                    viewModel.onProStatusClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onProStatusClicked()
                if (viewModelNotNull) {


                    viewModel.onProStatusClicked();
                }
                break;
            }
            // Id 3 comes from mboundView3 through mCallback4, and ids 4 to 9 follow the same
            // row-to-id pattern.
            case 3: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onInstallKeyboardClicked()
                if (viewModelNotNull) {


                    viewModel.onInstallKeyboardClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onTermsOfServiceClicked()
                if (viewModelNotNull) {


                    viewModel.onTermsOfServiceClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onPrivacyPolicyClicked()
                if (viewModelNotNull) {


                    viewModel.onPrivacyPolicyClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onRateClicked()
                if (viewModelNotNull) {


                    viewModel.onRateClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onShareClicked()
                if (viewModelNotNull) {


                    viewModel.onShareClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onUserGroupClicked()
                if (viewModelNotNull) {


                    viewModel.onUserGroupClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onFeedbackClicked()
                if (viewModelNotNull) {


                    viewModel.onFeedbackClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onWeiboClicked()
                if (viewModelNotNull) {


                    viewModel.onWeiboClicked();
                }
                break;
            }
            // Id 11 is the last row, mboundView11, whose listener field is mCallback12.
            case 11: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // viewModel
                tech.solviria.utc_android.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = viewModel != null;
                // viewModel.onTwitterClicked()
                if (viewModelNotNull) {


                    viewModel.onTwitterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPro
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3 to 6 (0x8L to 0x40L): branches of viewModel.isPro.getValue()
     flag mapping end*/
}
