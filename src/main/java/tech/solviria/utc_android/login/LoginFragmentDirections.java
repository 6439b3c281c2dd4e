/*
 * Builds the navigation action from the login screen to the register screen. The action keeps its
 * two arguments in a map that the setters fill. The getters fall back to sign-up mode and the
 * sign-up title when a value is unset. getArguments always writes both keys, so the register
 * screen gets a complete bundle even when no setter was called.
 */
package tech.solviria.utc_android.login;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import tech.solviria.utc_android.R;

/**
 * Safe Args directions from login_fragment, in the shape the Java plugin generates.
 */
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToRegisterFragment actionLoginFragmentToRegisterFragment() {
    return new ActionLoginFragmentToRegisterFragment();
  }

  public static class ActionLoginFragmentToRegisterFragment implements NavDirections {
    /**
     * Holds only the arguments set through the setters; the getters supply the defaults.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToRegisterFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToRegisterFragment setMode(@NonNull RegisterViewModel.Mode mode) {
      // Java callers can pass null despite the annotation, so null is rejected here before it can
      // reach the bundle.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToRegisterFragment setTitle(int title) {
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The enum mode is stored as Serializable, which every Java enum is.
      __result.putSerializable("mode", Serializable.class.cast(getMode()));
      __result.putInt("title", getTitle());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_login_fragment_to_register_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegisterViewModel.Mode getMode() {
      if (arguments.containsKey("mode")) {
        return (RegisterViewModel.Mode) arguments.get("mode");
      }
      return RegisterViewModel.Mode.SIGN_UP;
    }

    @SuppressWarnings("unchecked")
    public int getTitle() {
      if (arguments.containsKey("title")) {
        // The map holds the boxed Integer that setTitle put, and it is unboxed here.
        return (int) arguments.get("title");
      }
      return R.string.sign_up_title;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLoginFragmentToRegisterFragment that = (ActionLoginFragmentToRegisterFragment) object;
      // Enums compare by identity, so == is exact. Two actions with no setters called are equal
      // because both use the defaults.
      return getMode() == that.getMode() && getTitle() == that.getTitle()
          && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines mode, title and action id with the usual 31 multiplier, matching the fields that
      // equals compares.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
