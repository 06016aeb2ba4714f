/*
 * Carries one required phone string under the key "phone". fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is missing or its value is null; toBundle and
 * toSavedStateHandle write it back under the same key. A Builder starts from a phone or an
 * existing instance, and its map is copied into each result.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the phone the password-reset code was sent to.
 */
public class VerifyNewPassFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VerifyNewPassFragmentArgs() {
  }

  private VerifyNewPassFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyNewPassFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyNewPassFragmentArgs __result = new VerifyNewPassFragmentArgs();
    bundle.setClassLoader(VerifyNewPassFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      // getString returns null both for a missing key and for a stored null, so presence is
      // checked first to keep the two errors apart.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyNewPassFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VerifyNewPassFragmentArgs __result = new VerifyNewPassFragmentArgs();
    if (savedStateHandle.contains("phone")) {
      String phone;
      // There is no type check here, so a non-String value under "phone" fails with
      // ClassCastException at this assignment.
      phone = savedStateHandle.get("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    // Non-null for every instance, since each construction path stores a non-null phone or throws.
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.set("phone", phone);
    }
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
    VerifyNewPassFragmentArgs that = (VerifyNewPassFragmentArgs) object;
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    // Phones are compared as text with String.equals, so "+1" and "1" do not match.
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the phone's String hash; for "1", whose hash is 49, that gives 80.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifyNewPassFragmentArgs{"
        + "phone=" + getPhone()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull VerifyNewPassFragmentArgs original) {
      // Copies the original's entries, so setPhone here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String phone) {
      // The null check enforces @NonNull at runtime for Java callers.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public VerifyNewPassFragmentArgs build() {
      // The private constructor copies the map, so later setPhone calls do not change this result.
      VerifyNewPassFragmentArgs result = new VerifyNewPassFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }
  }
}
