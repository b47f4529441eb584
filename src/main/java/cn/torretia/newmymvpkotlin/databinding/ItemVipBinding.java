/*
 * Binds the item_vip layout, whose root is a RelativeLayout, to an object with typed references to
 * one ImageView and three MyTextView children. Both inflate overloads build the views and pass the
 * root to bind. bind looks up the children in the order llIsPreferential, tvDisPrice, tvItemTitle,
 * tvOrgPrice. It either constructs the binding with all four or throws an exception naming the
 * first one that is missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, so the view with this id in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView llIsPreferential;

  @NonNull
  public final MyTextView tvDisPrice;

  @NonNull
  public final MyTextView tvItemTitle;

  @NonNull
  public final MyTextView tvOrgPrice;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView llIsPreferential,
      @NonNull MyTextView tvDisPrice, @NonNull MyTextView tvItemTitle,
      @NonNull MyTextView tvOrgPrice) {
    this.rootView = rootView;
    this.llIsPreferential = llIsPreferential;
    this.tvDisPrice = tvDisPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvOrgPrice = tvOrgPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, addView attaches the
    // view below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      id = R.id.llIsPreferential;
      // findChildViewById returns the view already typed as ImageView. A view of another type
      // under this id would fail when it is assigned here.
      ImageView llIsPreferential = ViewBindings.findChildViewById(rootView, id);
      if (llIsPreferential == null) {
        break missingId;
      }

      id = R.id.tvDisPrice;
      MyTextView tvDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      MyTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The fourth and last check. Passing it means every field handed to the constructor is
      // non-null.
      id = R.id.tvOrgPrice;
      MyTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new ItemVipBinding((RelativeLayout) rootView, llIsPreferential, tvDisPrice, tvItemTitle,
          tvOrgPrice);
    }
    // Example: if the first three children exist and tvOrgPrice does not, id is R.id.tvOrgPrice,
    // and that name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
