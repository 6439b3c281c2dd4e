/*
 * Binds one row of the font transform list: a root layout, a lock image and two text views showing
 * the same item text, one for the selected state and one for the normal state. Each setter stores
 * the item or the click listener, sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears the bits and applies text and visibilities. Clicks
 * on the root go through mCallback13 to _internalCallbackOnClick, which reads the current listener
 * and item at click time.
 */
package tech.solviria.utc_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KeyboardListItemTransformBindingImpl extends KeyboardListItemTransformBinding implements tech.solviria.utc_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Created once with source id 1; the click callback receives that id and does not check it,
     * since this row has a single click source.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public KeyboardListItemTransformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 textView, 2 selectedTextView and 3 the lock image.
        // The superclass takes slot 2 before slot 1 to match its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeyboardListItemTransformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectedTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 1);
        // Called after mCallback13 exists, because the first pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x4 masks of executeBindings, so a full
                // invalidation redraws text, visibilities and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any leftover bit, including 0x2, which on its own changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 maps to item and id 1 to clickListener; other ids return false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        // 2: item, 1: clickListener
        if (2 == variableId) {
            setItem((tech.solviria.utc_android.keyboard.FontsKeyboardFontsListAdapter.DataItem) variable);
        }
        else if (1 == variableId) {
            setClickListener((tech.solviria.utc_android.keyboard.FontsKeyboardFontsListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tech.solviria.utc_android.keyboard.FontsKeyboardFontsListAdapter.DataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 leads to rereading the item but not to reattaching the click listener, which
            // only the 0x4 bit does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable tech.solviria.utc_android.keyboard.FontsKeyboardFontsListItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view depends on 0x2; the new listener is picked up when the next click reads
            // mClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps any bits set by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0;
        }
        tech.solviria.utc_android.keyboard.FontsKeyboardFontsListAdapter.DataItem item = mItem;
        java.lang.String itemText = null;
        tech.solviria.utc_android.keyboard.FontsKeyboardFontsListItemClickListener clickListener = mClickListener;
        boolean itemSelected = false;
        int selectedTextViewVISIBLEGONE = 0;
        int textViewGONEVISIBLE = 0;
        int itemLockedViewVISIBLEGONE = 0;
        boolean itemLocked = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, selected and locked stay false and the text stays null: the
                // normal text view shows null text, and both the selected view and the lock image
                // are hidden.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.locked
                    itemLocked = item.getLocked();
                    // read item.text
                    itemText = item.getText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLocked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.selected ? View.VISIBLE : View.GONE
                selectedTextViewVISIBLEGONE = (itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.selected ? View.GONE : View.VISIBLE
                textViewGONEVISIBLE = (itemSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read item.locked ? View.VISIBLE : View.GONE
                itemLockedViewVISIBLEGONE = (itemLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: selected true and locked false give selectedTextView VISIBLE, textView GONE
            // and the lock image GONE. In every case exactly one of the two text views is visible.
            this.mboundView3.setVisibility(itemLockedViewVISIBLEGONE);
            this.selectedTextView.setVisibility(selectedTextViewVISIBLEGONE);
            // Both text views get the same text, so a change in selection swaps only their
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTextView, itemText);
            this.textView.setVisibility(textViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        tech.solviria.utc_android.keyboard.FontsKeyboardFontsListItemClickListener clickListener = mClickListener;
        // clickListener.onClick(item)
        boolean clickListenerJavaLangObjectNull = false;
        // item
        tech.solviria.utc_android.keyboard.FontsKeyboardFontsListAdapter.DataItem item = mItem;



        // A null listener turns the click into a no-op; the item may be null and is passed
        // unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.locked ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): item.locked ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): item.selected ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): item.selected ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): item.selected ? View.GONE : View.VISIBLE == false
        flag 8 (0x100L): item.selected ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
