/*
 * Declares the views and bindable variables of the font transform list row: two text views, plus
 * an item and a click listener that a subclass assigns and rebinds. Every static inflate and bind
 * helper resolves to the keyboard_list_item_transform layout, and each overload that takes no
 * component passes the default one from DataBindingUtil.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.solviria.utc_android.R;
import tech.solviria.utc_android.keyboard.FontsKeyboardFontsListAdapter;
import tech.solviria.utc_android.keyboard.FontsKeyboardFontsListItemClickListener;

public abstract class KeyboardListItemTransformBinding extends ViewDataBinding {
    @NonNull
    public final TextView selectedTextView;
    @NonNull
    public final TextView textView;

    /**
     * Both text views come from the subclass, which collects them from the layout before calling
     * this constructor; this constructor only stores them.
     */
    protected KeyboardListItemTransformBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView selectedTextView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedTextView = selectedTextView;
        this.textView = textView;
    }

    public abstract void setItem(@Nullable FontsKeyboardFontsListAdapter.DataItem item);

    @Nullable
    public FontsKeyboardFontsListAdapter.DataItem getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable FontsKeyboardFontsListItemClickListener clickListener);

    @Nullable
    public FontsKeyboardFontsListItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Protected so the subclass setter can assign it; getItem returns whatever was last set, which
     * may be null.
     */
    @Bindable
    @Nullable
    protected FontsKeyboardFontsListAdapter.DataItem mItem;
    @Bindable
    @Nullable
    protected FontsKeyboardFontsListItemClickListener mClickListener;

    @NonNull
    public static KeyboardListItemTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KeyboardListItemTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding cast to this type; with attachToRoot true
        // the new view is added to root.
        return ViewDataBinding.<KeyboardListItemTransformBinding>inflateInternal(inflater, R.layout.keyboard_list_item_transform, root, attachToRoot, component);
    }
    @NonNull
    public static KeyboardListItemTransformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KeyboardListItemTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the new root view is left unattached and takes no layout
        // parameters from a container.
        return ViewDataBinding.<KeyboardListItemTransformBinding>inflateInternal(inflater, R.layout.keyboard_list_item_transform, null, false, component);
    }
    @NonNull
    public static KeyboardListItemTransformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KeyboardListItemTransformBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an already inflated view, which must come from
        // keyboard_list_item_transform.
        return (KeyboardListItemTransformBinding) bind(component, view, R.layout.keyboard_list_item_transform);
    }
}
