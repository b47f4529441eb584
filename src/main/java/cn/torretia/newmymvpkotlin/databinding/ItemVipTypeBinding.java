/*
 * Binds the item_vip_type layout, a LinearLayout root with an ImageView and a TextView, to an
 * object holding both children. The inflate overloads create the views and then call bind. bind
 * looks up ivTypeImage and then tvTypeName, and returns a new binding only if both are found.
 * Otherwise it throws with the missing view's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final TextView tvTypeName;

  private ItemVipTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTypeImage,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypeImage = ivTypeImage;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but does not receive the view here. addView below does that,
    // so a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      id = R.id.ivTypeImage;
      // Checked before tvTypeName, so it is the one reported when both are absent.
      ImageView ivTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImage == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Both children are present at this point. The cast needs item_vip_type's root to be a
      // LinearLayout.
      return new ItemVipTypeBinding((LinearLayout) rootView, ivTypeImage, tvTypeName);
    }
    // Example: if tvTypeName is missing, id still holds R.id.tvTypeName from the last assignment,
    // and its full name is placed into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
