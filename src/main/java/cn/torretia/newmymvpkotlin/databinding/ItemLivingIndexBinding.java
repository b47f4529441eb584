/*
 * Binds item_living_index, a LinearLayout root with an ImageView and two plain TextView children,
 * into a holder of final fields. inflate yields the view tree and bind resolves the three children
 * in order. The holder is created only when each one is found; otherwise bind throws a
 * NullPointerException naming the first missing view.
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

public final class ItemLivingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIndexImage;

  /**
   * Declared as android.widget.TextView, so any TextView or subclass with this id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView tvItemCategory;

  @NonNull
  public final TextView tvItemIndexTitle;

  private ItemLivingIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIndexImage, @NonNull TextView tvItemCategory,
      @NonNull TextView tvItemIndexTitle) {
    this.rootView = rootView;
    this.ivItemIndexImage = ivItemIndexImage;
    this.tvItemCategory = tvItemCategory;
    this.tvItemIndexTitle = tvItemIndexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView manually keeps the return value the inflated root
    // even when it is attached to parent.
    View root = inflater.inflate(R.layout.item_living_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivItemIndexImage;
      ImageView ivItemIndexImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndexImage == null) {
        break missingId;
      }

      id = R.id.tvItemCategory;
      TextView tvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategory == null) {
        break missingId;
      }

      id = R.id.tvItemIndexTitle;
      TextView tvItemIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndexTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the cast expects a
      // LinearLayout root.
      return new ItemLivingIndexBinding((LinearLayout) rootView, ivItemIndexImage, tvItemCategory,
          tvItemIndexTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
