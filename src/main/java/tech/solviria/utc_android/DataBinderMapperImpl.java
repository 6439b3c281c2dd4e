/*
 * Turns an inflated layout's root view into its typed binding object. A layout resource id is
 * first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, then the root view's
 * tag is checked against the expected layout/<name>_0 string before the matching BindingImpl class
 * is built. getLayoutId goes the other way, from that tag string back to the resource id, through
 * InnerLayoutIdLookup. convertBrIdToString maps the ids in BR back to their names. The constants,
 * the lookup entries, the switch cases and the tag strings must all name the same nineteen layouts
 * for a view to bind.
 */
package tech.solviria.utc_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import tech.solviria.utc_android.databinding.ActivityLoginBindingImpl;
import tech.solviria.utc_android.databinding.FragmentLoginBindingImpl;
import tech.solviria.utc_android.databinding.FragmentPastableBindingImpl;
import tech.solviria.utc_android.databinding.FragmentPastableListBindingImpl;
import tech.solviria.utc_android.databinding.FragmentRegisterBindingImpl;
import tech.solviria.utc_android.databinding.FragmentSettingsBindingImpl;
import tech.solviria.utc_android.databinding.FragmentTransformBindingImpl;
import tech.solviria.utc_android.databinding.FragmentTransformListBindingImpl;
import tech.solviria.utc_android.databinding.KeyboardListItemHeaderBindingImpl;
import tech.solviria.utc_android.databinding.KeyboardListItemPastableBindingImpl;
import tech.solviria.utc_android.databinding.KeyboardListItemTransformBindingImpl;
import tech.solviria.utc_android.databinding.KeyboardSetupBottomSheetBindingImpl;
import tech.solviria.utc_android.databinding.KeyboardViewBindingImpl;
import tech.solviria.utc_android.databinding.ListItemHeaderBindingImpl;
import tech.solviria.utc_android.databinding.ListItemMenuBindingImpl;
import tech.solviria.utc_android.databinding.ListItemPastableBindingImpl;
import tech.solviria.utc_android.databinding.ListItemTransformBindingImpl;
import tech.solviria.utc_android.databinding.PurchaseBottomSheetBindingImpl;
import tech.solviria.utc_android.databinding.UpdateBottomSheetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 with no gaps, and none may be 0, because getDataBinder
   * reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_FRAGMENTLOGIN = 2;

  private static final int LAYOUT_FRAGMENTPASTABLE = 3;

  private static final int LAYOUT_FRAGMENTPASTABLELIST = 4;

  private static final int LAYOUT_FRAGMENTREGISTER = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTTRANSFORM = 7;

  private static final int LAYOUT_FRAGMENTTRANSFORMLIST = 8;

  private static final int LAYOUT_KEYBOARDLISTITEMHEADER = 9;

  private static final int LAYOUT_KEYBOARDLISTITEMPASTABLE = 10;

  private static final int LAYOUT_KEYBOARDLISTITEMTRANSFORM = 11;

  private static final int LAYOUT_KEYBOARDSETUPBOTTOMSHEET = 12;

  private static final int LAYOUT_KEYBOARDVIEW = 13;

  private static final int LAYOUT_LISTITEMHEADER = 14;

  private static final int LAYOUT_LISTITEMMENU = 15;

  private static final int LAYOUT_LISTITEMPASTABLE = 16;

  private static final int LAYOUT_LISTITEMTRANSFORM = 17;

  private static final int LAYOUT_PURCHASEBOTTOMSHEET = 18;

  private static final int LAYOUT_UPDATEBOTTOMSHEET = 19;

  /**
   * Maps each R.layout id to its local number. SparseIntArray.get returns 0 for a key it lacks,
   * which is why 0 is kept free among the local numbers. The 19 is only the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once, when the class is initialised. A layout left out here makes getDataBinder
    // return null for it even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.fragment_pastable, LAYOUT_FRAGMENTPASTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.fragment_pastable_list, LAYOUT_FRAGMENTPASTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.fragment_transform, LAYOUT_FRAGMENTTRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.fragment_transform_list, LAYOUT_FRAGMENTTRANSFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.keyboard_list_item_header, LAYOUT_KEYBOARDLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.keyboard_list_item_pastable, LAYOUT_KEYBOARDLISTITEMPASTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.keyboard_list_item_transform, LAYOUT_KEYBOARDLISTITEMTRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.keyboard_setup_bottom_sheet, LAYOUT_KEYBOARDSETUPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.keyboard_view, LAYOUT_KEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.list_item_menu, LAYOUT_LISTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.list_item_pastable, LAYOUT_LISTITEMPASTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.list_item_transform, LAYOUT_LISTITEMTRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.purchase_bottom_sheet, LAYOUT_PURCHASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.solviria.utc_android.R.layout.update_bottom_sheet, LAYOUT_UPDATEBOTTOMSHEET);
  }

  /**
   * Binds a single root view. For example, layoutId R.layout.fragment_settings looks up 6, the tag
   * must equal layout/fragment_settings_0, and a FragmentSettingsBindingImpl over that view is
   * returned. The same layout id with a view tagged layout/fragment_settings_1 throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id comes back as 0 and goes straight to the null return, with no tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so all registered layouts share one null check.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error rather than a miss: it throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. equals is called on the literal, so a
      // tag that is not a String simply fails the match. A mismatch throws with the received tag
      // in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // For example, a view tagged layout/fragment_login_0 passed with R.layout.activity_login
          // lands here.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTABLE: {
          if ("layout/fragment_pastable_0".equals(tag)) {
            return new FragmentPastableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pastable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTABLELIST: {
          if ("layout/fragment_pastable_list_0".equals(tag)) {
            return new FragmentPastableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pastable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFORM: {
          if ("layout/fragment_transform_0".equals(tag)) {
            return new FragmentTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFORMLIST: {
          if ("layout/fragment_transform_list_0".equals(tag)) {
            return new FragmentTransformListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transform_list is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDLISTITEMHEADER: {
          if ("layout/keyboard_list_item_header_0".equals(tag)) {
            return new KeyboardListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDLISTITEMPASTABLE: {
          if ("layout/keyboard_list_item_pastable_0".equals(tag)) {
            return new KeyboardListItemPastableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_list_item_pastable is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDLISTITEMTRANSFORM: {
          if ("layout/keyboard_list_item_transform_0".equals(tag)) {
            return new KeyboardListItemTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_list_item_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDSETUPBOTTOMSHEET: {
          if ("layout/keyboard_setup_bottom_sheet_0".equals(tag)) {
            return new KeyboardSetupBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_setup_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDVIEW: {
          if ("layout/keyboard_view_0".equals(tag)) {
            return new KeyboardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADER: {
          if ("layout/list_item_header_0".equals(tag)) {
            return new ListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENU: {
          if ("layout/list_item_menu_0".equals(tag)) {
            return new ListItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTABLE: {
          if ("layout/list_item_pastable_0".equals(tag)) {
            return new ListItemPastableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pastable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSFORM: {
          if ("layout/list_item_transform_0".equals(tag)) {
            return new ListItemTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEBOTTOMSHEET: {
          if ("layout/purchase_bottom_sheet_0".equals(tag)) {
            return new PurchaseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEBOTTOMSHEET: {
          if ("layout/update_bottom_sheet_0".equals(tag)) {
            return new UpdateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A registered id always
    // either returns a binding or throws.
    return null;
  }

  /**
   * Binds a layout whose root is several views. Null or empty input gives null. For a registered
   * layout only the tag of views[0] is checked, and since the switch lists no layouts, a call that
   * passes the tag check also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every local number leaves the switch and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag such as layout/keyboard_view_0 into
   * R.layout.keyboard_view. A null tag, or one missing from InnerLayoutIdLookup, gives 0, not
   * null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static initialiser, so the HashMap is built on
    // the first call and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR id; for example, 4 gives viewModel. An id outside 0 to 4
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one extra mapper, the androidx base-adapters one, for the framework to consult
   * alongside this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: each key here must equal the BR constant of the same name, or convertBrIdToString
   * returns the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the nineteen tag strings used in getDataBinder's cases, each mapped to its resource id.
   * Being a nested holder class, the map is not built until getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys carry the layout/ prefix and _0 suffix exactly as the tags checked in getDataBinder
      // do, so a tag accepted there always resolves here.
      sKeys.put("layout/activity_login_0", tech.solviria.utc_android.R.layout.activity_login);
      sKeys.put("layout/fragment_login_0", tech.solviria.utc_android.R.layout.fragment_login);
      sKeys.put("layout/fragment_pastable_0", tech.solviria.utc_android.R.layout.fragment_pastable);
      sKeys.put("layout/fragment_pastable_list_0", tech.solviria.utc_android.R.layout.fragment_pastable_list);
      sKeys.put("layout/fragment_register_0", tech.solviria.utc_android.R.layout.fragment_register);
      sKeys.put("layout/fragment_settings_0", tech.solviria.utc_android.R.layout.fragment_settings);
      sKeys.put("layout/fragment_transform_0", tech.solviria.utc_android.R.layout.fragment_transform);
      sKeys.put("layout/fragment_transform_list_0", tech.solviria.utc_android.R.layout.fragment_transform_list);
      sKeys.put("layout/keyboard_list_item_header_0", tech.solviria.utc_android.R.layout.keyboard_list_item_header);
      sKeys.put("layout/keyboard_list_item_pastable_0", tech.solviria.utc_android.R.layout.keyboard_list_item_pastable);
      sKeys.put("layout/keyboard_list_item_transform_0", tech.solviria.utc_android.R.layout.keyboard_list_item_transform);
      sKeys.put("layout/keyboard_setup_bottom_sheet_0", tech.solviria.utc_android.R.layout.keyboard_setup_bottom_sheet);
      sKeys.put("layout/keyboard_view_0", tech.solviria.utc_android.R.layout.keyboard_view);
      sKeys.put("layout/list_item_header_0", tech.solviria.utc_android.R.layout.list_item_header);
      sKeys.put("layout/list_item_menu_0", tech.solviria.utc_android.R.layout.list_item_menu);
      sKeys.put("layout/list_item_pastable_0", tech.solviria.utc_android.R.layout.list_item_pastable);
      sKeys.put("layout/list_item_transform_0", tech.solviria.utc_android.R.layout.list_item_transform);
      sKeys.put("layout/purchase_bottom_sheet_0", tech.solviria.utc_android.R.layout.purchase_bottom_sheet);
      sKeys.put("layout/update_bottom_sheet_0", tech.solviria.utc_android.R.layout.update_bottom_sheet);
    }
  }
}
