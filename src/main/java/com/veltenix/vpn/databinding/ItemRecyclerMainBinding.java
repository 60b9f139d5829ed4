/*
 * Gives typed access to the views of the item_recycler_main layout so callers skip repeated id
 * lookups. A binding comes from inflate, which inflates the layout and passes its root to bind, or
 * from bind on a root that is already inflated. bind resolves each required child by id and hands
 * them all to the private constructor, so every public field is set once and is non-null. The root
 * must be a LinearLayout and also serves as itemBg. If any child is missing, bind throws instead
 * of returning a partial binding.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltenix.vpn.R;

public final class ItemRecyclerMainBinding implements ViewBinding {
  /**
   * Same object as itemBg; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance goes through bind, which checks each view before construction.
   */
  private ItemRecyclerMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout itemBg,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutIndicator,
      @NonNull LinearLayout layoutRemove, @NonNull LinearLayout layoutShare,
      @NonNull TextView tvName, @NonNull TextView tvStatistics, @NonNull TextView tvSubscription,
      @NonNull TextView tvTestResult, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoContainer = infoContainer;
    this.itemBg = itemBg;
    this.layoutEdit = layoutEdit;
    this.layoutIndicator = layoutIndicator;
    this.layoutRemove = layoutRemove;
    this.layoutShare = layoutShare;
    this.tvName = tvName;
    this.tvStatistics = tvStatistics;
    this.tvSubscription = tvSubscription;
    this.tvTestResult = tvTestResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching is requested, because with true the
    // inflater returns the parent instead of the item root, and bind would then search the wrong
    // view. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_recycler_main, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break skips the return and reaches the throw with id still holding the id that failed.
    // Because the checks run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root itself is taken by cast. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_test_result;
      TextView tvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResult == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemRecyclerMainBinding((LinearLayout) rootView, cardView, infoContainer,
          itemBg, layoutEdit, layoutIndicator, layoutRemove, layoutShare, tvName, tvStatistics,
          tvSubscription, tvTestResult, tvType);
    }
    // For example, if tv_name is absent, id is R.id.tv_name and getResourceName yields its full
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
