/*
 * Exposes five child views of the item_living_index2 layout under a ConstraintLayout root: one
 * ImageView, three MyTextView fields and a plain View, viewbgnew1. The static inflate methods
 * create the tree and delegate to bind, which checks each child in a fixed order. It builds the
 * binding through the private constructor only after all five lookups are non-null. The first
 * absent child stops the checks and raises a NullPointerException naming it, so later children are
 * not looked up in that case.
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

public final class ItemLivingIndex2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIndex;

  /**
   * Typed as MyTextView, so the view with this id in the layout must be a MyTextView or a subclass
   * of it.
   */
  @NonNull
  public final MyTextView ivItemIndexTitle;

  @NonNull
  public final MyTextView tvItemToast;

  @NonNull
  public final MyTextView tvShuoMing;

  /**
   * Kept as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewbgnew1;

  private ItemLivingIndex2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemIndex,
      @NonNull MyTextView ivItemIndexTitle, @NonNull MyTextView tvItemToast,
      @NonNull MyTextView tvShuoMing, @NonNull View viewbgnew1) {
    this.rootView = rootView;
    this.ivItemIndex = ivItemIndex;
    this.ivItemIndexTitle = ivItemIndexTitle;
    this.tvItemToast = tvItemToast;
    this.tvShuoMing = tvShuoMing;
    this.viewbgnew1 = viewbgnew1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; attaching waits for the flag
    // below.
    View root = inflater.inflate(R.layout.item_living_index2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingIndex2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivItemIndex;
      ImageView ivItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndex == null) {
        break missingId;
      }

      id = R.id.ivItemIndexTitle;
      MyTextView ivItemIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndexTitle == null) {
        break missingId;
      }

      id = R.id.tvItemToast;
      MyTextView tvItemToast = ViewBindings.findChildViewById(rootView, id);
      if (tvItemToast == null) {
        break missingId;
      }

      id = R.id.tvShuoMing;
      MyTextView tvShuoMing = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoMing == null) {
        break missingId;
      }

      // Last lookup; because the expected type is View, only absence, not a wrong type, can make
      // it fail.
      id = R.id.viewbgnew1;
      View viewbgnew1 = ViewBindings.findChildViewById(rootView, id);
      if (viewbgnew1 == null) {
        break missingId;
      }

      return new ItemLivingIndex2Binding((ConstraintLayout) rootView, ivItemIndex, ivItemIndexTitle,
          tvItemToast, tvShuoMing, viewbgnew1);
    }
    // For example, if ivItemIndex and ivItemIndexTitle exist but tvItemToast does not, id was last
    // set to R.id.tvItemToast and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
