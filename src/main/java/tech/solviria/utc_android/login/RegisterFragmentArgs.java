/*
 * Reads the register screen's arguments from a navigation bundle and writes them back. fromBundle
 * stores both keys, so the getters can cast without checking. toBundle writes both keys again, so
 * a round trip keeps both values.
 */
package tech.solviria.utc_android.login;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import tech.solviria.utc_android.R;

/**
 * Safe Args arguments of register_fragment, in the shape the Java plugin generates. Both
 * arguments have defaults, so a missing key reads as sign-up with its title.
 */
public class RegisterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to create an instance, and fromBundle always fills both
   * keys.
   */
  private RegisterFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterFragmentArgs __result = new RegisterFragmentArgs();
    // The bundle needs this class loader to rebuild the enum value if it was parcelled.
    bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      RegisterViewModel.Mode mode = (RegisterViewModel.Mode) bundle.get("mode");
      // A key that is present with a null value is an error, unlike a key that is absent.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", RegisterViewModel.Mode.SIGN_UP);
    }
    if (bundle.containsKey("title")) {
      __result.arguments.put("title", bundle.getInt("title"));
    } else {
      __result.arguments.put("title", R.string.sign_up_title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RegisterViewModel.Mode getMode() {
    return (RegisterViewModel.Mode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  public int getTitle() {
    // Never sees a missing key, because fromBundle always stores a title.
    return (int) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putSerializable("mode", Serializable.class.cast(getMode()));
    __result.putInt("title", getTitle());
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RegisterFragmentArgs that = (RegisterFragmentArgs) object;
    return getMode() == that.getMode() && getTitle() == that.getTitle();
  }

  @Override
  public int hashCode() {
    // Uses the same combine as the directions' action, but without the action id.
    int result = 1;
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + getTitle();
    return result;
  }

  @Override
  public String toString() {
    return "RegisterFragmentArgs{"
        + "mode=" + getMode()
        + ", title=" + getTitle()
        + "}";
  }
}
