/*
 * Concrete pastable-row binding that shows the item's pastable text in the text view with a line
 * count taken from the same pastable, and reports a tap anywhere on the root layout to the stored
 * PastableListener. Setters record the value, set a dirty bit under the object's lock and request
 * a rebind. executeBindings clears the bits in one locked step and re-reads text and line count
 * when the item or full-rebind bit is set. It attaches the single click handler only on a full
 * rebind.
 */
package tech.solviria.utc_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.pastable.PastableListAdapter;
import tech.solviria.utc_android.pastable.PastableListener;
import tech.solviria.utc_android.utils.models.Pastable;

public class ListItemPastableBindingImpl extends ListItemPastableBinding implements tech.solviria.utc_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookup, mapBindings gathers the two views into slots 0 and 1, and the
        // constructor unpacks them as the root layout and the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback30;

    public ListItemPastableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPastableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new tech.solviria.utc_android.generated.callback.OnClickListener(this, 1);
        // Starts from only the full-rebind bit, so the first pass attaches the click handler and
        // writes the text view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the listener and id 2 the item; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setClickListener((PastableListener) variable);
        }
        else if (2 == variableId) {
            setItem((PastableListAdapter.DataItem.PastableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable PastableListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 falls in neither the 0x4 mask nor the 0x6 mask, so no view changes; the
            // listener is read again on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PastableListAdapter.DataItem.PastableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PastableListener clickListener = mClickListener;
        PastableListAdapter.DataItem.PastableItem item = mItem;
        java.lang.String itemPastableText = null;
        Pastable itemPastable = null;
        int itemPastableNumberOfLines = 0;

        // 0x6 covers the item bit 0x2 and the full-rebind bit 0x4; for example, after setItem
        // alone dirtyFlags is 0x2, so the text and line count are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.pastable
                itemPastable = item.getPastable();
            }


            // A null item or a null pastable leaves the text null and the line count 0, and those
            // defaults are still written to the view below.
            if (itemPastable != null) {
                // read item.pastable.text
                itemPastableText = itemPastable.getText();
                // read item.pastable.numberOfLines
                itemPastableNumberOfLines = itemPastable.getNumberOfLines();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The line count and the text both come from the same pastable read in this pass, so
            // they always match one item.
            this.textView.setLines(itemPastableNumberOfLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemPastableText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is ignored because only one callback exists; a click with no listener does
        // nothing, and a null item is passed through as is.
        PastableListener clickListener = mClickListener;
        PastableListAdapter.DataItem.PastableItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(item);
        }
    }
    // dirty flags: 0x1 clickListener, 0x2 item, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
