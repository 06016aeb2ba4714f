/*
 * Carries one string argument, invoiceId, for a navigation destination, converting it between a
 * Bundle or SavedStateHandle and a typed object. Here the key must be present, but its value may
 * be null: the factories reject only a missing key, and the builder accepts null. Every creation
 * path stores the key, so toBundle and toSavedStateHandle always write it, even when its value is
 * null.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HomeActivityArgs() {
  }

  private HomeActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeActivityArgs fromBundle(@NonNull Bundle bundle) {
    HomeActivityArgs __result = new HomeActivityArgs();
    bundle.setClassLoader(HomeActivityArgs.class.getClassLoader());
    // A missing key throws, but a key mapped to null is stored as null, which is why getInvoiceId
    // is @Nullable.
    if (bundle.containsKey("invoiceId")) {
      String invoiceId;
      invoiceId = bundle.getString("invoiceId");
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static HomeActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HomeActivityArgs __result = new HomeActivityArgs();
    // Follows the same rule as fromBundle: the key must exist in the handle, but its value may be
    // null.
    if (savedStateHandle.contains("invoiceId")) {
      String invoiceId;
      invoiceId = savedStateHandle.get("invoiceId");
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getInvoiceId() {
    return (String) arguments.get("invoiceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes the key, even for a null value, so fromBundle reads it back without throwing.
    if (arguments.containsKey("invoiceId")) {
      String invoiceId = (String) arguments.get("invoiceId");
      __result.putString("invoiceId", invoiceId);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("invoiceId")) {
      String invoiceId = (String) arguments.get("invoiceId");
      __result.set("invoiceId", invoiceId);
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
    HomeActivityArgs that = (HomeActivityArgs) object;
    // Compares presence first and then the value with a null-safe equals, so two instances both
    // holding null are equal.
    if (arguments.containsKey("invoiceId") != that.arguments.containsKey("invoiceId")) {
      return false;
    }
    if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null invoiceId hashes to 0, giving 31. A non-null value with hash h gives 31 + h.
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeActivityArgs{"
        + "invoiceId=" + getInvoiceId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(HomeActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores null as well as non-null values, which keeps the key present and so satisfies the
     * factories' presence check after a round trip.
     */
    public Builder(@Nullable String invoiceId) {
      this.arguments.put("invoiceId", invoiceId);
    }

    @NonNull
    public HomeActivityArgs build() {
      // Copies the builder's map into the new instance, so later setInvoiceId calls on this
      // builder do not change it.
      HomeActivityArgs result = new HomeActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInvoiceId(@Nullable String invoiceId) {
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getInvoiceId() {
      return (String) arguments.get("invoiceId");
    }
  }
}
