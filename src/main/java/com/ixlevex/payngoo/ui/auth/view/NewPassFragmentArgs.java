/*
 * Carries one required RequestUpdatePassword, stored under the key "requestUpdatePassword" in a
 * map. fromBundle and fromSavedStateHandle read it and reject a missing key or a null value with
 * IllegalArgumentException; toBundle and toSavedStateHandle write it back under the same key. The
 * Builder starts from an existing instance or a value and hands its map to the private
 * constructor, which copies it, so later builder calls leave a built instance unchanged.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlevex.payngoo.data.model.user.RequestUpdatePassword;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the phone and code, verified on the previous screen, that the new password is sent with.
 */
public class NewPassFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the key must match between toBundle and fromBundle, or the argument
   * reads as missing.
   */
  private final HashMap arguments = new HashMap();

  private NewPassFragmentArgs() {
  }

  private NewPassFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewPassFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewPassFragmentArgs __result = new NewPassFragmentArgs();
    // Setting the class loader lets the Bundle unparcel the app's own RequestUpdatePassword class.
    bundle.setClassLoader(NewPassFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requestUpdatePassword")) {
      RequestUpdatePassword requestUpdatePassword;
      // A Bundle can hold the value only as Parcelable or Serializable; a class that is neither
      // fails here with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RequestUpdatePassword.class) || Serializable.class.isAssignableFrom(RequestUpdatePassword.class)) {
        requestUpdatePassword = (RequestUpdatePassword) bundle.get("requestUpdatePassword");
      } else {
        throw new UnsupportedOperationException(RequestUpdatePassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected, just like an absent key.
      if (requestUpdatePassword == null) {
        throw new IllegalArgumentException("Argument \"requestUpdatePassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestUpdatePassword", requestUpdatePassword);
    } else {
      throw new IllegalArgumentException("Required argument \"requestUpdatePassword\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewPassFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewPassFragmentArgs __result = new NewPassFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no type check, but it still requires
    // the key and a non-null value.
    if (savedStateHandle.contains("requestUpdatePassword")) {
      RequestUpdatePassword requestUpdatePassword;
      requestUpdatePassword = savedStateHandle.get("requestUpdatePassword");
      if (requestUpdatePassword == null) {
        throw new IllegalArgumentException("Argument \"requestUpdatePassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestUpdatePassword", requestUpdatePassword);
    } else {
      throw new IllegalArgumentException("Required argument \"requestUpdatePassword\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RequestUpdatePassword getRequestUpdatePassword() {
    // Non-null for any instance from fromBundle, fromSavedStateHandle or a Builder, since each of
    // these paths stores a non-null value or throws.
    return (RequestUpdatePassword) arguments.get("requestUpdatePassword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Written as Parcelable when the class is Parcelable, else as Serializable, matching the types
    // fromBundle accepts.
    if (arguments.containsKey("requestUpdatePassword")) {
      RequestUpdatePassword requestUpdatePassword = (RequestUpdatePassword) arguments.get("requestUpdatePassword");
      if (Parcelable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestUpdatePassword.class) || requestUpdatePassword == null) {
        __result.putParcelable("requestUpdatePassword", Parcelable.class.cast(requestUpdatePassword));
      } else if (Serializable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestUpdatePassword.class)) {
        __result.putSerializable("requestUpdatePassword", Serializable.class.cast(requestUpdatePassword));
      } else {
        throw new UnsupportedOperationException(com.ixlevex.payngoo.data.model.user.RequestUpdatePassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("requestUpdatePassword")) {
      RequestUpdatePassword requestUpdatePassword = (RequestUpdatePassword) arguments.get("requestUpdatePassword");
      // Uses the same type choice as toBundle, but writes into a SavedStateHandle for
      // fromSavedStateHandle to read back.
      if (Parcelable.class.isAssignableFrom(RequestUpdatePassword.class) || requestUpdatePassword == null) {
        __result.set("requestUpdatePassword", Parcelable.class.cast(requestUpdatePassword));
      } else if (Serializable.class.isAssignableFrom(RequestUpdatePassword.class)) {
        __result.set("requestUpdatePassword", Serializable.class.cast(requestUpdatePassword));
      } else {
        throw new UnsupportedOperationException(RequestUpdatePassword.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    NewPassFragmentArgs that = (NewPassFragmentArgs) object;
    // Two instances are equal only with the same key presence and values equal by
    // RequestUpdatePassword.equals.
    if (arguments.containsKey("requestUpdatePassword") != that.arguments.containsKey("requestUpdatePassword")) {
      return false;
    }
    if (getRequestUpdatePassword() != null ? !getRequestUpdatePassword().equals(that.getRequestUpdatePassword()) : that.getRequestUpdatePassword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument the result is 31 plus the value's hash, or 31 when the value is null, so
    // equal instances hash alike.
    result = 31 * result + (getRequestUpdatePassword() != null ? getRequestUpdatePassword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewPassFragmentArgs{"
        + "requestUpdatePassword=" + getRequestUpdatePassword()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull NewPassFragmentArgs original) {
      // Copies the original's map entries; the RequestUpdatePassword object itself is shared, not
      // cloned.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull RequestUpdatePassword requestUpdatePassword) {
      // Java callers can pass null despite @NonNull, so this throws at construction rather than
      // when the args are read.
      if (requestUpdatePassword == null) {
        throw new IllegalArgumentException("Argument \"requestUpdatePassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestUpdatePassword", requestUpdatePassword);
    }

    @NonNull
    public NewPassFragmentArgs build() {
      // The private constructor copies the map, so later setRequestUpdatePassword calls leave this
      // result unchanged.
      NewPassFragmentArgs result = new NewPassFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequestUpdatePassword(@NonNull RequestUpdatePassword requestUpdatePassword) {
      if (requestUpdatePassword == null) {
        throw new IllegalArgumentException("Argument \"requestUpdatePassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestUpdatePassword", requestUpdatePassword);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RequestUpdatePassword getRequestUpdatePassword() {
      return (RequestUpdatePassword) arguments.get("requestUpdatePassword");
    }
  }
}
