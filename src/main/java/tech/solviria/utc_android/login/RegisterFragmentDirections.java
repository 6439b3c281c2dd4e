package tech.solviria.utc_android.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import tech.solviria.utc_android.R;

/**
 * Safe Args directions from register_fragment, in the shape the Java plugin generates.
 */
public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_register_fragment_to_login_fragment);
  }
}
