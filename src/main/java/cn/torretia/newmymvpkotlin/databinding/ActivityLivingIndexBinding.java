/*
 * Binds activity_living_index, whose only required child is the RecyclerView rvLivingList under a
 * LinearLayout root. inflate builds the tree and calls bind, and bind looks up the single id and
 * throws if it is absent. With one view to check, bind needs no labeled block: a single null test
 * throws with the same message format used in the other bindings.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityLivingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLivingList;

  private ActivityLivingIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLivingList) {
    this.rootView = rootView;
    this.rvLivingList = rvLivingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_living_index, parent, false);
    // The root is added to the parent only when asked, after inflating with attach set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivingIndexBinding bind(@NonNull View rootView) {
    // The id is written out both in the lookup and in the message, since no shared id variable is
    // kept.
    RecyclerView rvLivingList = ViewBindings.findChildViewById(rootView, R.id.rvLivingList);
    if (rvLivingList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rvLivingList)));
    }

    // The cast requires the root to be a LinearLayout.
    return new ActivityLivingIndexBinding((LinearLayout) rootView, rvLivingList);
  }
}
