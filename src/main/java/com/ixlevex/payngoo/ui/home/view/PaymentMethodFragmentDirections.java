/*
 * Builds typed navigation requests for three exits from the payment-method screen: to the
 * PayFortActivity destination, to the installment screen and to the add-card screen. Each static
 * factory passes its strings to a private constructor of a nested NavDirections class. That
 * constructor rejects nulls and stores each value in a private map under its Bundle key, such as
 * invoice_id. Setters overwrite one entry and return the same object so calls can be chained. A
 * NavController given one of these objects reads getActionId for the route and getArguments for
 * the Bundle; equals and hashCode compare the stored values together with the action id.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

public class PaymentMethodFragmentDirections {
  /**
   * Private, so the outer class is only a holder for the static factories and is never
   * instantiated.
   */
  private PaymentMethodFragmentDirections() {
  }

  /**
   * Entry point for the move to the activity; all four values are required and reach the
   * destination as string arguments.
   */
  @NonNull
  public static ActionPaymentMethodFragmentToPayFortActivity actionPaymentMethodFragmentToPayFortActivity(
      @NonNull String cardToken, @NonNull String invoiceId, @NonNull String invoiceCode,
      @NonNull String totalAmount) {
    // The @NonNull annotations do not stop a Java caller from passing null at runtime, so the
    // constructor repeats the check and throws IllegalArgumentException instead of returning an
    // object.
    return new ActionPaymentMethodFragmentToPayFortActivity(cardToken, invoiceId, invoiceCode, totalAmount);
  }

  /**
   * Same invoice fields as the activity action but without a card token, since the installment
   * screen is reached before a card is chosen.
   */
  @NonNull
  public static ActionPaymentMethodFragmentToInstallmentFragment actionPaymentMethodFragmentToInstallmentFragment(
      @NonNull String invoiceId, @NonNull String invoiceCode, @NonNull String totalAmount) {
    // A null in any of the three strings throws from the constructor, so a caller never receives a
    // half-filled action.
    return new ActionPaymentMethodFragmentToInstallmentFragment(invoiceId, invoiceCode, totalAmount);
  }

  /**
   * Adds installmentMonth to the invoice fields, so the add-card screen receives the chosen month
   * along with the invoice.
   */
  @NonNull
  public static ActionPaymentMethodFragmentToAddPaymentCardFragment actionPaymentMethodFragmentToAddPaymentCardFragment(
      @NonNull String invoiceId, @NonNull String invoiceCode, @NonNull String totalAmount,
      @NonNull String installmentMonth) {
    return new ActionPaymentMethodFragmentToAddPaymentCardFragment(invoiceId, invoiceCode, totalAmount, installmentMonth);
  }

  /**
   * Holds the four arguments for the activity action; the map is the only store, and getters,
   * getArguments, equals, hashCode and toString all read from it.
   */
  public static class ActionPaymentMethodFragmentToPayFortActivity implements NavDirections {
    /**
     * Raw map from Bundle key to value; the keys mix cardToken in camel case with invoice_id,
     * invoice_code and total_amount in snake case, and these exact strings are what the
     * destination receives.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentMethodFragmentToPayFortActivity(@NonNull String cardToken,
        @NonNull String invoiceId, @NonNull String invoiceCode, @NonNull String totalAmount) {
      // Arguments are checked and stored one at a time, so a null totalAmount still throws after
      // the first three entries were put; the partly filled map is lost with the object because
      // the constructor never returns.
      if (cardToken == null) {
        throw new IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardToken", cardToken);
      if (invoiceId == null) {
        // The message names the Bundle key invoice_id, not the Java parameter invoiceId, so a
        // crash log shows the key the destination expects.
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
    public ActionPaymentMethodFragmentToPayFortActivity setCardToken(@NonNull String cardToken) {
      if (cardToken == null) {
        throw new IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardToken", cardToken);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToPayFortActivity setInvoiceId(@NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToPayFortActivity setInvoiceCode(@NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToPayFortActivity setTotalAmount(@NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present entry into a new Bundle as a string. The constructor puts all four
      // keys and nothing removes one, so every guard is true and the Bundle always carries four
      // strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardToken")) {
        String cardToken = (String) arguments.get("cardToken");
        __result.putString("cardToken", cardToken);
      }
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
    public String getCardToken() {
      // Plain cast of the map value; it is non-null here because both the constructor and the
      // setter reject null.
      return (String) arguments.get("cardToken");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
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

    @Override
    public boolean equals(Object object) {
      // Equal only when both objects are this exact class, agree on which keys are present, hold
      // equal values for each key and share the action id; the ternaries treat two null values as
      // equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentMethodFragmentToPayFortActivity that = (ActionPaymentMethodFragmentToPayFortActivity) object;
      // Presence is compared before value because map.get returns null both for a missing key and
      // for a key mapped to null, and the value check alone could not tell those apart.
      if (arguments.containsKey("cardToken") != that.arguments.containsKey("cardToken")) {
        return false;
      }
      if (getCardToken() != null ? !getCardToken().equals(that.getCardToken()) : that.getCardToken() != null) {
        return false;
      }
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
      // The action id is fixed per class, so after the class check this comparison always passes;
      // it keeps equals in line with hashCode, which also folds the id in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the values in the fixed order cardToken, invoiceId, invoiceCode, totalAmount, then
      // the action id, each step as 31 * result + next; int overflow wraps silently, and a null
      // value adds 0.
      result = 31 * result + (getCardToken() != null ? getCardToken().hashCode() : 0);
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument through the getters, so the text reflects any
      // values changed by the setters.
      return "ActionPaymentMethodFragmentToPayFortActivity(actionId=" + getActionId() + "){"
          + "cardToken=" + getCardToken()
          + ", invoiceId=" + getInvoiceId()
          + ", invoiceCode=" + getInvoiceCode()
          + ", totalAmount=" + getTotalAmount()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that the NavController follows; it also takes part in
      // equals, hashCode and toString.
      return R.id.action_paymentMethodFragment_to_payFortActivity;
    }
  }

  /**
   * Holds the three invoice arguments for the move to the installment screen, with the same
   * map-backed layout as the activity action.
   */
  public static class ActionPaymentMethodFragmentToInstallmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores invoice_id, invoice_code and total_amount in that order; a null stops construction at
     * the first failing argument.
     */
    private ActionPaymentMethodFragmentToInstallmentFragment(@NonNull String invoiceId,
        @NonNull String invoiceCode, @NonNull String totalAmount) {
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
    public ActionPaymentMethodFragmentToInstallmentFragment setInvoiceId(@NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToInstallmentFragment setInvoiceCode(
        @NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToInstallmentFragment setTotalAmount(
        @NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All three keys are always present after construction, so the Bundle always holds
      // invoice_id, invoice_code and total_amount as strings.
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
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The class check above guarantees this cast succeeds; from here each key is compared by
      // presence, then by value.
      ActionPaymentMethodFragmentToInstallmentFragment that = (ActionPaymentMethodFragmentToInstallmentFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-based fold as the activity action, over three strings then the action id; two
      // actions with the same invoice values but different classes still differ through the action
      // id and the class check in equals.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentMethodFragmentToInstallmentFragment(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + ", invoiceCode=" + getInvoiceCode()
          + ", totalAmount=" + getTotalAmount()
          + "}";
    }

    @Override
    public int getActionId() {
      // Route id for the installment screen; it separates this action from the other two even when
      // the invoice values match.
      return R.id.action_paymentMethodFragment_to_installmentFragment;
    }
  }

  /**
   * Holds the invoice arguments plus installment_month for the move to the add-card screen, again
   * backed by one private map.
   */
  public static class ActionPaymentMethodFragmentToAddPaymentCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All four values are required, installmentMonth included, so the add-card screen can count on
     * a month even when the user reaches it from this screen.
     */
    private ActionPaymentMethodFragmentToAddPaymentCardFragment(@NonNull String invoiceId,
        @NonNull String invoiceCode, @NonNull String totalAmount,
        @NonNull String installmentMonth) {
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
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      // Stored last, so a null installmentMonth throws only after the three invoice keys were
      // already put into the discarded map.
      this.arguments.put("installment_month", installmentMonth);
    }

    @NonNull
    public ActionPaymentMethodFragmentToAddPaymentCardFragment setInvoiceId(
        @NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToAddPaymentCardFragment setInvoiceCode(
        @NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToAddPaymentCardFragment setTotalAmount(
        @NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @NonNull
    public ActionPaymentMethodFragmentToAddPaymentCardFragment setInstallmentMonth(
        @NonNull String installmentMonth) {
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("installment_month", installmentMonth);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the four string arguments in a fixed order; since the constructor fills every key,
      // each guard passes and the Bundle always has four entries.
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
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Safe cast because getClass matched; equals then checks the four keys in the same order as
      // getArguments before comparing action ids.
      ActionPaymentMethodFragmentToAddPaymentCardFragment that = (ActionPaymentMethodFragmentToAddPaymentCardFragment) object;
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
      // The month is compared with String.equals, so the same month written two ways, such as with
      // and without a leading zero, makes the actions unequal.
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
      // Folds invoiceId, invoiceCode, totalAmount and installmentMonth, then the action id, each
      // as 31 * result + hash, so changing only the month changes the hash.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + (getInstallmentMonth() != null ? getInstallmentMonth().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentMethodFragmentToAddPaymentCardFragment(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + ", invoiceCode=" + getInvoiceCode()
          + ", totalAmount=" + getTotalAmount()
          + ", installmentMonth=" + getInstallmentMonth()
          + "}";
    }

    @Override
    public int getActionId() {
      // Route id for the add-card screen, read by the NavController and included in equals and
      // hashCode.
      return R.id.action_paymentMethodFragment_to_addPaymentCardFragment;
    }
  }
}
