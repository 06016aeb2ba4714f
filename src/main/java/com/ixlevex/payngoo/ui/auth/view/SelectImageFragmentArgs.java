/*
 * Carries one required boolean under the key "isFaceDetect", stored boxed in a map. fromBundle and
 * fromSavedStateHandle demand the key and throw IllegalArgumentException without it; toBundle and
 * toSavedStateHandle write it back. The Builder's map is copied into each built instance, so every
 * construction path stores the key and getIsFaceDetect can unbox it.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds whether the photo is the front of the ID, which must show exactly one face.
 */
public class SelectImageFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelectImageFragmentArgs() {
  }

  private SelectImageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectImageFragmentArgs __result = new SelectImageFragmentArgs();
    bundle.setClassLoader(SelectImageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFaceDetect")) {
      boolean isFaceDetect;
      // The key's presence is checked first, because getBoolean alone returns false for a missing
      // key.
      isFaceDetect = bundle.getBoolean("isFaceDetect");
      __result.arguments.put("isFaceDetect", isFaceDetect);
    } else {
      throw new IllegalArgumentException("Required argument \"isFaceDetect\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectImageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectImageFragmentArgs __result = new SelectImageFragmentArgs();
    if (savedStateHandle.contains("isFaceDetect")) {
      boolean isFaceDetect;
      // The stored Boolean is unboxed here, so a key present with a null value throws
      // NullPointerException.
      isFaceDetect = savedStateHandle.get("isFaceDetect");
      __result.arguments.put("isFaceDetect", isFaceDetect);
    } else {
      throw new IllegalArgumentException("Required argument \"isFaceDetect\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFaceDetect() {
    // Unboxes the stored Boolean; the key is always present, since each path that builds an
    // instance puts it or throws.
    return (Boolean) arguments.get("isFaceDetect");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFaceDetect")) {
      boolean isFaceDetect = (Boolean) arguments.get("isFaceDetect");
      __result.putBoolean("isFaceDetect", isFaceDetect);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFaceDetect")) {
      boolean isFaceDetect = (Boolean) arguments.get("isFaceDetect");
      __result.set("isFaceDetect", isFaceDetect);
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
    SelectImageFragmentArgs that = (SelectImageFragmentArgs) object;
    if (arguments.containsKey("isFaceDetect") != that.arguments.containsKey("isFaceDetect")) {
      return false;
    }
    // A primitive comparison is enough, since the value is always present on both sides.
    if (getIsFaceDetect() != that.getIsFaceDetect()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true and 31 for false.
    result = 31 * result + (getIsFaceDetect() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectImageFragmentArgs{"
        + "isFaceDetect=" + getIsFaceDetect()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SelectImageFragmentArgs original) {
      // Copies the original's entries, so setIsFaceDetect on this Builder leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isFaceDetect) {
      this.arguments.put("isFaceDetect", isFaceDetect);
    }

    @NonNull
    public SelectImageFragmentArgs build() {
      // The private constructor copies the map, so a later setIsFaceDetect does not alter this
      // result.
      SelectImageFragmentArgs result = new SelectImageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFaceDetect(boolean isFaceDetect) {
      this.arguments.put("isFaceDetect", isFaceDetect);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFaceDetect() {
      return (Boolean) arguments.get("isFaceDetect");
    }
  }
}
