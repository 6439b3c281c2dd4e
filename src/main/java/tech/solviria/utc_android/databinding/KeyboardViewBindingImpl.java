/*
 * Builds the keyboard view binding by collecting fourteen views from the layout, thirteen found by
 * resource id plus the root layout in slot 0. It hands them to the superclass constructor in that
 * constructor's parameter order. It binds no values to views: setModel only stores the model for
 * getModel, and executeBindings merely clears the dirty bit that invalidateAll sets.
 */
package tech.solviria.utc_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.R;

public class KeyboardViewBindingImpl extends KeyboardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot numbers must stay
     * unique and below the array size of 14 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyboard_toolbar, 1);
        sViewsWithIds.put(R.id.kb_settings_button, 2);
        sViewsWithIds.put(R.id.kb_font_button, 3);
        sViewsWithIds.put(R.id.kb_phrase_button, 4);
        sViewsWithIds.put(R.id.kb_symbol_button, 5);
        sViewsWithIds.put(R.id.kb_face_button, 6);
        sViewsWithIds.put(R.id.kb_share_button, 7);
        sViewsWithIds.put(R.id.kb_delete_button, 8);
        sViewsWithIds.put(R.id.keyboard, 9);
        sViewsWithIds.put(R.id.fonts_list, 10);
        sViewsWithIds.put(R.id.pastable_list_wrapper, 11);
        sViewsWithIds.put(R.id.pastable_list_menu, 12);
        sViewsWithIds.put(R.id.pastable_list, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KeyboardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root layout, and 1 to 13 are filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private KeyboardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, fontsList
        // comes first from slot 10 and kbDeleteButton second from slot 8.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (tech.solviria.utc_android.keyboard.FontsKeyboardView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view this class keeps in its own field; all the others live in the
        // superclass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, but executeBindings tests no bits, so this
                // only makes the binding pending until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next executeBindings, since setModel sets
            // no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 selects model; every other id returns false, and a value that is not a model fails
        // at the cast.
        boolean variableSet = true;
        // 3: model
        if (3 == variableId) {
            setModel((tech.solviria.utc_android.keyboard.FontsInputMethodServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tech.solviria.utc_android.keyboard.FontsInputMethodServiceModel Model) {
        // Only stores the reference that getModel reads back; it sets no dirty bit and requests no
        // rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false afterwards; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
