/*
 * Holds references to the parts of the keyboard view: a row of toolbar image buttons, the keyboard
 * itself, a fonts list, and a pastable list with its menu inside a wrapper. It also carries one
 * bindable variable, a FontsInputMethodServiceModel, which a subclass sets and getModel returns.
 * Every static inflate and bind helper resolves to the keyboard_view layout, and each overload
 * that takes no component passes the default one from DataBindingUtil.
 */
package tech.solviria.utc_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.solviria.utc_android.R;
import tech.solviria.utc_android.keyboard.FontsInputMethodServiceModel;
import tech.solviria.utc_android.keyboard.FontsKeyboardView;

public abstract class KeyboardViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fontsList;
    @NonNull
    public final ImageButton kbDeleteButton;
    @NonNull
    public final ImageButton kbFaceButton;
    @NonNull
    public final ImageButton kbFontButton;
    @NonNull
    public final ImageButton kbPhraseButton;
    @NonNull
    public final ImageButton kbSettingsButton;
    @NonNull
    public final ImageButton kbShareButton;
    @NonNull
    public final ImageButton kbSymbolButton;
    @NonNull
    public final FontsKeyboardView keyboard;
    @NonNull
    public final LinearLayout keyboardToolbar;
    @NonNull
    public final RecyclerView pastableList;
    @NonNull
    public final RecyclerView pastableListMenu;
    @NonNull
    public final LinearLayout pastableListWrapper;

    /**
     * A subclass passes in all thirteen views in this parameter order, so any reordering here
     * needs the same change where the arguments are supplied.
     */
    protected KeyboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView fontsList, ImageButton kbDeleteButton, ImageButton kbFaceButton,
            ImageButton kbFontButton, ImageButton kbPhraseButton, ImageButton kbSettingsButton,
            ImageButton kbShareButton, ImageButton kbSymbolButton, FontsKeyboardView keyboard,
            LinearLayout keyboardToolbar, RecyclerView pastableList,
            RecyclerView pastableListMenu, LinearLayout pastableListWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontsList = fontsList;
        this.kbDeleteButton = kbDeleteButton;
        this.kbFaceButton = kbFaceButton;
        this.kbFontButton = kbFontButton;
        this.kbPhraseButton = kbPhraseButton;
        this.kbSettingsButton = kbSettingsButton;
        this.kbShareButton = kbShareButton;
        this.kbSymbolButton = kbSymbolButton;
        this.keyboard = keyboard;
        this.keyboardToolbar = keyboardToolbar;
        this.pastableList = pastableList;
        this.pastableListMenu = pastableListMenu;
        this.pastableListWrapper = pastableListWrapper;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model triggers any view
     * update.
     */
    public abstract void setModel(@Nullable FontsInputMethodServiceModel model);

    @Nullable
    public FontsInputMethodServiceModel getModel() {
        return mModel;
    }

    /**
     * Protected so the subclass setter can assign it; it stays null until setModel is called.
     */
    @Bindable
    @Nullable
    protected FontsInputMethodServiceModel mModel;

    @NonNull
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates keyboard_view and returns its binding; with attachToRoot false, root still
        // supplies layout parameters but the view is not added to it.
        return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, root, attachToRoot, component);
    }

    @NonNull
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view wherever it is
        // needed.
        return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, null, false, component);
    }

    @NonNull
    public static KeyboardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeyboardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a keyboard_view hierarchy; the found binding is cast to
        // this type.
        return (KeyboardViewBinding)bind(component, view, R.layout.keyboard_view);
    }
}
