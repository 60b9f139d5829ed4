/*
 * Gives typed access to the three required child views of the item_recycler_user_asset layout,
 * whose root is a LinearLayout. inflate builds the view tree and delegates to bind. bind finds
 * each child by id and either returns a complete binding or throws, naming the first view it could
 * not find.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltenix.vpn.R;

public final class ItemRecyclerUserAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetProperties;

  @NonNull
  public final LinearLayout layoutRemove;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private ItemRecyclerUserAssetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetName, @NonNull TextView assetProperties,
      @NonNull LinearLayout layoutRemove) {
    this.rootView = rootView;
    this.assetName = assetName;
    this.assetProperties = assetProperties;
    this.layoutRemove = layoutRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUserAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUserAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false keeps the returned view as the item
    // root, which bind needs, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_user_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUserAssetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in order asset_name, asset_properties, layout_remove. The first one that fails
    // breaks out with id naming it.
    missingId: {
      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.asset_properties;
      TextView assetProperties = ViewBindings.findChildViewById(rootView, id);
      if (assetProperties == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      return new ItemRecyclerUserAssetBinding((LinearLayout) rootView, assetName, assetProperties,
          layoutRemove);
    }
    // For example, if only layout_remove is absent, id is R.id.layout_remove and its resource name
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
