/*
 * Concrete menu-row binding that makes exactly one of its two text views visible, chosen by the
 * item's highlighted flag, and forwards clicks on either view to the stored PastableMenuListener
 * along with the current item. Click handlers are created once in the constructor and attached
 * only on a full rebind. executeBindings reads and clears the dirty bits under the object's lock,
 * then applies visibility whenever the item bit or the full-rebind bit is set. setClickListener
 * only records the listener, because each click reads mClickListener and mItem at the moment it
 * happens.
 */
package tech.solviria.utc_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.pastable.PastableMenuListAdapter;
import tech.solviria.utc_android.pastable.PastableMenuListener;

public class ListItemMenuBindingImpl extends ListItemMenuBinding implements tech.solviria.utc_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings collects the three views into fixed slots,
        // with slot 1 as textView and slot 2 as highlightTextView, and the constructor unpacks
        // them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback14;
    @NonNull
    private final View.OnClickListener mCallback15;

    public ListItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.highlightTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 1);
        mCallback15 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first pass attaches both click handlers and
        // sets the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites every bit with 0x4, which satisfies both the 0x4 mask and the
                // 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 2 selects the item and id 1 the listener; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setItem((PastableMenuListAdapter.DataItem) variable);
        }
        else if (1 == variableId) {
            setClickListener((PastableMenuListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PastableMenuListAdapter.DataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable PastableMenuListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view depends on the listener, so the rebind leaves the views unchanged; the new
            // listener is used on the next click because the click path reads mClickListener
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PastableMenuListAdapter.DataItem item = mItem;
        PastableMenuListener clickListener = mClickListener;
        int itemHighlightedVISIBLEGONE = 0;
        int itemHighlightedVISIBLEGONE1 = 0;

        // Example: a highlighted item makes highlightTextView VISIBLE and textView GONE; a
        // non-highlighted or null item gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean itemHighlighted = false;

            if (item != null) {
                // read item.highlighted
                itemHighlighted = item.getHighlighted();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHighlighted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read item.highlighted ? View.VISIBLE : View.GONE
            itemHighlightedVISIBLEGONE = ((itemHighlighted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.highlighted ? View.GONE : View.VISIBLE
            itemHighlightedVISIBLEGONE1 = ((itemHighlighted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Handlers are attached only on a full rebind and never need replacing, because they
        // delegate to fields that are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.highlightTextView.setOnClickListener(mCallback15);
            this.textView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.highlightTextView.setVisibility(itemHighlightedVISIBLEGONE);
            this.textView.setVisibility(itemHighlightedVISIBLEGONE1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both views lead to the same listener call, so the listener cannot tell which view was
        // tapped; with no listener set, the click is ignored.
        if (sourceId == 1 || sourceId == 2) {
            tech.solviria.utc_android.pastable.PastableMenuListener clickListener = mClickListener;
            PastableMenuListAdapter.DataItem item = mItem;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                // mItem may still be null here, and that null is passed to the listener unchanged.
                clickListener.onClick(item);
            }
        }
    }
    // dirty flags: 0x1 item, 0x2 clickListener, 0x4 rebind all,
    // 0x8|0x20 item not highlighted, 0x10|0x40 item highlighted
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
