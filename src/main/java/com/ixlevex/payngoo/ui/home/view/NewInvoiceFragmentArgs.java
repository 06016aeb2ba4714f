/*
 * Holds the phone argument of the new invoice screen and converts it to and from a Bundle or a
 * SavedStateHandle. The key is required but its value may be null: fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException only when the phone key is absent, and store
 * whatever value it maps to, including null. The Builder has no empty constructor, so every
 * instance it builds has the phone key, and toBundle therefore always writes it.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewInvoiceFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every instance holds a phone entry whose value may be null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private NewInvoiceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private NewInvoiceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static NewInvoiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewInvoiceFragmentArgs __result = new NewInvoiceFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(NewInvoiceFragmentArgs.class.getClassLoader());
    // Contrast with InvoiceDetailsWebArgs: a bundle holding phone mapped to null passes and
    // getPhone returns null, while an empty bundle throws.
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static NewInvoiceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewInvoiceFragmentArgs __result = new NewInvoiceFragmentArgs();
    // Same rule as fromBundle: a missing key throws, and a null value is kept.
    if (savedStateHandle.contains("phone")) {
      String phone;
      phone = savedStateHandle.get("phone");
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("SyntheticAccessor")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance, since both readers throw without it and both Builder
    // constructors put it.
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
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
    NewInvoiceFragmentArgs that = (NewInvoiceFragmentArgs) object;
    // With the key always present, only the phone values decide the result; two null phones are
    // equal.
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null phone hashes to 31*1+0 = 31, consistent with two null phones being equal.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewInvoiceFragmentArgs{"
        + "phone=" + getPhone()
        + "}";
  }

  /**
   * Requires a phone value, possibly null, or an existing instance to copy, so the key is set
   * before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    public Builder(NewInvoiceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String phone) {
      // Puts the key even for a null phone, which keeps toBundle writing it.
      this.arguments.put("phone", phone);
    }

    @NonNull
    public NewInvoiceFragmentArgs build() {
      NewInvoiceFragmentArgs result = new NewInvoiceFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Builder setPhone(@Nullable String phone) {
      // Accepts null, so clearing a phone keeps the key with a null value.
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getPhone() {
      return (String) arguments.get("phone");
    }
  }
}
