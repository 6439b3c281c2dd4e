/*
 * Binds one row of the transform list: it copies a TransformListAdapter.DataItem's text and locked
 * state into the row's views, and it routes taps on the row, its lock button and its action button
 * to a TransformListItemClickListener. setItem and setClickListener store the variable, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views those bits cover. The three click callbacks read mItem
 * and mClickListener when tapped, so they act on the latest values without waiting for a rebind.
 */
package tech.solviria.utc_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.generated.callback.OnClickListener;
import tech.solviria.utc_android.transforms.TransformListAdapter;
import tech.solviria.utc_android.transforms.TransformListItemClickListener;

public class ListItemTransformBindingImpl extends ListItemTransformBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits of pending work: 0x1 means the item changed, 0x2 means the click listener changed, and
     * 0x4 means everything (set by invalidateAll). Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll narrows the
     * value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemTransformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into a five-slot array, indexed 0 to 4, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTransformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked. Slots 4, 1 and 3
        // become the base class's actionButton, lockButton and textView, while slots 0 and 2 are
        // kept here as mboundView0 and mboundView2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been found and stored.
        this.actionButton.setTag(null);
        this.lockButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and requests the first bind, which is also the pass that attaches
        // the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. The value 0x4 alone makes
            // executeBindings take both the item branch (mask 0x5) and the listener-wiring branch
            // (mask 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. The read happens under the
            // same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its id: 2 is the item and 1 is the click listener. Any other id returns
     * false and changes nothing. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((TransformListAdapter.DataItem) variable);
        }
        else if (1 == variableId) {
            setClickListener((TransformListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TransformListAdapter.DataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next rebind take the item branch of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setClickListener(@Nullable TransformListItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // None of the masks in executeBindings (0x5 and 0x4) includes bit 0x2, so a new
            // listener causes no view update. The click callbacks pick up the new listener by
            // reading mClickListener when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLocked = false;
        java.lang.String itemText = null;
        // The item is read once into a local, so the whole pass works from one consistent
        // reference.
        TransformListAdapter.DataItem item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemLockedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemLockedViewGONEViewVISIBLE = 0;
        TransformListItemClickListener clickListener = mClickListener;

        // Runs when the item changed or everything was invalidated, since 0x5 is 0x1 | 0x4. A null
        // item leaves itemLocked false and itemText null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.locked
                itemLocked = item.getLocked();
                // read item.text
                itemText = item.getText();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLocked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // The two visibilities are always opposite. A locked item gives lockButton VISIBLE and
            // mboundView2 GONE. An unlocked or null item gives lockButton GONE and mboundView2
            // VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxItemLockedViewVISIBLEViewGONE = ((itemLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidxDatabindingViewDataBindingSafeUnboxItemLockedViewGONEViewVISIBLE = ((itemLocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation. The callback objects are final and
        // look up the current listener when tapped, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback3);
            this.lockButton.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.lockButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemLockedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemLockedViewGONEViewVISIBLE);

            // With a null item, itemText stays null and that null is what gets passed to the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }

    /**
     * Receives taps from the three OnClickListener objects built in the constructor and dispatches
     * on their source id. Each case copies the fields to locals first. A null click listener makes
     * the tap do nothing, and a null mItem is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                TransformListItemClickListener clickListener = mClickListener;
                // item
                TransformListAdapter.DataItem item = mItem;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // A tap on the whole row (mboundView0) hands only the item to the listener.
                    clickListener.onClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                TransformListItemClickListener clickListener = mClickListener;
                // item
                TransformListAdapter.DataItem item = mItem;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // A lock button tap passes the tapped view along with the item.
                    clickListener.onLockButtonClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                TransformListItemClickListener clickListener = mClickListener;
                // item
                TransformListAdapter.DataItem item = mItem;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // An action button tap calls onMoreButtonClick with the tapped view and the
                    // item.
                    clickListener.onMoreButtonClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
