/*
 * Binds the activity_splash layout, a Lottie loading animation plus title and status TextViews, to
 * typed fields. Inflation hands the root to bind, which resolves the three children in order,
 * throws on the first absent id, and otherwise returns a holder whose root is a RelativeLayout.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltenix.vpn.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type comes from the com.airbnb.lottie library. A plain view under loti_loading would make
   * the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lotiLoading;

  @NonNull
  public final TextView splashStatus;

  @NonNull
  public final TextView splashTitle;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lotiLoading, @NonNull TextView splashStatus,
      @NonNull TextView splashTitle) {
    this.rootView = rootView;
    this.lotiLoading = lotiLoading;
    this.splashStatus = splashStatus;
    this.splashTitle = splashTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only derives layout params. The add below happens on
    // request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, reported below.
    int id;
    // Because id is set before each search, a break leaves it naming the absent child. For
    // example, if only splash_title is absent, id is R.id.splash_title.
    missingId: {
      id = R.id.loti_loading;
      LottieAnimationView lotiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lotiLoading == null) {
        break missingId;
      }

      id = R.id.splash_status;
      TextView splashStatus = ViewBindings.findChildViewById(rootView, id);
      if (splashStatus == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to RelativeLayout here.
      return new ActivitySplashBinding((RelativeLayout) rootView, lotiLoading, splashStatus,
          splashTitle);
    }
    // The full resource name, for example com.veltenix.vpn:id/splash_status, goes into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
