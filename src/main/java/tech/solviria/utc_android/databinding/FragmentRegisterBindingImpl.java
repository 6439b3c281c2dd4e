/*
 * Keeps a register form and a RegisterViewModel in step in both directions. Four LiveData strings
 * feed four EditTexts, and each EditText's text watcher writes edits back through an
 * InverseBindingListener; a fifth LiveData sets the submit button's label. LiveData changes arrive
 * in onFieldChange, which turns a local field id into a dirty bit. executeBindings then takes the
 * bits under the lock and re-reads, re-registers and re-applies only the values whose mask
 * matches. The two buttons share one dispatcher, _internalCallbackOnClick, keyed by source ids 1
 * and 2.
 */
package tech.solviria.utc_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the register layout to RegisterViewModel: four two-way text fields, the submit label and
 * the send-code and submit clicks through one numbered callback dispatcher.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements tech.solviria.utc_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Runs when the phone field's text changes and copies the text into viewModel.phone; it does
     * nothing if the view model or its LiveData is null. The setValue comes back through
     * onChangeViewModelPhone as dirty bit 0x1, and the rebind hands the same text to setText.
     */
    private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            java.lang.String phoneEditTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel
            tech.solviria.utc_android.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

            // The check runs on a local copy of mViewModel, so a view model swapped in meanwhile
            // cannot make the check and the later calls disagree.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (phoneEditTextgetValue)));
                }
            }
        }
    };
    /**
     * Same two-way path as the phone listener, for the verify-code field and viewModel.code, dirty
     * bit 0x2.
     */
    private androidx.databinding.InverseBindingListener verifyCodeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            java.lang.String verifyCodeEditTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEditText);
            // viewModel
            tech.solviria.utc_android.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCode.setValue(((java.lang.String) (verifyCodeEditTextgetValue)));
                }
            }
        }
    };
    /**
     * Same two-way path for the password field and viewModel.password, dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String passwordEditTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel
            tech.solviria.utc_android.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (passwordEditTextgetValue)));
                }
            }
        }
    };
    /**
     * Same two-way path for the verify-password field and viewModel.verifyPassword, dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener verifyPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPassword.getValue()
            java.lang.String verifyPasswordEditTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyPasswordEditText);
            // viewModel
            tech.solviria.utc_android.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyPassword = viewModel.getVerifyPassword();

                viewModelJavaLangObjectNull = (viewModelVerifyPassword) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelVerifyPassword.setValue(((java.lang.String) (verifyPasswordEditTextgetValue)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 phone, 0x2 code, 0x4 password, 0x8 verifyPassword, 0x10 submitButtonText,
     * 0x20 viewModel, 0x40 all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 button; its click goes through source id 1 to onSendCode.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Slot 6 button; its click goes through source id 2 to onSubmit, and its text comes from
     * submitButtonText.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;

    /**
     * Both listeners are built once in the constructor and attached only in a pass that has the
     * 0x40 bit set.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots, 0 to 6; with no id map, mapBindings finds each view by the binding tag the
        // layout gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Five local fields, one per observed LiveData; their ids 0 to 4 are the cases in
        // onFieldChange and the first argument of each updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the view's tag free once binding has found the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.verifyCodeEditText.setTag(null);
        this.verifyPasswordEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 1);
        mCallback24 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 2);
        // Sets only 0x40, which every mask in executeBindings includes, so the first pass reads
        // all five LiveData, attaches the listeners and watchers, and sets every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, so a pending 0x20 is folded into 0x40,
                // which covers it anyway.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((tech.solviria.utc_android.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tech.solviria.utc_android.login.RegisterViewModel ViewModel) {
        // Stored before the dirty bit is set, so a pass started by the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask (0x61 to 0x70), so the next pass fetches all five
            // LiveData from the new model and moves the observers onto them. With a null model
            // each registration is given null, so nothing stays observed from the old one.
            mDirtyFlags |= 0x20L;
        }
        // Tells property-change listeners of this binding that variable 4 changed, then schedules
        // a rebind instead of running one now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 follow the updateLiveDataRegistration calls. A true return asks
        // for a rebind of the bit just set, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id is ignored.
        // Example: typing in the phone field ORs in 0x1, and the next pass matches only mask 0x61,
        // so code, password, verify-password and the button label are not re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Bit 0x2 selects the code block, mask 0x62, in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x4 selects the password block, mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyPassword, int fieldId) {
        // Bit 0x8 selects the verify-password block, mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        // Bit 0x10 selects the button-label block, mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, and all view work happens after the lock
        // is released; a change that lands mid-pass sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once without the lock, so the whole pass uses one view model even if setViewModel
        // runs meanwhile.
        tech.solviria.utc_android.login.RegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyPassword = null;
        java.lang.String viewModelVerifyPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubmitButtonText = null;
        java.lang.String viewModelSubmitButtonTextGetValue = null;

        // 0x7f is the union of all seven bits, so the reads are skipped only when nothing was
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is phone (0x1), view model (0x20) and all (0x40): the phone LiveData is
            // fetched again only when its value, the model or everything changed.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Registration runs even when the LiveData is null, so the observer for local
                // field 0 follows whichever object the model now returns; observing LiveData this
                // way needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, viewModelPhone);

                // A null LiveData or a null value leaves the text null, and setText below applies
                // that.
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }

            // Same pattern for code: its own bit 0x2 plus 0x20 and 0x40, registered as local field
            // 1.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
            }

            // Password: bit 0x4 with 0x20 and 0x40, local field 2.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }

            // Verify password: bit 0x8 with 0x20 and 0x40, local field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyPassword
                    viewModelVerifyPassword = viewModel.getVerifyPassword();
                }
                updateLiveDataRegistration(3, viewModelVerifyPassword);

                if (viewModelVerifyPassword != null) {
                    // read viewModel.verifyPassword.getValue()
                    viewModelVerifyPasswordGetValue = viewModelVerifyPassword.getValue();
                }
            }

            // Button label: bit 0x10 with 0x20 and 0x40, local field 4; it is a read-only
            // LiveData, so there is no inverse listener for it.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonText
                    viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                }
                updateLiveDataRegistration(4, viewModelSubmitButtonText);

                if (viewModelSubmitButtonText != null) {
                    // read viewModel.submitButtonText.getValue()
                    viewModelSubmitButtonTextGetValue = viewModelSubmitButtonText.getValue();
                }
            }
        }
        // Only the all bit attaches click listeners and text watchers. A view model swap (0x20
        // alone) keeps the ones already in place, and that is enough because the listeners read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView6.setOnClickListener(mCallback24);
            // Only the after-change inverse listener is passed; with the three other callbacks
            // null, the watcher does nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyPasswordEditTextandroidTextAttrChanged);
        }
        // Text is pushed only when its block above ran, so an unrelated change does not overwrite
        // what the user is typing. TextViewBindingAdapter.setText also skips text equal to what
        // the field shows, which stops the two-way loop from resetting the cursor.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEditText, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyPasswordEditText, viewModelVerifyPasswordGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The label goes to the slot 6 button, the one whose click submits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSubmitButtonTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tech.solviria.utc_android.login.RegisterViewModel viewModel = mViewModel;
        // The source id set in the constructor picks the action. With no view model a click does
        // nothing, and an id other than 1 or 2 falls through.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel.onSendCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    viewModel.onSubmit();
                }
                break;
            }
        }
    }
}
