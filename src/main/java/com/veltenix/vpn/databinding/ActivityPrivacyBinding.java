/*
 * Wraps the activity_privacy layout and gives callers typed references to its WebView, ProgressBar
 * and Toolbar children. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id, throws if one is absent, and only then builds the immutable
 * holder whose root getRoot returns.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltenix.vpn.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * The root of the bound layout. bind casts the given view to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView privacyPolicy;

  @NonNull
  public final ProgressBar progressBarPolicy;

  @NonNull
  public final Toolbar toolbarpolicy;

  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull WebView privacyPolicy,
      @NonNull ProgressBar progressBarPolicy, @NonNull Toolbar toolbarpolicy) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.progressBarPolicy = progressBarPolicy;
    this.toolbarpolicy = toolbarpolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens below only on request, and in that case parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, reported below.
    int id;
    // Each step sets id before it searches, so a break carries the id of the first child not
    // found. For example, if privacy_policy is found but progressBar_policy is not, id holds
    // R.id.progressBar_policy when the block is left.
    missingId: {
      id = R.id.privacy_policy;
      WebView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar_policy;
      ProgressBar progressBarPolicy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPolicy == null) {
        break missingId;
      }

      id = R.id.toolbarpolicy;
      Toolbar toolbarpolicy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarpolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((RelativeLayout) rootView, privacyPolicy,
          progressBarPolicy, toolbarpolicy);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.veltenix.vpn:id/toolbarpolicy, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
