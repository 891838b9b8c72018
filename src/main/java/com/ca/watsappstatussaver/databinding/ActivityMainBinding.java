/*
 * Holds typed references to the main screen's drawer root and fifteen further fields, built by
 * inflating the layout or by binding an inflated view. bind checks each required child in a fixed
 * order and stops at the first absent one, throwing with that view's resource name. The drawer is
 * not searched for: the root is cast and stored twice, as rootView and drawerLayout, so those two
 * fields hold the same object.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.watsappstatussaver.R;
import com.draviza.mediation.bannerads.CAMediatedBannerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_main: the drawer (root, drawer_layout) with the home content and nav_view, the
 * toolbar row, the tabs and pages, the FAB menu and the banner.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, and getRoot returns it.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ViewPager2 HomePageView;

  @NonNull
  public final TabLayout HomeTabs;

  @NonNull
  public final FloatingActionButton chatFab;

  @NonNull
  public final CAMediatedBannerView consoliBannerView;

  /**
   * Set by casting the root view rather than by a child lookup, because the drawer is the root
   * itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final FloatingActionMenu menuGreen;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView removeAdsIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton whatsAppBusiness;

  @NonNull
  public final FloatingActionButton whatsAppGb;

  @NonNull
  public final FloatingActionButton whatsAppSimple;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * The constructor stores each view as given and checks nothing. Only bind ensures the views
   * match this layout.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ViewPager2 HomePageView,
      @NonNull TabLayout HomeTabs, @NonNull FloatingActionButton chatFab,
      @NonNull CAMediatedBannerView consoliBannerView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView menuBtn, @NonNull FloatingActionMenu menuGreen,
      @NonNull NavigationView navView, @NonNull ImageView removeAdsIcon, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull FloatingActionButton whatsAppBusiness,
      @NonNull FloatingActionButton whatsAppGb, @NonNull FloatingActionButton whatsAppSimple,
      @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.HomePageView = HomePageView;
    this.HomeTabs = HomeTabs;
    this.chatFab = chatFab;
    this.consoliBannerView = consoliBannerView;
    this.drawerLayout = drawerLayout;
    this.menuBtn = menuBtn;
    this.menuGreen = menuGreen;
    this.navView = navView;
    this.removeAdsIcon = removeAdsIcon;
    this.title = title;
    this.toolbar = toolbar;
    this.whatsAppBusiness = whatsAppBusiness;
    this.whatsAppGb = whatsAppGb;
    this.whatsAppSimple = whatsAppSimple;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the drawer root itself rather than the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The block is left either by the return at its end or by a break. After a break, id names the
    // view whose lookup failed.
    missingId: {
      id = R.id.Home_Page_View;
      ViewPager2 HomePageView = ViewBindings.findChildViewById(rootView, id);
      if (HomePageView == null) {
        break missingId;
      }

      id = R.id.Home_tabs;
      TabLayout HomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (HomeTabs == null) {
        break missingId;
      }

      id = R.id.chat_fab;
      FloatingActionButton chatFab = ViewBindings.findChildViewById(rootView, id);
      if (chatFab == null) {
        break missingId;
      }

      id = R.id.consoli_banner_view;
      CAMediatedBannerView consoliBannerView = ViewBindings.findChildViewById(rootView, id);
      if (consoliBannerView == null) {
        break missingId;
      }

      // The root is cast before the later lookups run. A root that is not a DrawerLayout therefore
      // throws ClassCastException here, even when a later view such as menu_btn is also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_green;
      FloatingActionMenu menuGreen = ViewBindings.findChildViewById(rootView, id);
      if (menuGreen == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.remove_ads_icon;
      ImageView removeAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whats_app_business;
      FloatingActionButton whatsAppBusiness = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppBusiness == null) {
        break missingId;
      }

      id = R.id.whats_app_gb;
      FloatingActionButton whatsAppGb = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppGb == null) {
        break missingId;
      }

      id = R.id.whats_app_simple;
      FloatingActionButton whatsAppSimple = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppSimple == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // The root must be a DrawerLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, HomePageView, HomeTabs, chatFab,
          consoliBannerView, drawerLayout, menuBtn, menuGreen, navView, removeAdsIcon, title,
          toolbar, whatsAppBusiness, whatsAppGb, whatsAppSimple, whatsappIcon);
    }
    // For example, with the pager and tabs present but chat_fab absent, id is R.id.chat_fab here
    // and the message ends with id/chat_fab.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means bind never yields a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
