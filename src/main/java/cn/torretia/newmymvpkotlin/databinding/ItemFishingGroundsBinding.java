/*
 * Wraps an inflated item_fishing_grounds layout, whose root is a ConstraintLayout, and holds
 * direct references to one ImageView and three MyTextView children so callers avoid repeated id
 * lookups. Both inflate overloads lead into bind, which resolves every child by id and builds the
 * instance through the private constructor, so a binding exists only when all four views were
 * found. If any view is absent, bind throws a NullPointerException naming that view's resource
 * instead of returning a partly filled object.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemFishingGroundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemGroundsImage;

  @NonNull
  public final MyTextView tvItemGroundsIllustrate;

  @NonNull
  public final MyTextView tvItemGroundsLocation;

  @NonNull
  public final MyTextView tvItemGroundsName;

  private ItemFishingGroundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemGroundsImage, @NonNull MyTextView tvItemGroundsIllustrate,
      @NonNull MyTextView tvItemGroundsLocation, @NonNull MyTextView tvItemGroundsName) {
    this.rootView = rootView;
    this.ivItemGroundsImage = ivItemGroundsImage;
    this.tvItemGroundsIllustrate = tvItemGroundsIllustrate;
    this.tvItemGroundsLocation = tvItemGroundsLocation;
    this.tvItemGroundsName = tvItemGroundsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishingGroundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; a container that adds it
    // later falls back to its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishingGroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams type governs the root's layout attributes, but
    // attaching is left to the branch below; if attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fishing_grounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishingGroundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivItemGroundsImage;
      ImageView ivItemGroundsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGroundsImage == null) {
        break missingId;
      }

      id = R.id.tvItemGroundsIllustrate;
      MyTextView tvItemGroundsIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGroundsIllustrate == null) {
        break missingId;
      }

      id = R.id.tvItemGroundsLocation;
      MyTextView tvItemGroundsLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGroundsLocation == null) {
        break missingId;
      }

      id = R.id.tvItemGroundsName;
      MyTextView tvItemGroundsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGroundsName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFishingGroundsBinding((ConstraintLayout) rootView, ivItemGroundsImage,
          tvItemGroundsIllustrate, tvItemGroundsLocation, tvItemGroundsName);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // image and illustrate views exist but tvItemGroundsLocation does not, the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
