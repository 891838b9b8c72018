package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;
import com.draviza.mediation.bannerads.CAMediatedBannerView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Holds direct references to the views of the start_chat layout, looked up once by id so callers
 * never search the tree again.
 */
public final class StartChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CAMediatedBannerView consoliBannerView;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final RadioButton rbBusinessWhatsapp;

  @NonNull
  public final RadioButton rbGbWhatsapp;

  @NonNull
  public final RadioButton rbWhatsapp;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RadioGroup rgWhatsapp;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLogin;

  public StartChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendMessage,
      @NonNull CountryCodePicker ccp, @NonNull ImageView close,
      @NonNull CAMediatedBannerView consoliBannerView, @NonNull EditText phoneNumberEdt,
      @NonNull RadioButton rbBusinessWhatsapp, @NonNull RadioButton rbGbWhatsapp,
      @NonNull RadioButton rbWhatsapp, @NonNull RelativeLayout relativeLayout,
      @NonNull RadioGroup rgWhatsapp, @NonNull TextView textView2, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.ccp = ccp;
    this.close = close;
    this.consoliBannerView = consoliBannerView;
    this.phoneNumberEdt = phoneNumberEdt;
    this.rbBusinessWhatsapp = rbBusinessWhatsapp;
    this.rbGbWhatsapp = rbGbWhatsapp;
    this.rbWhatsapp = rbWhatsapp;
    this.relativeLayout = relativeLayout;
    this.rgWhatsapp = rgWhatsapp;
    this.textView2 = textView2;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so the layout parameters come from
    // parent while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.start_chat, parent, false);
    // When attachToParent is true, parent must not be null or addView throws; the one-argument
    // overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every required view is checked in turn; the first null breaks out with id still naming that
    // view, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_send_message;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.consoli_banner_view;
      CAMediatedBannerView consoliBannerView = ViewBindings.findChildViewById(rootView, id);
      if (consoliBannerView == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.rb_business_whatsapp;
      RadioButton rbBusinessWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessWhatsapp == null) {
        break missingId;
      }

      id = R.id.rb_gb_whatsapp;
      RadioButton rbGbWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rbGbWhatsapp == null) {
        break missingId;
      }

      id = R.id.rb_whatsapp;
      RadioButton rbWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rbWhatsapp == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rg_whatsapp;
      RadioGroup rgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rgWhatsapp == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root throws
      // ClassCastException here, not the missing-view error.
      return new StartChatBinding((ConstraintLayout) rootView, btnSendMessage, ccp, close,
          consoliBannerView, phoneNumberEdt, rbBusinessWhatsapp, rbGbWhatsapp, rbWhatsapp,
          relativeLayout, rgWhatsapp, textView2, tvLogin);
    }
    // Reached only when a lookup failed; the resource name of the recorded id makes the exception
    // say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
