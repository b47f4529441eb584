/*
 * Collects the ImageView, title bar and TextView of activity_fish into one object whose root is a
 * LinearLayout. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout, optionally attaches it and then calls bind. bind on its own serves views inflated
 * elsewhere. It checks ivFish, llFishTitle and tvContent in that order and reports the first
 * missing one by resource name through a NullPointerException.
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
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityFishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final MyTitleLinearLayout llFishTitle;

  @NonNull
  public final TextView tvContent;

  private ActivityFishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFish,
      @NonNull MyTitleLinearLayout llFishTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivFish = ivFish;
    this.llFishTitle = llFishTitle;
    this.tvContent = tvContent;
  }

  /**
   * Returns the same root that was passed to bind, so a caller can place the whole layout through
   * one view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fish, parent, false);
    // Runs only after inflating with attach set to false, so the root is added to the parent once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // If ivFish is found but llFishTitle is not, control leaves the block at the second check and
    // tvContent is never searched.
    missingId: {
      id = R.id.ivFish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      id = R.id.llFishTitle;
      MyTitleLinearLayout llFishTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFishTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityFishBinding((LinearLayout) rootView, ivFish, llFishTitle, tvContent);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
