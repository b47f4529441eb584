/*
 * Turns an inflated item_hot_city view, a LinearLayout root, into a holder exposing its ImageView
 * ivDingWei and MyTextView tvHotCityName. inflate produces the view tree and bind resolves the two
 * children in declared order. The instance is created only when both are present; otherwise a
 * NullPointerException names the first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDingWei;

  @NonNull
  public final MyTextView tvHotCityName;

  private ItemHotCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDingWei,
      @NonNull MyTextView tvHotCityName) {
    this.rootView = rootView;
    this.ivDingWei = ivDingWei;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivDingWei;
      // The generic result type is inferred from the local's declared type, so a view with this id
      // that is not an ImageView fails with ClassCastException here rather than yielding null.
      ImageView ivDingWei = ViewBindings.findChildViewById(rootView, id);
      if (ivDingWei == null) {
        break missingId;
      }

      id = R.id.tvHotCityName;
      MyTextView tvHotCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCityName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemHotCityBinding((LinearLayout) rootView, ivDingWei, tvHotCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
