/*
 * Holds the two MyTextView children of activity_fishing_text under a LinearLayout root. An
 * instance is only made through bind, called directly or through inflate, and bind builds one only
 * if both views are found. The lookup order, tvFishIngContent and then tvFishingTitle, decides
 * which id the exception names when both are absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ActivityFishingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvFishIngContent;

  @NonNull
  public final MyTextView tvFishingTitle;

  /**
   * Both text views are required; bind passes them in only after their null checks.
   */
  private ActivityFishingTextBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvFishIngContent, @NonNull MyTextView tvFishingTitle) {
    this.rootView = rootView;
    this.tvFishIngContent = tvFishIngContent;
    this.tvFishingTitle = tvFishingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the optional step below adds the root to the parent exactly
    // once.
    View root = inflater.inflate(R.layout.activity_fishing_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishingTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // If neither text view exists, the first check fails and the error names tvFishIngContent, not
    // tvFishingTitle.
    missingId: {
      id = R.id.tvFishIngContent;
      MyTextView tvFishIngContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFishIngContent == null) {
        break missingId;
      }

      id = R.id.tvFishingTitle;
      MyTextView tvFishingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingTitle == null) {
        break missingId;
      }

      return new ActivityFishingTextBinding((LinearLayout) rootView, tvFishIngContent,
          tvFishingTitle);
    }
    // bind ends with an exception here; no binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
