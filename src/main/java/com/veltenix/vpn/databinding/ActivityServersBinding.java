/*
 * Binds the activity_servers layout, which holds the connect button, a menu, an about section and
 * a server list RecyclerView, to typed public fields. Inflation always ends in bind, which looks
 * up each required child by id in a fixed order. The first lookup that finds nothing jumps to a
 * NullPointerException naming that id. When every child is found, one holder is built whose fields
 * are all non-null and never reassigned. Its root is a RelativeLayout that also appears as
 * mainView.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltenix.vpn.R;

public final class ActivityServersBinding implements ViewBinding {
  /**
   * The same object as mainView, because bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAboutUs;

  @NonNull
  public final ImageView btnBackServerList;

  @NonNull
  public final ImageView btnIcnStartStop;

  @NonNull
  public final LinearLayout btnMenuMain;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final TextView btnShareApp;

  /**
   * Bound as a RelativeLayout even though its name suggests a button. A view of another type under
   * btn_start makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnStart;

  /**
   * div1, div11, div2, div22 and div3 are typed only as View, so a view of any kind with those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div11;

  @NonNull
  public final View div2;

  @NonNull
  public final View div22;

  @NonNull
  public final View div3;

  @NonNull
  public final ImageView icConStatus;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgGrp1;

  @NonNull
  public final ImageView imgGrp2;

  @NonNull
  public final ImageView imgIcnStart;

  /**
   * incAboutUs, incMenu and incServerList are held as RelativeLayout. If one of those ids names a
   * different view type, the typed assignment in bind fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final RelativeLayout incAboutUs;

  @NonNull
  public final RelativeLayout incMenu;

  @NonNull
  public final RelativeLayout incServerList;

  /**
   * linConState is a LinearLayout, but linServerList below is a RelativeLayout. The prefix does
   * not tell the type, so check the field's declared type before changing the layout.
   */
  @NonNull
  public final LinearLayout linConState;

  @NonNull
  public final RelativeLayout linServerList;

  @NonNull
  public final LottieAnimationView lotiIcnStartBtn;

  /**
   * Not looked up by id. bind assigns the root view itself here, so mainView and getRoot() return
   * the same instance.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RecyclerView recyclerViewServerList;

  @NonNull
  public final TextView titleServerList;

  @NonNull
  public final TextView txtConStatus;

  @NonNull
  public final TextView txtConTime;

  @NonNull
  public final TextView txtCountryCity;

  @NonNull
  public final TextView txtDeveloperEmail;

  @NonNull
  public final TextView txtIcnStart;

  @NonNull
  public final TextView txtSupEmail;

  @NonNull
  public final TextView txtWebsite;

  /**
   * Typed as a plain View, so only id presence is checked for it.
   */
  @NonNull
  public final View viewDarkMenu;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the argument list passed at the end of bind, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityServersBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAboutUs,
      @NonNull ImageView btnBackServerList, @NonNull ImageView btnIcnStartStop,
      @NonNull LinearLayout btnMenuMain, @NonNull TextView btnPrivacyPolicy,
      @NonNull TextView btnRateUs, @NonNull TextView btnShareApp, @NonNull RelativeLayout btnStart,
      @NonNull View div1, @NonNull View div11, @NonNull View div2, @NonNull View div22,
      @NonNull View div3, @NonNull ImageView icConStatus, @NonNull ImageView imgFlag,
      @NonNull ImageView imgGrp1, @NonNull ImageView imgGrp2, @NonNull ImageView imgIcnStart,
      @NonNull RelativeLayout incAboutUs, @NonNull RelativeLayout incMenu,
      @NonNull RelativeLayout incServerList, @NonNull LinearLayout linConState,
      @NonNull RelativeLayout linServerList, @NonNull LottieAnimationView lotiIcnStartBtn,
      @NonNull RelativeLayout mainView, @NonNull RecyclerView recyclerViewServerList,
      @NonNull TextView titleServerList, @NonNull TextView txtConStatus,
      @NonNull TextView txtConTime, @NonNull TextView txtCountryCity,
      @NonNull TextView txtDeveloperEmail, @NonNull TextView txtIcnStart,
      @NonNull TextView txtSupEmail, @NonNull TextView txtWebsite, @NonNull View viewDarkMenu) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnBackServerList = btnBackServerList;
    this.btnIcnStartStop = btnIcnStartStop;
    this.btnMenuMain = btnMenuMain;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
    this.btnStart = btnStart;
    this.div1 = div1;
    this.div11 = div11;
    this.div2 = div2;
    this.div22 = div22;
    this.div3 = div3;
    this.icConStatus = icConStatus;
    this.imgFlag = imgFlag;
    this.imgGrp1 = imgGrp1;
    this.imgGrp2 = imgGrp2;
    this.imgIcnStart = imgIcnStart;
    this.incAboutUs = incAboutUs;
    this.incMenu = incMenu;
    this.incServerList = incServerList;
    this.linConState = linConState;
    this.linServerList = linServerList;
    this.lotiIcnStartBtn = lotiIcnStartBtn;
    this.mainView = mainView;
    this.recyclerViewServerList = recyclerViewServerList;
    this.titleServerList = titleServerList;
    this.txtConStatus = txtConStatus;
    this.txtConTime = txtConTime;
    this.txtCountryCity = txtCountryCity;
    this.txtDeveloperEmail = txtDeveloperEmail;
    this.txtIcnStart = txtIcnStart;
    this.txtSupEmail = txtSupEmail;
    this.txtWebsite = txtWebsite;
    this.viewDarkMenu = viewDarkMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so layout params come from parent but the
    // view is not added. The manual add below runs only when attachToParent is true, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServersBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, reported below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the child that
    // was absent.
    missingId: {
      // The lookup order decides which id is reported when several children are absent. If both
      // btn_about_us and txt_website are absent, btn_about_us comes first and is the only one
      // named.
      id = R.id.btn_about_us;
      TextView btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_back_server_list;
      ImageView btnBackServerList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackServerList == null) {
        break missingId;
      }

      id = R.id.btn_icn_start_stop;
      ImageView btnIcnStartStop = ViewBindings.findChildViewById(rootView, id);
      if (btnIcnStartStop == null) {
        break missingId;
      }

      id = R.id.btn_menu_main;
      LinearLayout btnMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMain == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      TextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btn_start;
      RelativeLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_11;
      View div11 = ViewBindings.findChildViewById(rootView, id);
      if (div11 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div_22;
      View div22 = ViewBindings.findChildViewById(rootView, id);
      if (div22 == null) {
        break missingId;
      }

      id = R.id.div_3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.ic_con_status;
      ImageView icConStatus = ViewBindings.findChildViewById(rootView, id);
      if (icConStatus == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_grp_1;
      ImageView imgGrp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrp1 == null) {
        break missingId;
      }

      id = R.id.img_grp_2;
      ImageView imgGrp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrp2 == null) {
        break missingId;
      }

      id = R.id.img_icn_start;
      ImageView imgIcnStart = ViewBindings.findChildViewById(rootView, id);
      if (imgIcnStart == null) {
        break missingId;
      }

      id = R.id.inc_about_us;
      RelativeLayout incAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (incAboutUs == null) {
        break missingId;
      }

      id = R.id.inc_menu;
      RelativeLayout incMenu = ViewBindings.findChildViewById(rootView, id);
      if (incMenu == null) {
        break missingId;
      }

      id = R.id.inc_server_list;
      RelativeLayout incServerList = ViewBindings.findChildViewById(rootView, id);
      if (incServerList == null) {
        break missingId;
      }

      id = R.id.lin_con_state;
      LinearLayout linConState = ViewBindings.findChildViewById(rootView, id);
      if (linConState == null) {
        break missingId;
      }

      id = R.id.lin_server_list;
      RelativeLayout linServerList = ViewBindings.findChildViewById(rootView, id);
      if (linServerList == null) {
        break missingId;
      }

      id = R.id.loti_icn_start_btn;
      LottieAnimationView lotiIcnStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (lotiIcnStartBtn == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a root that is not a RelativeLayout throws
      // ClassCastException before any later child is checked.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.recycler_view_server_list;
      RecyclerView recyclerViewServerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServerList == null) {
        break missingId;
      }

      id = R.id.title_server_list;
      TextView titleServerList = ViewBindings.findChildViewById(rootView, id);
      if (titleServerList == null) {
        break missingId;
      }

      id = R.id.txt_con_status;
      TextView txtConStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtConStatus == null) {
        break missingId;
      }

      id = R.id.txt_con_time;
      TextView txtConTime = ViewBindings.findChildViewById(rootView, id);
      if (txtConTime == null) {
        break missingId;
      }

      id = R.id.txt_country_city;
      TextView txtCountryCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCity == null) {
        break missingId;
      }

      id = R.id.txt_developer_email;
      TextView txtDeveloperEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtDeveloperEmail == null) {
        break missingId;
      }

      id = R.id.txt_icn_start;
      TextView txtIcnStart = ViewBindings.findChildViewById(rootView, id);
      if (txtIcnStart == null) {
        break missingId;
      }

      id = R.id.txt_sup_email;
      TextView txtSupEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSupEmail == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.view_dark_menu;
      View viewDarkMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkMenu == null) {
        break missingId;
      }

      // Reached only when no lookup above broke out. rootView is cast again here and, with
      // mainView, supplies the same object for two constructor slots.
      return new ActivityServersBinding((RelativeLayout) rootView, btnAboutUs, btnBackServerList,
          btnIcnStartStop, btnMenuMain, btnPrivacyPolicy, btnRateUs, btnShareApp, btnStart, div1,
          div11, div2, div22, div3, icConStatus, imgFlag, imgGrp1, imgGrp2, imgIcnStart, incAboutUs,
          incMenu, incServerList, linConState, linServerList, lotiIcnStartBtn, mainView,
          recyclerViewServerList, titleServerList, txtConStatus, txtConTime, txtCountryCity,
          txtDeveloperEmail, txtIcnStart, txtSupEmail, txtWebsite, viewDarkMenu);
    }
    // Converts the id held at the break into its full resource name, for example
    // com.veltenix.vpn:id/txt_website, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
