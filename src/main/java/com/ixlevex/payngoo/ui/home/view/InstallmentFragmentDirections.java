/*
 * Describes the single navigation action with id
 * action_installmentFragment_to_addPaymentCardFragment, which carries four required strings. The
 * static factory passes invoice_id, invoice_code, total_amount and installment_month to a private
 * constructor that rejects any null. The setters replace a value under the same check, so the
 * private map always holds all four non-null strings. getArguments copies them into a new Bundle,
 * while equals, hashCode and toString read them back together with the action id.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

public class InstallmentFragmentDirections {
  /**
   * Private, so the class only offers the static factory and is never instantiated.
   */
  private InstallmentFragmentDirections() {
  }

  @NonNull
  public static ActionInstallmentFragmentToAddPaymentCardFragment actionInstallmentFragmentToAddPaymentCardFragment(
      @NonNull String invoiceId, @NonNull String invoiceCode, @NonNull String totalAmount,
      @NonNull String installmentMonth) {
    // The first three keys match the ones InstallmentFragmentArgs reads, so its values can be
    // passed on unchanged, with installment_month added.
    return new ActionInstallmentFragmentToAddPaymentCardFragment(invoiceId, invoiceCode, totalAmount, installmentMonth);
  }

  public static class ActionInstallmentFragmentToAddPaymentCardFragment implements NavDirections {
    /**
     * Raw map from argument key to String value. From construction on it always holds all four
     * keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionInstallmentFragmentToAddPaymentCardFragment(@NonNull String invoiceId,
        @NonNull String invoiceCode, @NonNull String totalAmount,
        @NonNull String installmentMonth) {
      // Checks run in parameter order, so when invoiceId and installmentMonth are both null, the
      // exception names invoice_id.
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
      // installment_month is kept as a String like the others; nothing here parses or range-checks
      // it.
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("installment_month", installmentMonth);
    }

    @NonNull
    public ActionInstallmentFragmentToAddPaymentCardFragment setInvoiceId(
        @NonNull String invoiceId) {
      // Each setter rejects null before overwriting, which keeps the four-key, non-null rule, and
      // returns this for chaining.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    public ActionInstallmentFragmentToAddPaymentCardFragment setInvoiceCode(
        @NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    public ActionInstallmentFragmentToAddPaymentCardFragment setTotalAmount(
        @NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @NonNull
    public ActionInstallmentFragmentToAddPaymentCardFragment setInstallmentMonth(
        @NonNull String installmentMonth) {
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("installment_month", installmentMonth);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because all four keys are always present, each guard passes and the Bundle always carries
      // four strings.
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
      if (arguments.containsKey("installment_month")) {
        String installmentMonth = (String) arguments.get("installment_month");
        __result.putString("installment_month", installmentMonth);
      }
      return __result;
    }

    @NonNull
    public String getInvoiceId() {
      // Never null, because the constructor and every setter refuse null before writing.
      return (String) arguments.get("invoice_id");
    }

    @NonNull
    public String getInvoiceCode() {
      return (String) arguments.get("invoice_code");
    }

    @NonNull
    public String getTotalAmount() {
      return (String) arguments.get("total_amount");
    }

    @NonNull
    public String getInstallmentMonth() {
      return (String) arguments.get("installment_month");
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public int getActionId() {
      // This id selects the navigation action. It also takes part in equals and hashCode.
      return R.id.action_installmentFragment_to_addPaymentCardFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionInstallmentFragmentToAddPaymentCardFragment that = (ActionInstallmentFragmentToAddPaymentCardFragment) object;
      // Checks each of the four arguments in declaration order, key presence first and then value,
      // and finally the action id; the first mismatch returns false.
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
      if (arguments.containsKey("installment_month") != that.arguments.containsKey("installment_month")) {
        return false;
      }
      if (getInstallmentMonth() != null ? !getInstallmentMonth().equals(that.getInstallmentMonth()) : that.getInstallmentMonth() != null) {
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
      // With string hashes a, b, c and d and action id e, the result is 28629151 + 923521a +
      // 29791b + 961c + 31d + e, wrapping on int overflow.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + (getInstallmentMonth() != null ? getInstallmentMonth().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all four values, for example
      // ActionInstallmentFragmentToAddPaymentCardFragment(actionId=<id>){invoiceId=...,
      // installmentMonth=...}.
      return "ActionInstallmentFragmentToAddPaymentCardFragment(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + ", invoiceCode=" + getInvoiceCode()
          + ", totalAmount=" + getTotalAmount()
          + ", installmentMonth=" + getInstallmentMonth()
          + "}";
    }
  }
}
