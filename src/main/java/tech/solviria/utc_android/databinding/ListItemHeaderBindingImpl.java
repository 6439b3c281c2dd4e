/*
 * Concrete header-row binding that maps the layout's three views into fields and shows the row's
 * image view only when the bound header reports itself locked, hiding it with GONE otherwise.
 * setItem and invalidateAll set dirty bits under the object's monitor and request a rebind.
 * executeBindings takes and clears those bits under the same lock and touches the view only when
 * the item bit or the full-rebind bit is present.
 */
package tech.solviria.utc_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.R;
import tech.solviria.utc_android.pastable.PastableListAdapter;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view is found by its id, and it goes into slot 2 of the bindings array;
        // the constructor reads slot 0 as the root layout and slot 1 as the image view.
        sViewsWithIds.put(R.id.text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root view, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with only the full-rebind bit means the first executeBindings pass sets the
        // image visibility even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so a pending item bit is
                // dropped; 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            // A variable of another type throws ClassCastException here, and any id other than 2
            // returns false.
            setItem((PastableListAdapter.DataItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PastableListAdapter.DataItem.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 2 that setVariable accepts is announced to property-change listeners before
        // the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setItem that arrives during
            // this pass sets fresh bits and triggers its own later rebind, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PastableListAdapter.DataItem.Header item = mItem;
        int itemLockedVISIBLEGONE = 0;

        // Example: after setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // visibility is recomputed; a null item counts as not locked and yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemLocked = false;

            if (item != null) {
                // read item.locked
                itemLocked = item.getLocked();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read item.locked ? View.VISIBLE : View.GONE
            itemLockedVISIBLEGONE = ((itemLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This uses the same mask, so the visibility is written only when it was just computed;
        // otherwise the local would still be 0 and must not be applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(itemLockedVISIBLEGONE);
        }
    }
    // dirty flags: 0x1 item, 0x2 rebind all, 0x4/0x8 item.locked false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
