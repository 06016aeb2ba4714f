/*
 * Offers two navigation actions from the sign-up code screen. The image-capture action keeps its
 * boolean in a map keyed by argument name and writes it to the Bundle under "isFaceDetect". The
 * login action carries no arguments, so ActionOnlyNavDirections with just the id is enough.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

/**
 * Actions out of the sign-up code screen: to capture an ID photo (true for the front, with the face
 * check) or back to the login screen.
 */
public class VerifySignUpFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private VerifySignUpFragmentDirections() {
  }

  @NonNull
  public static ActionVerifySignUpFragmentToSelectImageFragment actionVerifySignUpFragmentToSelectImageFragment(boolean isFaceDetect) {
    return new ActionVerifySignUpFragmentToSelectImageFragment(isFaceDetect);
  }

  /**
   * Carries only the action id R.id.actionLoginFragment; the login screen gets no arguments from
   * here.
   */
  @NonNull
  public static NavDirections actionLoginFragment() {
    return new ActionOnlyNavDirections(R.id.actionLoginFragment);
  }

  public static class ActionVerifySignUpFragmentToSelectImageFragment implements NavDirections {
    /**
     * The flag is boxed into a Boolean. The constructor always puts it, so the unboxing in the
     * getters never meets a missing key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    private ActionVerifySignUpFragmentToSelectImageFragment(boolean isFaceDetect) {
      this.arguments.put("isFaceDetect", isFaceDetect);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifySignUpFragmentToSelectImageFragment setIsFaceDetect(boolean isFaceDetect) {
      // Returns this, so the flag can be changed on the object the factory returned before
      // navigating.
      this.arguments.put("isFaceDetect", isFaceDetect);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFaceDetect")) {
        boolean isFaceDetect = (Boolean) arguments.get("isFaceDetect");
        __result.putBoolean("isFaceDetect", isFaceDetect);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id, not the factory's name, is what the navigation controller looks up in the graph.
      return R.id.action_verifySignUpFragment_to_selectImageFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFaceDetect() {
      return (Boolean) arguments.get("isFaceDetect");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifySignUpFragmentToSelectImageFragment that = (ActionVerifySignUpFragmentToSelectImageFragment) object;
      if (arguments.containsKey("isFaceDetect") != that.arguments.containsKey("isFaceDetect")) {
        return false;
      }
      // Both sides always hold the key, so this primitive comparison and the action id decide
      // equality.
      if (getIsFaceDetect() != that.getIsFaceDetect()) {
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
      // Example: true gives 31 * 32 + actionId = 992 + actionId; false gives 961 + actionId.
      result = 31 * result + (getIsFaceDetect() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifySignUpFragmentToSelectImageFragment(actionId=" + getActionId() + "){"
          + "isFaceDetect=" + getIsFaceDetect()
          + "}";
    }
  }
}
