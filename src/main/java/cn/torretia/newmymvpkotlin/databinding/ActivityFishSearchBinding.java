/*
 * Binds activity_fish_search: a LinearLayout root holding a nested LinearLayout, a platform
 * SearchView and a MyTextView. Callers get an instance through inflate or through bind on an
 * existing tree. Either way, bind must find all three ids before the private constructor runs. The
 * first failed lookup ends the search and is the id named by the thrown exception.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ActivityFishSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root, even though both have the same type; bind finds
   * it by id rather than taking it from rootView.
   */
  @NonNull
  public final LinearLayout llAddView;

  /**
   * The platform android.widget.SearchView, as the import shows.
   */
  @NonNull
  public final SearchView svQuery;

  @NonNull
  public final MyTextView tvBreak;

  private ActivityFishSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddView, @NonNull SearchView svQuery, @NonNull MyTextView tvBreak) {
    this.rootView = rootView;
    this.llAddView = llAddView;
    this.svQuery = svQuery;
    this.tvBreak = tvBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_fish_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // With svQuery absent, the block exits at the second check, tvBreak is never looked up, and id
    // reports svQuery.
    missingId: {
      id = R.id.llAddView;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.svQuery;
      SearchView svQuery = ViewBindings.findChildViewById(rootView, id);
      if (svQuery == null) {
        break missingId;
      }

      id = R.id.tvBreak;
      MyTextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityFishSearchBinding((LinearLayout) rootView, llAddView, svQuery, tvBreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
