/*
 * Inflates the fragment_invoice_details layout and collects typed references to 26 of its child
 * views, plus the LinearLayout root, into one immutable object. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up every required ID in a fixed order and calls
 * the private constructor only when all of them are found. One absent ID stops the lookup and
 * becomes a NullPointerException naming that ID, so a returned binding never holds a null field.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlevex.payngoo.R;

public final class FragmentInvoiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it only through getRoot, and bind casts
   * the root to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShapeableImageView ivUserImage;

  /**
   * line2, line3, line4 and view further down are typed as plain View, so any kind of view
   * carrying these IDs satisfies the lookup and no narrowing cast can fail for them.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHintFrom;

  @NonNull
  public final TextView tvHintInvoiceCode;

  @NonNull
  public final TextView tvHintServCount;

  @NonNull
  public final TextView tvHintTo;

  @NonNull
  public final TextView tvHintTotal;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvServCount;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given, and
   * because bind passes only non-null lookups, every public field is non-null.
   */
  private FragmentInvoiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnShare,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgTransactionType,
      @NonNull ImageView ivQrCode, @NonNull ShapeableImageView ivUserImage, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull RecyclerView rvServices,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvFrom, @NonNull TextView tvHintFrom,
      @NonNull TextView tvHintInvoiceCode, @NonNull TextView tvHintServCount,
      @NonNull TextView tvHintTo, @NonNull TextView tvHintTotal, @NonNull TextView tvInvoiceCode,
      @NonNull TextView tvReceiverName, @NonNull TextView tvServCount, @NonNull TextView tvTo,
      @NonNull TextView tvTotal, @NonNull TextView tvTransactionType, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.imgTransactionType = imgTransactionType;
    this.ivQrCode = ivQrCode;
    this.ivUserImage = ivUserImage;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rvServices = rvServices;
    this.topAppBar = topAppBar;
    this.tvFrom = tvFrom;
    this.tvHintFrom = tvHintFrom;
    this.tvHintInvoiceCode = tvHintInvoiceCode;
    this.tvHintServCount = tvHintServCount;
    this.tvHintTo = tvHintTo;
    this.tvHintTotal = tvHintTotal;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvReceiverName = tvReceiverName;
    this.tvServCount = tvServCount;
    this.tvTo = tvTo;
    this.tvTotal = tvTotal;
    this.tvTransactionType = tvTransactionType;
    this.view = view;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no parent layout
   * to build layout params from, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; with true
    // it would return the parent instead, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.fragment_invoice_details, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must not
    // be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout holding all required IDs; views are found,
   * not created, so two bind calls on the same root give two bindings that share the same view
   * objects.
   */
  @NonNull
  public static FragmentInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several IDs are absent
      // only the earliest is reported; with both btn_save and tv_total missing, for example, the
      // message names btn_save.
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the result is cast to AppBarLayout on assignment; a view
      // of another class with this ID throws ClassCastException here instead of the missing-ID
      // error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_transaction_type;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.iv_qrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_userImage;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_hint_from;
      TextView tvHintFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintFrom == null) {
        break missingId;
      }

      id = R.id.tv_hint_invoice_code;
      TextView tvHintInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHintInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_hint_servCount;
      TextView tvHintServCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintServCount == null) {
        break missingId;
      }

      id = R.id.tv_hint_to;
      TextView tvHintTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTo == null) {
        break missingId;
      }

      id = R.id.tv_hint_total;
      TextView tvHintTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTotal == null) {
        break missingId;
      }

      id = R.id.tv_invoice_code;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_servCount;
      TextView tvServCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServCount == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException. Arguments follow the constructor's parameter order, so adding a view
      // means updating the lookup, the field and both argument lists together.
      return new FragmentInvoiceDetailsBinding((LinearLayout) rootView, appBarLayout, btnContinue,
          btnSave, btnShare, cardView, imgTransactionType, ivQrCode, ivUserImage, line2, line3,
          line4, rvServices, topAppBar, tvFrom, tvHintFrom, tvHintInvoiceCode, tvHintServCount,
          tvHintTo, tvHintTotal, tvInvoiceCode, tvReceiverName, tvServCount, tvTo, tvTotal,
          tvTransactionType, view);
    }
    // getResourceName turns the numeric ID into its package:type/name form, e.g.
    // com.ixlevex.payngoo:id/btn_save, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no caller gets a half-bound
    // object; concat appends the resource name to the fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
