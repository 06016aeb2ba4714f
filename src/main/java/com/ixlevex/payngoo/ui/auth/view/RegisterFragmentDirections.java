/*
 * Builds the action toward sign-up verification with two required arguments, a RequestVerifySignup
 * and a phone string. The factory passes both to a private constructor that rejects null, and the
 * setters replace either value under the same check. getArguments writes both into a Bundle under
 * the keys "requestVerifySignUp" and "phone". getActionId supplies the action id, and a
 * NavController needs both to navigate.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The register screen's way on to the sign-up code check, used by both of its tabs.
 */
public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static ActionVerifySignUpFragment actionVerifySignUpFragment(@NonNull RequestVerifySignup requestVerifySignUp, @NonNull String phone) {
    return new ActionVerifySignUpFragment(requestVerifySignUp, phone);
  }

  public static class ActionVerifySignUpFragment implements NavDirections {
    /**
     * Keyed by argument name; getArguments uses these same keys when it builds the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    private ActionVerifySignUpFragment(@NonNull RequestVerifySignup requestVerifySignUp, @NonNull String phone) {
      // Null is checked at runtime because Java callers can ignore @NonNull.
      if (requestVerifySignUp == null) {
        throw new IllegalArgumentException("Argument \"requestVerifySignUp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestVerifySignUp", requestVerifySignUp);
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifySignUpFragment setRequestVerifySignUp(@NonNull RequestVerifySignup requestVerifySignUp) {
      // Setters return this, so calls can be chained before navigating.
      if (requestVerifySignUp == null) {
        throw new IllegalArgumentException("Argument \"requestVerifySignUp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestVerifySignUp", requestVerifySignUp);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifySignUpFragment setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The request goes in as Parcelable when its class is Parcelable, else as Serializable; a
      // class that is neither throws UnsupportedOperationException.
      if (arguments.containsKey("requestVerifySignUp")) {
        RequestVerifySignup requestVerifySignUp = (RequestVerifySignup) arguments.get("requestVerifySignUp");
        if (Parcelable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestVerifySignup.class) || requestVerifySignUp == null) {
          __result.putParcelable("requestVerifySignUp", Parcelable.class.cast(requestVerifySignUp));
        } else if (Serializable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestVerifySignup.class)) {
          __result.putSerializable("requestVerifySignUp", Serializable.class.cast(requestVerifySignUp));
        } else {
          throw new UnsupportedOperationException(com.ixlevex.payngoo.data.model.user.RequestVerifySignup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        // phone is a String, so it goes in with putString and needs no type check.
        __result.putString("phone", phone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionVerifySignUpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RequestVerifySignup getRequestVerifySignUp() {
      return (RequestVerifySignup) arguments.get("requestVerifySignUp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifySignUpFragment that = (ActionVerifySignUpFragment) object;
      if (arguments.containsKey("requestVerifySignUp") != that.arguments.containsKey("requestVerifySignUp")) {
        return false;
      }
      // Two actions are equal only when both arguments and the action id match.
      if (getRequestVerifySignUp() != null ? !getRequestVerifySignUp().equals(that.getRequestVerifySignUp()) : that.getRequestVerifySignUp() != null) {
        return false;
      }
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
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
      result = 31 * result + (getRequestVerifySignUp() != null ? getRequestVerifySignUp().hashCode() : 0);
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      // The hash folds the fields in order: ((31 + requestHash) * 31 + phoneHash) * 31 + actionId,
      // wrapping on int overflow. For example, hashes 1 and 2 with id 3 give (32 * 31 + 2) * 31 +
      // 3 = 30817.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifySignUpFragment(actionId=" + getActionId() + "){"
          + "requestVerifySignUp=" + getRequestVerifySignUp()
          + ", phone=" + getPhone()
          + "}";
    }
  }
}
