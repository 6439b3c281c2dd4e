/*
 * Binds one row of the pastable list: a root layout, a text view and a lock image, fed from a
 * PastableItem and a click listener. Each setter stores its value, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step, then pushes the item's text, line count and lock visibility to the views. Clicks on
 * the root go through mCallback1 to _internalCallbackOnClick, which reads the current listener and
 * item at click time.
 */
package tech.solviria.utc_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeyboardListItemPastableBindingImpl extends KeyboardListItemPastableBinding implements tech.solviria.utc_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView2;
    /**
     * Click adapter created once in the constructor with source id 1; it is attached to the root
     * view only when the 0x4 bit is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public KeyboardListItemPastableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the layout: slot 0 is the root layout, slot 1
        // the text view handed to the superclass, and slot 2 the lock image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KeyboardListItemPastableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass attaches it to the root; it also
        // replaces the all-ones initial flag value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because both masks used in
                // executeBindings (0x5 and 0x4) contain it, so every view gets rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, including 0x2 from setClickListener, which on its own
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 selects item and id 1 clickListener; other ids return false. A value of the wrong
        // type fails at the cast, while null passes through.
        boolean variableSet = true;
        // 2: item, 1: clickListener
        if (2 == variableId) {
            setItem((tech.solviria.utc_android.keyboard.FontsKeyboardPastableListAdapter.DataItem.PastableItem) variable);
        }
        else if (1 == variableId) {
            setClickListener((tech.solviria.utc_android.keyboard.FontsKeyboardPastableListClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tech.solviria.utc_android.keyboard.FontsKeyboardPastableListAdapter.DataItem.PastableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass rereads the item, but it is outside
            // 0x4, so the click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable tech.solviria.utc_android.keyboard.FontsKeyboardPastableListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings; the new listener still takes effect
            // because the click callback reads mClickListener on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tech.solviria.utc_android.keyboard.FontsKeyboardPastableListAdapter.DataItem.PastableItem item = mItem;
        tech.solviria.utc_android.keyboard.FontsKeyboardPastableListClickListener clickListener = mClickListener;
        java.lang.String tmpItemPastableText = null;
        boolean itemLocked = false;
        int itemPastableNumberOfLines = 0;
        int itemLockedViewVISIBLEGONE = 0;
        tech.solviria.utc_android.utils.models.Pastable item_pastable = null;

        // Example: after only setItem, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the item is
        // read, and 0x1 & 0x4 is zero, so the listener line is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, locked stays false and pastable stays null, which gives a
                // hidden lock image, null text and setLines(0).
                if (item != null) {
                    // read item.pastable
                    item_pastable = item.getPastable();
                    // read item.locked
                    itemLocked = item.getLocked();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLocked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (item_pastable != null) {
                    // read item.pastable.text
                    tmpItemPastableText = item_pastable.getText();
                    // read item.pastable.numberOfLines
                    itemPastableNumberOfLines = item_pastable.getNumberOfLines();
                }
                // read item.locked ? View.VISIBLE : View.GONE
                itemLockedViewVISIBLEGONE = (itemLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: item.locked true makes the lock image View.VISIBLE; false makes it
            // View.GONE.
            this.mboundView2.setVisibility(itemLockedViewVISIBLEGONE);
            this.textView.setLines(itemPastableNumberOfLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, tmpItemPastableText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        tech.solviria.utc_android.keyboard.FontsKeyboardPastableListClickListener clickListener = mClickListener;
        // clickListener.onClick(item)
        boolean clickListenerJavaLangObjectNull = false;
        // item
        tech.solviria.utc_android.keyboard.FontsKeyboardPastableListAdapter.DataItem.PastableItem item = mItem;



        // A null listener makes the click a no-op; the item is passed exactly as read and may be
        // null.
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
    flag mapping end*/
}
