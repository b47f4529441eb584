/*
 * Holds two ImageView children, ivMonthSkin and ivVipIcon, of the item_month_skin layout under its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves both
 * children in order and constructs the holder only when both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class ItemMonthSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMonthSkin;

  @NonNull
  public final ImageView ivVipIcon;

  private ItemMonthSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMonthSkin, @NonNull ImageView ivVipIcon) {
    this.rootView = rootView;
    this.ivMonthSkin = ivMonthSkin;
    this.ivVipIcon = ivVipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its LayoutParams type to the root; addView below runs only on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_month_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivMonthSkin;
      ImageView ivMonthSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSkin == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      // Both fields are ImageView, so a view with this id of another type fails with
      // ClassCastException on assignment.
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemMonthSkinBinding((ConstraintLayout) rootView, ivMonthSkin, ivVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
