/*
 * Binds every view of the payment-processing layout to a typed, final field so callers avoid
 * repeated id lookups. Callers get an instance from inflate, which inflates the layout and hands
 * the new root to bind, or call bind directly on a root that is already inflated. bind looks up
 * each child view by id in a fixed order. It either builds the binding from all of them or throws,
 * naming the first id it could not find. After the private constructor sets the fields, nothing
 * reassigns them.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing this concrete type. The constructor is private, so the static factories are the only way
 * to get an instance.
 */
public final class ActivityProcessPaymentBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot. bind casts the inflated root to ConstraintLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * The check3ds, collectCardInfo, createSession, processPayment and updateSession prefixes each
   * name four fields of the same shape: an error image, a label, a progress bar and a success
   * image. A new prefix needs its four fields here, four constructor parameters, four lookups in
   * bind and four constructor arguments, all in matching order.
   */
  @NonNull
  public final ImageView check3dsError;

  @NonNull
  public final TextView check3dsLabel;

  @NonNull
  public final ProgressBar check3dsProgress;

  @NonNull
  public final ImageView check3dsSuccess;

  @NonNull
  public final ImageView collectCardInfoError;

  @NonNull
  public final TextView collectCardInfoLabel;

  @NonNull
  public final ProgressBar collectCardInfoProgress;

  @NonNull
  public final ImageView collectCardInfoSuccess;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmCardDescription;

  @NonNull
  public final TextView confirmLabel;

  @NonNull
  public final ImageView createSessionError;

  @NonNull
  public final TextView createSessionLabel;

  @NonNull
  public final ProgressBar createSessionProgress;

  @NonNull
  public final ImageView createSessionSuccess;

  @NonNull
  public final Button doneButton;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to the views it references.
   * Showing or hiding groupConfirm or groupResult therefore toggles those views together.
   */
  @NonNull
  public final Group groupConfirm;

  @NonNull
  public final Group groupResult;

  /**
   * Guidelines are invisible ConstraintLayout anchors. bind still requires each one, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivPaymentStatus;

  /**
   * This nested ConstraintLayout is found by child lookup like the other views, so it must sit
   * below the root and cannot be the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentStatus;

  @NonNull
  public final ImageView processPaymentError;

  @NonNull
  public final TextView processPaymentLabel;

  @NonNull
  public final ProgressBar processPaymentProgress;

  @NonNull
  public final ImageView processPaymentSuccess;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView stepsLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPaymentStatusBody;

  @NonNull
  public final TextView tvPaymentStatusTitle;

  @NonNull
  public final ImageView updateSessionError;

  @NonNull
  public final TextView updateSessionLabel;

  @NonNull
  public final ProgressBar updateSessionProgress;

  @NonNull
  public final ImageView updateSessionSuccess;

  /**
   * Takes the root plus one argument per public field, in field-declaration order. bind passes the
   * arguments by position, and many share a type (TextView, ImageView, ProgressBar), so two
   * arguments of the same type swapped would still compile but bind the wrong views.
   */
  private ActivityProcessPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnDone,
      @NonNull ImageView check3dsError, @NonNull TextView check3dsLabel,
      @NonNull ProgressBar check3dsProgress, @NonNull ImageView check3dsSuccess,
      @NonNull ImageView collectCardInfoError, @NonNull TextView collectCardInfoLabel,
      @NonNull ProgressBar collectCardInfoProgress, @NonNull ImageView collectCardInfoSuccess,
      @NonNull TextView confirmAmount, @NonNull Button confirmButton,
      @NonNull TextView confirmCardDescription, @NonNull TextView confirmLabel,
      @NonNull ImageView createSessionError, @NonNull TextView createSessionLabel,
      @NonNull ProgressBar createSessionProgress, @NonNull ImageView createSessionSuccess,
      @NonNull Button doneButton, @NonNull Group groupConfirm, @NonNull Group groupResult,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivPaymentStatus,
      @NonNull ConstraintLayout layoutPaymentStatus, @NonNull ImageView processPaymentError,
      @NonNull TextView processPaymentLabel, @NonNull ProgressBar processPaymentProgress,
      @NonNull ImageView processPaymentSuccess, @NonNull ImageView resultIcon,
      @NonNull TextView resultText, @NonNull Button startButton, @NonNull TextView stepsLabel,
      @NonNull Toolbar toolbar, @NonNull TextView tvPaymentStatusBody,
      @NonNull TextView tvPaymentStatusTitle, @NonNull ImageView updateSessionError,
      @NonNull TextView updateSessionLabel, @NonNull ProgressBar updateSessionProgress,
      @NonNull ImageView updateSessionSuccess) {
    // These are plain assignments with no null checks. The non-null guarantee comes from bind,
    // which reaches this constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnDone = btnDone;
    this.check3dsError = check3dsError;
    this.check3dsLabel = check3dsLabel;
    this.check3dsProgress = check3dsProgress;
    this.check3dsSuccess = check3dsSuccess;
    this.collectCardInfoError = collectCardInfoError;
    this.collectCardInfoLabel = collectCardInfoLabel;
    this.collectCardInfoProgress = collectCardInfoProgress;
    this.collectCardInfoSuccess = collectCardInfoSuccess;
    this.confirmAmount = confirmAmount;
    this.confirmButton = confirmButton;
    this.confirmCardDescription = confirmCardDescription;
    this.confirmLabel = confirmLabel;
    this.createSessionError = createSessionError;
    this.createSessionLabel = createSessionLabel;
    this.createSessionProgress = createSessionProgress;
    this.createSessionSuccess = createSessionSuccess;
    this.doneButton = doneButton;
    this.groupConfirm = groupConfirm;
    this.groupResult = groupResult;
    this.guidelineEnd = guidelineEnd;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.ivPaymentStatus = ivPaymentStatus;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.processPaymentError = processPaymentError;
    this.processPaymentLabel = processPaymentLabel;
    this.processPaymentProgress = processPaymentProgress;
    this.processPaymentSuccess = processPaymentSuccess;
    this.resultIcon = resultIcon;
    this.resultText = resultText;
    this.startButton = startButton;
    this.stepsLabel = stepsLabel;
    this.toolbar = toolbar;
    this.tvPaymentStatusBody = tvPaymentStatusBody;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
    this.updateSessionError = updateSessionError;
    this.updateSessionLabel = updateSessionLabel;
    this.updateSessionProgress = updateSessionProgress;
    this.updateSessionSuccess = updateSessionSuccess;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The inflater then has no parent from which to build layout params, so
   * the root element's layout attributes are not applied.
   */
  @NonNull
  public static ActivityProcessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params of the parent's type for the root. Attaching is done separately below, so the
    // view returned here is the new layout and not the parent.
    View root = inflater.inflate(R.layout.activity_process_payment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, bind throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants hold every id listed below. It
   * works for a freshly inflated root and for one already attached elsewhere.
   */
  @NonNull
  public static ActivityProcessPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labelled block is the single failure exit. Each failed lookup breaks out of it, and id
    // was set just before that lookup. The only way to leave the block without breaking is the
    // return at its end, so any code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup, not passed inline, so that after a break it still holds
      // the id of the view that was missing.
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Lookups run in declaration order. For example, if appbar is
      // found but btn_done is not, id ends as R.id.btn_done and that name is reported.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_done;
      // The generic return is cast to the declared type. A view with the right id but an
      // incompatible class, say a plain Button where MaterialButton is expected, throws
      // ClassCastException here instead of being reported as missing.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.check_3ds_error;
      ImageView check3dsError = ViewBindings.findChildViewById(rootView, id);
      if (check3dsError == null) {
        break missingId;
      }

      id = R.id.check_3ds_label;
      TextView check3dsLabel = ViewBindings.findChildViewById(rootView, id);
      if (check3dsLabel == null) {
        break missingId;
      }

      id = R.id.check_3ds_progress;
      ProgressBar check3dsProgress = ViewBindings.findChildViewById(rootView, id);
      if (check3dsProgress == null) {
        break missingId;
      }

      id = R.id.check_3ds_success;
      ImageView check3dsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (check3dsSuccess == null) {
        break missingId;
      }

      id = R.id.collect_card_info_error;
      ImageView collectCardInfoError = ViewBindings.findChildViewById(rootView, id);
      if (collectCardInfoError == null) {
        break missingId;
      }

      id = R.id.collect_card_info_label;
      TextView collectCardInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectCardInfoLabel == null) {
        break missingId;
      }

      id = R.id.collect_card_info_progress;
      ProgressBar collectCardInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (collectCardInfoProgress == null) {
        break missingId;
      }

      id = R.id.collect_card_info_success;
      ImageView collectCardInfoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (collectCardInfoSuccess == null) {
        break missingId;
      }

      id = R.id.confirm_amount;
      TextView confirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAmount == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_card_description;
      TextView confirmCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmCardDescription == null) {
        break missingId;
      }

      id = R.id.confirm_label;
      TextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLabel == null) {
        break missingId;
      }

      id = R.id.create_session_error;
      ImageView createSessionError = ViewBindings.findChildViewById(rootView, id);
      if (createSessionError == null) {
        break missingId;
      }

      id = R.id.create_session_label;
      TextView createSessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (createSessionLabel == null) {
        break missingId;
      }

      id = R.id.create_session_progress;
      ProgressBar createSessionProgress = ViewBindings.findChildViewById(rootView, id);
      if (createSessionProgress == null) {
        break missingId;
      }

      id = R.id.create_session_success;
      ImageView createSessionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (createSessionSuccess == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.group_confirm;
      Group groupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirm == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_icons;
      Guideline guidelineIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIcons == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_payment_status;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.layout_payment_status;
      ConstraintLayout layoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentStatus == null) {
        break missingId;
      }

      id = R.id.process_payment_error;
      ImageView processPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (processPaymentError == null) {
        break missingId;
      }

      id = R.id.process_payment_label;
      TextView processPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (processPaymentLabel == null) {
        break missingId;
      }

      id = R.id.process_payment_progress;
      ProgressBar processPaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (processPaymentProgress == null) {
        break missingId;
      }

      id = R.id.process_payment_success;
      ImageView processPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (processPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.steps_label;
      TextView stepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_body;
      TextView tvPaymentStatusBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusBody == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_title;
      TextView tvPaymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.update_session_error;
      ImageView updateSessionError = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionError == null) {
        break missingId;
      }

      id = R.id.update_session_label;
      TextView updateSessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionLabel == null) {
        break missingId;
      }

      id = R.id.update_session_progress;
      ProgressBar updateSessionProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionProgress == null) {
        break missingId;
      }

      id = R.id.update_session_success;
      ImageView updateSessionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionSuccess == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityProcessPaymentBinding((ConstraintLayout) rootView, appbar, btnDone,
          check3dsError, check3dsLabel, check3dsProgress, check3dsSuccess, collectCardInfoError,
          collectCardInfoLabel, collectCardInfoProgress, collectCardInfoSuccess, confirmAmount,
          confirmButton, confirmCardDescription, confirmLabel, createSessionError,
          createSessionLabel, createSessionProgress, createSessionSuccess, doneButton, groupConfirm,
          groupResult, guidelineEnd, guidelineIcons, guidelineStart, ivPaymentStatus,
          layoutPaymentStatus, processPaymentError, processPaymentLabel, processPaymentProgress,
          processPaymentSuccess, resultIcon, resultText, startButton, stepsLabel, toolbar,
          tvPaymentStatusBody, tvPaymentStatusTitle, updateSessionError, updateSessionLabel,
          updateSessionProgress, updateSessionSuccess);
    }
    // Converts the numeric id to its full resource name (package, type and entry), so the message
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it propagates to whoever called inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
