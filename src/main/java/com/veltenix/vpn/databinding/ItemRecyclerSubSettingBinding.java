/*
 * Gives typed access to the views of the item_recycler_sub_setting layout. inflate creates the
 * view tree and delegates to bind, which looks up each required child by id and builds the binding
 * only when all of them are found. The LinearLayout root is kept both as the value returned by
 * getRoot and as itemBg. A missing child raises an exception naming its resource, so callers never
 * see a binding with null fields.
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

public final class ItemRecyclerSubSettingBinding implements ViewBinding {
  /**
   * Same object as itemBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chkEnable;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final CardView itemCardview;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemRecyclerSubSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chkEnable, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout itemBg, @NonNull CardView itemCardview,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutShare, @NonNull TextView tvName,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.chkEnable = chkEnable;
    this.infoContainer = infoContainer;
    this.itemBg = itemBg;
    this.itemCardview = itemCardview;
    this.layoutEdit = layoutEdit;
    this.layoutShare = layoutShare;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated item root as the return value while still using the
    // parent for layout params. Attaching, if requested, happens on the next lines, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_sub_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSubSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out to the throw below, leaving id set to the view that was not
    // found. Later views are not checked.
    missingId: {
      id = R.id.chk_enable;
      LinearLayout chkEnable = ViewBindings.findChildViewById(rootView, id);
      if (chkEnable == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because child lookup does not match the root
      // view itself. A non-LinearLayout root fails with ClassCastException.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.item_cardview;
      CardView itemCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemCardview == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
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

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemRecyclerSubSettingBinding((LinearLayout) rootView, chkEnable, infoContainer,
          itemBg, itemCardview, layoutEdit, layoutShare, tvName, tvUrl);
    }
    // For example, a layout without tv_url leaves id as R.id.tv_url, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
