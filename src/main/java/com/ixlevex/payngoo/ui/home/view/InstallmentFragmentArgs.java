/*
 * Reads and writes the three required, non-null string arguments invoice_id, invoice_code and
 * total_amount. fromBundle and fromSavedStateHandle validate an incoming container key by key and
 * throw IllegalArgumentException on the first missing or null value, so a returned instance always
 * holds all three. toBundle and toSavedStateHandle write them back under the same keys. The nested
 * Builder copies or creates an argument map, lets each value be replaced, and build hands that map
 * to the private constructor, which copies it. The instance map is private and has no setters, so
 * instances act as fixed values for equals and hashCode.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InstallmentFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to String value; it is filled only by the constructors and the two
   * static factories.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Creates an empty instance for the static factories, which fill the map only after each value
   * passes validation.
   */
  private InstallmentFragmentArgs() {
  }

  private InstallmentFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so setter calls made on a Builder after build do not reach an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InstallmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InstallmentFragmentArgs __result = new InstallmentFragmentArgs();
    // Gives the Bundle this class's loader before any read, since a Bundle unparcels its contents
    // lazily on first access.
    bundle.setClassLoader(InstallmentFragmentArgs.class.getClassLoader());
    // A missing key and a null value are separate errors. An absent key throws the "missing"
    // message; a present key with a null value throws the "non-null" message. For example, a
    // Bundle with only invoice_id and invoice_code fails on total_amount, and the partly filled
    // instance is discarded.
    if (bundle.containsKey("invoice_id")) {
      String invoiceId;
      // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
      // entry ends in the non-null error below.
      invoiceId = bundle.getString("invoice_id");
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_id", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invoice_code")) {
      String invoiceCode;
      invoiceCode = bundle.getString("invoice_code");
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_code", invoiceCode);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("total_amount")) {
      String totalAmount;
      totalAmount = bundle.getString("total_amount");
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("total_amount", totalAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"total_amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InstallmentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InstallmentFragmentArgs __result = new InstallmentFragmentArgs();
    // Same validation as fromBundle, but against a SavedStateHandle. Its generic get is cast to
    // String on assignment, so a non-String value throws ClassCastException instead of
    // IllegalArgumentException.
    if (savedStateHandle.contains("invoice_id")) {
      String invoiceId;
      invoiceId = savedStateHandle.get("invoice_id");
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_id", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invoice_code")) {
      String invoiceCode;
      invoiceCode = savedStateHandle.get("invoice_code");
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_code", invoiceCode);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("total_amount")) {
      String totalAmount;
      totalAmount = savedStateHandle.get("total_amount");
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("total_amount", totalAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"total_amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getInvoiceId() {
    // Non-null for every instance from the factories or the Builder, since each of those paths
    // rejects null before storing a value.
    return (String) arguments.get("invoice_id");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getInvoiceCode() {
    return (String) arguments.get("invoice_code");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTotalAmount() {
    return (String) arguments.get("total_amount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key keeps its own guard, but every instance holds all three keys, so the Bundle always
    // gets three strings that fromBundle accepts again.
    if (arguments.containsKey("invoice_id")) {
      String invoiceId = (String) arguments.get("invoice_id");
      __result.putString("invoice_id", invoiceId);
    }
    if (arguments.containsKey("invoice_code")) {
      String invoiceCode = (String) arguments.get("invoice_code");
      __result.putString("invoice_code", invoiceCode);
    }
    if (arguments.containsKey("total_amount")) {
      String totalAmount = (String) arguments.get("total_amount");
      __result.putString("total_amount", totalAmount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh SavedStateHandle with the same three entries, in the form
    // fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("invoice_id")) {
      String invoiceId = (String) arguments.get("invoice_id");
      __result.set("invoice_id", invoiceId);
    }
    if (arguments.containsKey("invoice_code")) {
      String invoiceCode = (String) arguments.get("invoice_code");
      __result.set("invoice_code", invoiceCode);
    }
    if (arguments.containsKey("total_amount")) {
      String totalAmount = (String) arguments.get("total_amount");
      __result.set("total_amount", totalAmount);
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
    // After the same-class check, compares key presence and then value for each argument. Unlike
    // the NavDirections classes, there is no action id to compare.
    InstallmentFragmentArgs that = (InstallmentFragmentArgs) object;
    if (arguments.containsKey("invoice_id") != that.arguments.containsKey("invoice_id")) {
      return false;
    }
    if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
      return false;
    }
    if (arguments.containsKey("invoice_code") != that.arguments.containsKey("invoice_code")) {
      return false;
    }
    if (getInvoiceCode() != null ? !getInvoiceCode().equals(that.getInvoiceCode()) : that.getInvoiceCode() != null) {
      return false;
    }
    if (arguments.containsKey("total_amount") != that.arguments.containsKey("total_amount")) {
      return false;
    }
    if (getTotalAmount() != null ? !getTotalAmount().equals(that.getTotalAmount()) : that.getTotalAmount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With string hashes a, b and c the result is 29791 + 961a + 31b + c, wrapping on int
    // overflow, so equal arguments always hash alike.
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
    result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three values without an action id, for example
    // InstallmentFragmentArgs{invoiceId=..., invoiceCode=..., totalAmount=...}.
    return "InstallmentFragmentArgs{"
        + "invoiceId=" + getInvoiceId()
        + ", invoiceCode=" + getInvoiceCode()
        + ", totalAmount=" + getTotalAmount()
        + "}";
  }

  /**
   * Mutable helper for deriving a changed copy of an instance or for making a new one from three
   * values. Its map belongs only to the Builder.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull InstallmentFragmentArgs original) {
      // Copies the original's entries, so edits made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String invoiceId, @NonNull String invoiceCode,
        @NonNull String totalAmount) {
      // Checks and stores each value in parameter order, throwing on the first null, so a Builder
      // never exists without all three keys.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
    }

    @NonNull
    public InstallmentFragmentArgs build() {
      // The constructor copies this map, so build can be called repeatedly and each result keeps
      // the values current at that moment.
      InstallmentFragmentArgs result = new InstallmentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInvoiceId(@NonNull String invoiceId) {
      // Rejects null, which keeps build from ever producing an instance with a null value.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    public Builder setInvoiceCode(@NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    public Builder setTotalAmount(@NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
      // Reads the Builder's current map, so it reflects any setter calls made since construction.
      return (String) arguments.get("invoice_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceCode() {
      return (String) arguments.get("invoice_code");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalAmount() {
      return (String) arguments.get("total_amount");
    }
  }
}
