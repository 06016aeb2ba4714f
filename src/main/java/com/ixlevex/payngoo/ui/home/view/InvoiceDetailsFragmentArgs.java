/*
 * Holds the single optional invoiceId argument for the invoice details screen and moves it between
 * a HashMap, an Android Bundle and a SavedStateHandle. An instance comes from fromBundle or
 * fromSavedStateHandle when the screen opens, or from Builder. toBundle and toSavedStateHandle
 * turn it back into a Bundle or a handle. The two readers always store the invoiceId key, mapping
 * it to null when the source lacks it, so a missing id and an explicit null both read back as null
 * through getInvoiceId.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InvoiceDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the map is private and this class has no setter, so an instance keeps
   * the value it was created with.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private InvoiceDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private InvoiceDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later calls on that Builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static InvoiceDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InvoiceDetailsFragmentArgs __result = new InvoiceDetailsFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(InvoiceDetailsFragmentArgs.class.getClassLoader());
    // A missing key is not an error here: the else branch stores null, so fromBundle(new
    // Bundle()).getInvoiceId() returns null.
    if (bundle.containsKey("invoiceId")) {
      String invoiceId;
      invoiceId = bundle.getString("invoiceId");
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      __result.arguments.put("invoiceId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static InvoiceDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InvoiceDetailsFragmentArgs __result = new InvoiceDetailsFragmentArgs();
    // Same rule as fromBundle: an absent key becomes a stored null rather than an exception.
    if (savedStateHandle.contains("invoiceId")) {
      String invoiceId;
      invoiceId = savedStateHandle.get("invoiceId");
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      __result.arguments.put("invoiceId", null);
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
  @SuppressLint("SyntheticAccessor")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch runs only for an instance built from the empty Builder(); it still writes
    // invoiceId holding null, so the returned Bundle always contains the key.
    if (arguments.containsKey("invoiceId")) {
      String invoiceId = (String) arguments.get("invoiceId");
      __result.putString("invoiceId", invoiceId);
    } else {
      __result.putString("invoiceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Like toBundle, always sets the key, using null when the map lacks it.
    if (arguments.containsKey("invoiceId")) {
      String invoiceId = (String) arguments.get("invoiceId");
      __result.set("invoiceId", invoiceId);
    } else {
      __result.set("invoiceId", null);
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
    InvoiceDetailsFragmentArgs that = (InvoiceDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance from the empty Builder (no key) differs from
    // one made by fromBundle on an empty bundle (key mapped to null), although both return null
    // from getInvoiceId.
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
    // Hashes only the value, so the two instances above share a hash, which equals allows; a null
    // id gives 31*1+0 = 31.
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvoiceDetailsFragmentArgs{"
        + "invoiceId=" + getInvoiceId()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map; build copies the map again, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    public Builder(InvoiceDetailsFragmentArgs original) {
      // Copies entries, so changing this Builder leaves original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public InvoiceDetailsFragmentArgs build() {
      InvoiceDetailsFragmentArgs result = new InvoiceDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Builder setInvoiceId(@Nullable String invoiceId) {
      // Null is accepted and stored as a present key with a null value.
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getInvoiceId() {
      return (String) arguments.get("invoiceId");
    }
  }
}
