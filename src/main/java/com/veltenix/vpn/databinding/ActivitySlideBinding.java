/*
 * Binds the activity_slide layout, a ViewPager with four indicator views, next/skip/go controls
 * and an indicator row, to typed fields. The inflate overloads feed bind, which resolves each
 * child by id in order. bind throws on the first absent one, and otherwise builds a holder whose
 * RelativeLayout root getRoot returns.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltenix.vpn.R;

public final class ActivitySlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoSlide;

  @NonNull
  public final ImageButton btnNextSlide;

  /**
   * ind1 through ind4 are typed as plain View, so any view kind with those ids passes the lookup.
   * Code that needs a specific type must cast them itself.
   */
  @NonNull
  public final View ind1;

  @NonNull
  public final View ind2;

  @NonNull
  public final View ind3;

  @NonNull
  public final View ind4;

  /**
   * The container for the indicator row. It is looked up separately from ind1 to ind4, so those
   * four need not be its children for bind to succeed.
   */
  @NonNull
  public final LinearLayout linInds;

  @NonNull
  public final TextView txtInvisible;

  @NonNull
  public final TextView txtSkipSlide;

  /**
   * The androidx ViewPager, not ViewPager2. A layout that uses a different pager class under this
   * id makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance. Four View parameters sit in a row (ind1
   * to ind4), so a reordering would compile silently.
   */
  private ActivitySlideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoSlide,
      @NonNull ImageButton btnNextSlide, @NonNull View ind1, @NonNull View ind2, @NonNull View ind3,
      @NonNull View ind4, @NonNull LinearLayout linInds, @NonNull TextView txtInvisible,
      @NonNull TextView txtSkipSlide, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnGoSlide = btnGoSlide;
    this.btnNextSlide = btnNextSlide;
    this.ind1 = ind1;
    this.ind2 = ind2;
    this.ind3 = ind3;
    this.ind4 = ind4;
    this.linInds = linInds;
    this.txtInvisible = txtInvisible;
    this.txtSkipSlide = txtSkipSlide;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Adding the view is done
    // explicitly below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, reported below.
    int id;
    // Setting id before each search lets any break report the exact child not found. For example,
    // if ind3 is absent while ind1 and ind2 exist, id is R.id.ind3 after the break.
    missingId: {
      id = R.id.btn_go_slide;
      Button btnGoSlide = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSlide == null) {
        break missingId;
      }

      id = R.id.btn_next_slide;
      ImageButton btnNextSlide = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSlide == null) {
        break missingId;
      }

      id = R.id.ind1;
      View ind1 = ViewBindings.findChildViewById(rootView, id);
      if (ind1 == null) {
        break missingId;
      }

      id = R.id.ind2;
      View ind2 = ViewBindings.findChildViewById(rootView, id);
      if (ind2 == null) {
        break missingId;
      }

      id = R.id.ind3;
      View ind3 = ViewBindings.findChildViewById(rootView, id);
      if (ind3 == null) {
        break missingId;
      }

      id = R.id.ind4;
      View ind4 = ViewBindings.findChildViewById(rootView, id);
      if (ind4 == null) {
        break missingId;
      }

      id = R.id.lin_inds;
      LinearLayout linInds = ViewBindings.findChildViewById(rootView, id);
      if (linInds == null) {
        break missingId;
      }

      id = R.id.txt_invisible;
      TextView txtInvisible = ViewBindings.findChildViewById(rootView, id);
      if (txtInvisible == null) {
        break missingId;
      }

      id = R.id.txt_skip_slide;
      TextView txtSkipSlide = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipSlide == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, so every field is non-null. The root must be a
      // RelativeLayout, or the cast throws.
      return new ActivitySlideBinding((RelativeLayout) rootView, btnGoSlide, btnNextSlide, ind1,
          ind2, ind3, ind4, linInds, txtInvisible, txtSkipSlide, viewpager);
    }
    // getResourceName yields a name such as com.veltenix.vpn:id/viewpager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
