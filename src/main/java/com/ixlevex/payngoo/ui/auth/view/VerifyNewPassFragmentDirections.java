/*
 * Wraps the password-update request in a navigation action whose id is R.id.actionNewPassFragment.
 * The static factory hands the request to ActionNewPassFragment, which holds it in a map keyed by
 * argument name. The navigation library then reads getActionId and getArguments, and getArguments
 * turns the map into a Bundle under the key "requestUpdatePassword". The target screen must read
 * the value back under that same key.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;
import com.ixlevex.payngoo.data.model.user.RequestUpdatePassword;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Leads from the password-reset code check to the new password screen with the phone and code.
 */
public class VerifyNewPassFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private VerifyNewPassFragmentDirections() {
  }

  /**
   * A null request fails in the constructor with IllegalArgumentException, before any navigation
   * is attempted.
   */
  @NonNull
  public static ActionNewPassFragment actionNewPassFragment(@NonNull RequestUpdatePassword requestUpdatePassword) {
    return new ActionNewPassFragment(requestUpdatePassword);
  }

  public static class ActionNewPassFragment implements NavDirections {
    /**
     * The request is always present, because both the constructor and the setter reject null
     * before putting it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    private ActionNewPassFragment(@NonNull RequestUpdatePassword requestUpdatePassword) {
      // @NonNull is only an annotation, so this check is what actually stops a null.
      if (requestUpdatePassword == null) {
        throw new IllegalArgumentException("Argument \"requestUpdatePassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestUpdatePassword", requestUpdatePassword);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewPassFragment setRequestUpdatePassword(@NonNull RequestUpdatePassword requestUpdatePassword) {
      if (requestUpdatePassword == null) {
        throw new IllegalArgumentException("Argument \"requestUpdatePassword\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored request and returns this, so calls can be chained before navigating.
      this.arguments.put("requestUpdatePassword", requestUpdatePassword);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestUpdatePassword")) {
        RequestUpdatePassword requestUpdatePassword = (RequestUpdatePassword) arguments.get("requestUpdatePassword");
        // The test is on the declared class, not the instance, so every value takes the same
        // branch. Parcelable wins if the class implements both interfaces.
        if (Parcelable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestUpdatePassword.class) || requestUpdatePassword == null) {
          __result.putParcelable("requestUpdatePassword", Parcelable.class.cast(requestUpdatePassword));
        } else if (Serializable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestUpdatePassword.class)) {
          __result.putSerializable("requestUpdatePassword", Serializable.class.cast(requestUpdatePassword));
        } else {
          // Reached only if the request class implements neither interface, and then on every
          // call.
          throw new UnsupportedOperationException(com.ixlevex.payngoo.data.model.user.RequestUpdatePassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionNewPassFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RequestUpdatePassword getRequestUpdatePassword() {
      return (RequestUpdatePassword) arguments.get("requestUpdatePassword");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewPassFragment that = (ActionNewPassFragment) object;
      // Both sides always hold the key when built through the factory, so equality rests on the
      // request's equals and the action id.
      if (arguments.containsKey("requestUpdatePassword") != that.arguments.containsKey("requestUpdatePassword")) {
        return false;
      }
      if (getRequestUpdatePassword() != null ? !getRequestUpdatePassword().equals(that.getRequestUpdatePassword()) : that.getRequestUpdatePassword() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a request hash of 5 gives 31 * (31 + 5) + actionId, that is 1116 + actionId.
      result = 31 * result + (getRequestUpdatePassword() != null ? getRequestUpdatePassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewPassFragment(actionId=" + getActionId() + "){"
          + "requestUpdatePassword=" + getRequestUpdatePassword()
          + "}";
    }
  }
}
