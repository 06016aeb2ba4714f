/*
 * Reads and writes the required, non-null invoiceId argument of the web invoice details screen,
 * the value that ActionInvoiceDetailsFragmentToInvoiceDetailsWeb puts in its Bundle. fromBundle
 * and fromSavedStateHandle throw IllegalArgumentException when the key is missing or maps to null,
 * so any instance they return holds a non-null String. The Builder enforces the same rule in its
 * String constructor and setter, and toBundle and toSavedStateHandle write the value back under
 * the same key.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InvoiceDetailsWebArgs implements NavArgs {
  /**
   * Every creation path checks for null, so this map always holds an invoiceId entry with a
   * non-null value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private InvoiceDetailsWebArgs() {
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private InvoiceDetailsWebArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static InvoiceDetailsWebArgs fromBundle(@NonNull Bundle bundle) {
    InvoiceDetailsWebArgs __result = new InvoiceDetailsWebArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(InvoiceDetailsWebArgs.class.getClassLoader());
    // Unlike InvoiceDetailsFragmentArgs, absence is an error: an empty Bundle throws the "Required
    // argument" exception, while a key present with a null value throws the "non-null" one.
    if (bundle.containsKey("invoiceId")) {
      String invoiceId;
      invoiceId = bundle.getString("invoiceId");
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static InvoiceDetailsWebArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InvoiceDetailsWebArgs __result = new InvoiceDetailsWebArgs();
    // Same two failure cases as fromBundle; the generic get is assigned to a String, so a stored
    // value of another type fails with ClassCastException.
    if (savedStateHandle.contains("invoiceId")) {
      String invoiceId;
      invoiceId = savedStateHandle.get("invoiceId");
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInvoiceId() {
    return (String) arguments.get("invoiceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("SyntheticAccessor")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check always passes for instances of this class, so the key is always written.
    if (arguments.containsKey("invoiceId")) {
      String invoiceId = (String) arguments.get("invoiceId");
      __result.putString("invoiceId", invoiceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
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
    InvoiceDetailsWebArgs that = (InvoiceDetailsWebArgs) object;
    // With the key always present, this reduces to comparing the two id strings.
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
    // An id of "a" gives 31*1 + 97 = 128.
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvoiceDetailsWebArgs{"
        + "invoiceId=" + getInvoiceId()
        + "}";
  }

  /**
   * Has no empty constructor, so a Builder always starts with an invoiceId, either copied from an
   * existing instance or passed in.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    public Builder(InvoiceDetailsWebArgs original) {
      // Copies entries, so changing this Builder leaves original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String invoiceId) {
      // Enforced at runtime because @NonNull alone is not checked.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoiceId", invoiceId);
    }

    @NonNull
    public InvoiceDetailsWebArgs build() {
      // Copies the current map, so setInvoiceId calls after build do not reach the returned
      // instance.
      InvoiceDetailsWebArgs result = new InvoiceDetailsWebArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Builder setInvoiceId(@NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getInvoiceId() {
      return (String) arguments.get("invoiceId");
    }
  }
}
