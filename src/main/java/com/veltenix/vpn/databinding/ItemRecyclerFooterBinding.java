/*
 * Binds the item_recycler_footer layout, whose root LinearLayout holds an edit container, to typed
 * fields. The inflate overloads pass the root to bind, which takes the root itself as itemBg. bind
 * requires a layout_edit child and throws naming it if absent.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltenix.vpn.R;

public final class ItemRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind passes the root view for both itemBg and rootView.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout layoutEdit;

  private ItemRecyclerFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull LinearLayout layoutEdit) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.layoutEdit = layoutEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The view is added below when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFooterBinding bind(@NonNull View rootView) {
    // itemBg is the root itself, cast rather than searched among the children. A root that is not
    // a LinearLayout throws ClassCastException here.
    LinearLayout itemBg = (LinearLayout) rootView;

    // Only one child is required, so the absence check throws directly here instead of breaking
    // out of a labeled block.
    LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, R.id.layout_edit);
    if (layoutEdit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_edit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerFooterBinding((LinearLayout) rootView, itemBg, layoutEdit);
  }
}
