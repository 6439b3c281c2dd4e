/*
 * Maps the keyboard set-up sheet's title, steps scroller, two buttons and finished label onto
 * parent fields, with no variables or observed data. mapBindings fills six slots from the id map.
 * The private constructor casts slots 1 to 5 for the parent and keeps slot 0 as the root.
 * invalidateAll sets a single dirty bit, and executeBindings clears it without touching any view.
 */
package tech.solviria.utc_android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The set-up sheet binds no expressions and has no variables, so this class only maps its views.
 */
public class KeyboardSetupBottomSheetBindingImpl extends KeyboardSetupBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts, 1 to 5; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.solviria.utc_android.R.id.title, 1);
        sViewsWithIds.put(tech.solviria.utc_android.R.id.steps, 2);
        sViewsWithIds.put(tech.solviria.utc_android.R.id.open_settings_button, 3);
        sViewsWithIds.put(tech.solviria.utc_android.R.id.switch_input_method_button, 4);
        sViewsWithIds.put(tech.solviria.utc_android.R.id.finished_label, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeyboardSetupBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KeyboardSetupBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order (5, 3, 2, 4,
        // 1), and each cast must match the view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
