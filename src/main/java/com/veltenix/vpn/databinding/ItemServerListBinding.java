/*
 * Gives typed access to the views of the item_server_list layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes its root to bind. bind looks up each required child by id
 * and builds the binding only when all are present, so the public fields are non-null. The root is
 * exposed both through getRoot and as itMainSv, and a missing child causes an exception naming it.
 */
package com.veltenix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltenix.vpn.R;

public final class ItemServerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divSv;

  @NonNull
  public final TextView itCountryCity;

  @NonNull
  public final ImageView itFlag;

  @NonNull
  public final RelativeLayout itMainSv;

  @NonNull
  public final View itSelected;

  private ItemServerListBinding(@NonNull RelativeLayout rootView, @NonNull View divSv,
      @NonNull TextView itCountryCity, @NonNull ImageView itFlag, @NonNull RelativeLayout itMainSv,
      @NonNull View itSelected) {
    this.rootView = rootView;
    this.divSv = divSv;
    this.itCountryCity = itCountryCity;
    this.itFlag = itFlag;
    this.itMainSv = itMainSv;
    this.itSelected = itSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root rather than the parent. The parent still shapes
    // the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup leaves id on the missing view and jumps to the throw; views after it are not
    // checked.
    missingId: {
      id = R.id.div_sv;
      View divSv = ViewBindings.findChildViewById(rootView, id);
      if (divSv == null) {
        break missingId;
      }

      id = R.id.it_country_city;
      TextView itCountryCity = ViewBindings.findChildViewById(rootView, id);
      if (itCountryCity == null) {
        break missingId;
      }

      id = R.id.it_flag;
      ImageView itFlag = ViewBindings.findChildViewById(rootView, id);
      if (itFlag == null) {
        break missingId;
      }

      // Taken from the root by cast, because child lookup never matches the root itself. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itMainSv = (RelativeLayout) rootView;

      id = R.id.it_selected;
      View itSelected = ViewBindings.findChildViewById(rootView, id);
      if (itSelected == null) {
        break missingId;
      }

      return new ItemServerListBinding((RelativeLayout) rootView, divSv, itCountryCity, itFlag,
          itMainSv, itSelected);
    }
    // For example, with it_flag absent, id is R.id.it_flag and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
