/*
 * actionVerifyCode is the only way to get an ActionVerifyCode, since both constructors are
 * private. The returned object keeps the phone in a map, turns it into a Bundle on getArguments
 * and reports its action id for the navigation controller. Equality and hashing cover the phone
 * and the action id, so two actions built with the same phone compare equal.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

/**
 * Leads from the forgotten-password screen to the code check, carrying the phone.
 */
public class ForgetPassFragmentDirections {
  private ForgetPassFragmentDirections() {
  }

  @NonNull
  public static ActionVerifyCode actionVerifyCode(@NonNull String phone) {
    return new ActionVerifyCode(phone);
  }

  public static class ActionVerifyCode implements NavDirections {
    /**
     * Holds each argument under its own name; getArguments copies only the keys present here, and
     * the constructor always puts phone.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    private ActionVerifyCode(@NonNull String phone) {
      // Null is refused at runtime too, since Java callers can ignore the annotation.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyCode setPhone(@NonNull String phone) {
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
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionVerifyCode;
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
      ActionVerifyCode that = (ActionVerifyCode) object;
      // Compares key presence first, then the values, with null counted as equal to null, then the
      // action id.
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
      // Standard 31-based mixing; with a null phone the result is 31 * (31 + 0) + action id, that
      // is 961 plus the id.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyCode(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }
}
