/*
 * Gives typed access to the four required child views of the item_slide layout, whose root is a
 * RelativeLayout. inflate creates the view tree and delegates to bind. bind resolves the children
 * by id in a fixed order and constructs the binding only if every one exists; otherwise it throws
 * with the name of the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltenix.vpn.R;

public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linSlideTexts;

  @NonNull
  public final ImageView slideImgs;

  @NonNull
  public final TextView txtSlideDesc;

  @NonNull
  public final TextView txtSlideTitle;

  /**
   * Private, so every instance has passed all four lookups in bind.
   */
  private ItemSlideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linSlideTexts, @NonNull ImageView slideImgs,
      @NonNull TextView txtSlideDesc, @NonNull TextView txtSlideTitle) {
    this.rootView = rootView;
    this.linSlideTexts = linSlideTexts;
    this.slideImgs = slideImgs;
    this.txtSlideDesc = txtSlideDesc;
    this.txtSlideTitle = txtSlideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated slide root as the returned view while using the parent for
    // layout params. Attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any null lookup breaks to the throw with id still naming that view.
    missingId: {
      id = R.id.lin_slide_texts;
      LinearLayout linSlideTexts = ViewBindings.findChildViewById(rootView, id);
      if (linSlideTexts == null) {
        break missingId;
      }

      id = R.id.slide_imgs;
      ImageView slideImgs = ViewBindings.findChildViewById(rootView, id);
      if (slideImgs == null) {
        break missingId;
      }

      id = R.id.txt_slide_desc;
      TextView txtSlideDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSlideDesc == null) {
        break missingId;
      }

      id = R.id.txt_slide_title;
      TextView txtSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSlideTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even though every child was found.
      return new ItemSlideBinding((RelativeLayout) rootView, linSlideTexts, slideImgs,
          txtSlideDesc, txtSlideTitle);
    }
    // For example, if txt_slide_title is missing, id is R.id.txt_slide_title and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
