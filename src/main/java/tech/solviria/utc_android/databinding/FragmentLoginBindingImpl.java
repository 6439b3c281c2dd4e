/*
 * Connects the login screen layout to a LoginViewModel. It keeps the phone and password fields,
 * the login button's text and enabled state, the password input type and the visibility of two
 * toggle buttons in step with the model's LiveData. Text edits and clicks are sent back to the
 * model. A setter or a LiveData change only ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Observers are registered inside executeBindings, so a LiveData is watched only after a binding
 * pass has run with a non-null model.
 */
package tech.solviria.utc_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bit map of mDirtyFlags: 0x1 canLogin, 0x2 passwordVisible, 0x4 loginButtonText, 0x8 phone, 0x10
 * passwordInputType, 0x20 password, 0x40 the view model itself, 0x80 full invalidation. Each
 * update mask in executeBindings is one value bit plus 0x40 and 0x80, so replacing the model or
 * invalidating refreshes every view.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements tech.solviria.utc_android.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no extra id-only views are collected; only the seven tagged views end up in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Two-way path for the password field: reads the EditText's current text and writes it into
     * viewModel.password. The text is silently dropped while the model or its password LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String passwordEditTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel
            tech.solviria.utc_android.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The same boolean is reused for both null checks, first on the model and then on its
            // LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Setting the value fires the observer registered under local field 5, which
                    // marks 0x20 dirty, so the next pass writes this same text back into the
                    // field.
                    viewModelPassword.setValue(((java.lang.String) (passwordEditTextgetValue)));
                }
            }
        }
    };
    /**
     * Two-way path for the phone field, with the same null handling as the password listener; the
     * value lands in viewModel.phone, which is observed under local field 3 (dirty bit 0x8).
     */
    private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            java.lang.String phoneEditTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel
            tech.solviria.utc_android.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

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
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80 so the
     * first pass binds everything and attaches listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Click adapters carrying source ids 1 to 4; each routes back into _internalCallbackOnClick
     * with its id so one method handles all four buttons.
     */
    private final android.view.View.OnClickListener mCallback21;

    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView3;

    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView4;

    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView5;

    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView6;

    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Maps seven tagged views (indices 0 to 6) out of the inflated root into an array before
     * delegating to the private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Six is the number of LiveData local fields observed (ids 0 to 5 in onFieldChange); index
        // 2 is the password field and index 1 the phone field.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout's binding markers so the views carry no leftover
        // tag after mapping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneEditText.setTag(null);
        // Stores this binding on the root so a later lookup from the root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback21 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 3);
        // Id 1 goes to mboundView3, id 2 to mboundView4, id 3 to mboundView5 and id 4 to
        // mboundView6, as wired in executeBindings.
        mCallback19 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 1);
        mCallback20 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 2);
        mCallback22 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist, since the first bind pass (bit 0x80) attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a LiveData change since the last pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is rejected and reported by returning false.
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((tech.solviria.utc_android.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tech.solviria.utc_android.login.LoginViewModel ViewModel) {
        // Field is assigned before the dirty bit so the rebind reads the new model; listeners are
        // not reattached because 0x80 is not set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask, so all six LiveData are fetched from the new model
            // and re-registered, which drops observers on the old model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordInputType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanLogin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanLogin, int fieldId) {
        // Field id 0 signals a change to the observed object as a whole, which is how a LiveData
        // reports a new value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoginButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordInputType = null;
        java.lang.String viewModelLoginButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoginButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        tech.solviria.utc_android.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        boolean viewModelPasswordVisibleGetValue = false;
        int viewModelPasswordVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelCanLoginGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanLogin = null;
        int passwordEditTextandroidInputTypeViewModelPasswordInputTypeGetValueViewModelPasswordInputType = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        int viewModelPasswordVisibleViewVISIBLEViewGONE = 0;

        // 0xff covers all eight state bits; a pass with none set reads nothing from the model.
        if ((dirtyFlags & 0xffL) != 0) {

            // Runs when canLogin changed (0x1), the model was replaced (0x40) or everything was
            // invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canLogin
                    viewModelCanLogin = viewModel.getCanLogin();
                }
                // Registering with a null LiveData (no model) removes any earlier observer for
                // field 0.
                updateLiveDataRegistration(0, viewModelCanLogin);

                // read safeUnbox(viewModel.canLogin.getValue())
                viewModelCanLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanLogin != null ? viewModelCanLogin.getValue() : null);
            }
            // One boolean drives both toggle buttons with opposite visibilities. Example:
            // passwordVisible true gives GONE for mboundView3 and VISIBLE for mboundView4; false,
            // or a null value after safeUnbox, gives the reverse.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                }
                updateLiveDataRegistration(1, viewModelPasswordVisible);

                // read safeUnbox(viewModel.passwordVisible.getValue())
                viewModelPasswordVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPasswordVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read safeUnbox(viewModel.passwordVisible.getValue()) ? View.GONE : View.VISIBLE
                viewModelPasswordVisibleViewGONEViewVISIBLE = ((viewModelPasswordVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.passwordVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelPasswordVisibleViewVISIBLEViewGONE = ((viewModelPasswordVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginButtonText
                    viewModelLoginButtonText = viewModel.getLoginButtonText();
                }
                updateLiveDataRegistration(2, viewModelLoginButtonText);

                // A null LiveData leaves the text null, so the button text is cleared rather than
                // kept.
                if (viewModelLoginButtonText != null) {
                    // read viewModel.loginButtonText.getValue()
                    viewModelLoginButtonTextGetValue = viewModelLoginButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // safeUnbox turns a missing input type into 0, which is then applied to the password
            // field as its input type.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordInputType
                    viewModelPasswordInputType = viewModel.getPasswordInputType();
                }
                updateLiveDataRegistration(4, viewModelPasswordInputType);

                // read safeUnbox(viewModel.passwordInputType.getValue())
                passwordEditTextandroidInputTypeViewModelPasswordInputTypeGetValueViewModelPasswordInputType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordInputType != null ? viewModelPasswordInputType.getValue() : null);
            }
            // Reading password here closes the two-way loop: text the user typed comes back
            // through this branch after the inverse listener stores it.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(5, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // Visibility is written only when the toggle state or the model changed, so other updates
        // leave the buttons alone.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(viewModelPasswordVisibleViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelPasswordVisibleViewVISIBLEViewGONE);
        }
        // Listener and watcher wiring happens only on full invalidation, which the constructor's
        // invalidateAll triggers once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback22);
            // Only the after-change slot of the watcher is used, feeding the inverse listeners so
            // each keystroke updates the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        // The login button (mboundView5) is enabled exactly when canLogin holds true; a null value
        // disables it.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setEnabled(viewModelCanLoginGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLoginButtonTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Build level check from the binding framework; input type is written only on levels 3
            // and above.
            if (getBuildSdkInt() >= 3) {
                this.passwordEditText.setInputType(passwordEditTextandroidInputTypeViewModelPasswordInputTypeGetValueViewModelPasswordInputType);
            }
        }
        // The phone text is written after the password settings, each under its own mask, so one
        // field's change never rewrites the other.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tech.solviria.utc_android.login.LoginViewModel viewModel = mViewModel;
        // Each case reads the model from the local copy and does nothing while no model is set.
        switch(sourceId) {
            // Id 3 is the login button (mboundView5).
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel.onLogin();
                }
                break;
            }
            // Ids 1 and 2 are the two toggle buttons (mboundView3 and mboundView4), only one of
            // which is visible at a time, so both call the same toggle.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    viewModel.onTogglePasswordVisibility();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {
                    viewModel.onTogglePasswordVisibility();
                }
                break;
            }
            // Id 4 is mboundView6.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = false;
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {
                    viewModel.onForgetPassword();
                }
                break;
            }
        }
    }
}
