/*
 * Describes the navigation action from the add-card screen to the payment-processing activity,
 * carrying the four invoice values plus four card values (holder name, number, expiry and CVV).
 * The static factory calls the private constructor, which refuses null for each of the eight
 * values and stores them in the action's map. Setters replace single values on the same object.
 * getArguments turns the map into a fresh Bundle for the navigation component, and getActionId
 * returns the fixed resource id that names the action. Equality and hashing cover all eight values
 * plus that id.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

public class AddPaymentCardFragmentDirections {
  /**
   * Private, so the class only serves as a holder for the static factory method.
   */
  private AddPaymentCardFragmentDirections() {
  }

  /**
   * This is the only way to create the action from outside, because its constructor is private. It
   * passes all eight values through unchanged.
   */
  @NonNull
  public static ActionAddPaymentCardFragmentToProcessPaymentActivity actionAddPaymentCardFragmentToProcessPaymentActivity(
      @NonNull String invoiceId, @NonNull String invoiceCode, @NonNull String totalAmount,
      @NonNull String installmentMonth, @NonNull String cardHolderName,
      @NonNull String cardNumber, @NonNull String cardExpiry, @NonNull String cardCvv) {
    return new ActionAddPaymentCardFragmentToProcessPaymentActivity(invoiceId, invoiceCode, totalAmount, installmentMonth, cardHolderName, cardNumber, cardExpiry, cardCvv);
  }

  public static class ActionAddPaymentCardFragmentToProcessPaymentActivity implements NavDirections {
    /**
     * Maps each of the eight snake_case Bundle keys to its String value. getArguments, the
     * getters, equals, hashCode and toString all read it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddPaymentCardFragmentToProcessPaymentActivity(@NonNull String invoiceId,
        @NonNull String invoiceCode, @NonNull String totalAmount,
        @NonNull String installmentMonth, @NonNull String cardHolderName,
        @NonNull String cardNumber, @NonNull String cardExpiry, @NonNull String cardCvv) {
      // The eight values are checked in parameter order before any is stored. The first null
      // throws IllegalArgumentException naming its key, for example card_number when only that one
      // is null.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      if (cardHolderName == null) {
        throw new IllegalArgumentException("Argument \"card_holder_name\" is marked as non-null but was passed a null value.");
      }
      if (cardNumber == null) {
        throw new IllegalArgumentException("Argument \"card_number\" is marked as non-null but was passed a null value.");
      }
      if (cardExpiry == null) {
        throw new IllegalArgumentException("Argument \"card_expiry\" is marked as non-null but was passed a null value.");
      }
      if (cardCvv == null) {
        throw new IllegalArgumentException("Argument \"card_cvv\" is marked as non-null but was passed a null value.");
      }
      // Stores every value under the key that getArguments later writes into the Bundle. After
      // this, all eight keys are present and non-null.
      this.arguments.put("invoice_id", invoiceId);
      this.arguments.put("invoice_code", invoiceCode);
      this.arguments.put("total_amount", totalAmount);
      this.arguments.put("installment_month", installmentMonth);
      this.arguments.put("card_holder_name", cardHolderName);
      this.arguments.put("card_number", cardNumber);
      this.arguments.put("card_expiry", cardExpiry);
      this.arguments.put("card_cvv", cardCvv);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setInvoiceId(
        @NonNull String invoiceId) {
      // Changes this same action and returns it, so setters can be chained. Null is refused, so
      // the all-non-null rule from the constructor still holds.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setInvoiceCode(
        @NonNull String invoiceCode) {
      // Applies the same pattern as setInvoiceId: reject null, replace the value in place, return
      // this.
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setTotalAmount(
        @NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setInstallmentMonth(
        @NonNull String installmentMonth) {
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("installment_month", installmentMonth);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setCardHolderName(
        @NonNull String cardHolderName) {
      // Applies the same checks to the card fields as to the invoice fields, so a missing card
      // value stops the action before navigation.
      if (cardHolderName == null) {
        throw new IllegalArgumentException("Argument \"card_holder_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_holder_name", cardHolderName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setCardNumber(
        @NonNull String cardNumber) {
      if (cardNumber == null) {
        throw new IllegalArgumentException("Argument \"card_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_number", cardNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setCardExpiry(
        @NonNull String cardExpiry) {
      if (cardExpiry == null) {
        throw new IllegalArgumentException("Argument \"card_expiry\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_expiry", cardExpiry);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentCardFragmentToProcessPaymentActivity setCardCvv(
        @NonNull String cardCvv) {
      if (cardCvv == null) {
        throw new IllegalArgumentException("Argument \"card_cvv\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_cvv", cardCvv);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changing the action afterwards does not affect
      // bundles already handed out. Each key is copied only if it is present; because the
      // constructor fills all eight keys, all eight strings are always written.
      Bundle __result = new Bundle();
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
      if (arguments.containsKey("card_holder_name")) {
        String cardHolderName = (String) arguments.get("card_holder_name");
        __result.putString("card_holder_name", cardHolderName);
      }
      if (arguments.containsKey("card_number")) {
        String cardNumber = (String) arguments.get("card_number");
        __result.putString("card_number", cardNumber);
      }
      if (arguments.containsKey("card_expiry")) {
        String cardExpiry = (String) arguments.get("card_expiry");
        __result.putString("card_expiry", cardExpiry);
      }
      if (arguments.containsKey("card_cvv")) {
        String cardCvv = (String) arguments.get("card_cvv");
        __result.putString("card_cvv", cardCvv);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
      // Cannot return null on this class, since the constructor and every setter refuse null
      // values.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInstallmentMonth() {
      return (String) arguments.get("installment_month");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardHolderName() {
      return (String) arguments.get("card_holder_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardNumber() {
      // Returns the card number exactly as it was passed in; this class applies no formatting or
      // checks beyond non-null.
      return (String) arguments.get("card_number");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardExpiry() {
      return (String) arguments.get("card_expiry");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardCvv() {
      return (String) arguments.get("card_cvv");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddPaymentCardFragmentToProcessPaymentActivity that = (ActionAddPaymentCardFragmentToProcessPaymentActivity) object;
      // For each of the eight keys, compares presence and then the value with a null-safe equals,
      // in the same order as the fields. The first mismatch returns false.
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
      if (arguments.containsKey("card_holder_name") != that.arguments.containsKey("card_holder_name")) {
        return false;
      }
      if (getCardHolderName() != null ? !getCardHolderName().equals(that.getCardHolderName()) : that.getCardHolderName() != null) {
        return false;
      }
      if (arguments.containsKey("card_number") != that.arguments.containsKey("card_number")) {
        return false;
      }
      if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
        return false;
      }
      if (arguments.containsKey("card_expiry") != that.arguments.containsKey("card_expiry")) {
        return false;
      }
      if (getCardExpiry() != null ? !getCardExpiry().equals(that.getCardExpiry()) : that.getCardExpiry() != null) {
        return false;
      }
      if (arguments.containsKey("card_cvv") != that.arguments.containsKey("card_cvv")) {
        return false;
      }
      if (getCardCvv() != null ? !getCardCvv().equals(that.getCardCvv()) : that.getCardCvv() != null) {
        return false;
      }
      // The action id is compared last, after all eight values already match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same 31-multiplier fold as the values' order in equals, with nine terms. The
      // action id comes last, so the final step is result = 31 * result + getActionId(), and int
      // overflow wraps silently.
      int result = 1;
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + (getInstallmentMonth() != null ? getInstallmentMonth().hashCode() : 0);
      result = 31 * result + (getCardHolderName() != null ? getCardHolderName().hashCode() : 0);
      result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
      result = 31 * result + (getCardExpiry() != null ? getCardExpiry().hashCode() : 0);
      result = 31 * result + (getCardCvv() != null ? getCardCvv().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Starts with the action id in parentheses, then lists all eight values exactly as stored,
      // card fields included.
      return "ActionAddPaymentCardFragmentToProcessPaymentActivity(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + ", invoiceCode=" + getInvoiceCode()
          + ", totalAmount=" + getTotalAmount()
          + ", installmentMonth=" + getInstallmentMonth()
          + ", cardHolderName=" + getCardHolderName()
          + ", cardNumber=" + getCardNumber()
          + ", cardExpiry=" + getCardExpiry()
          + ", cardCvv=" + getCardCvv()
          + "}";
    }

    @Override
    public int getActionId() {
      // Returns the resource id of the action in the app's navigation graph. The navigation
      // component uses it to find the destination when navigating with these directions.
      return R.id.action_addPaymentCardFragment_to_processPaymentActivity;
    }
  }
}
