/*
 * Binds the fragment_fish_first layout: a LinearLayout root containing llSearch (a LinearLayout),
 * mViewPager (an androidx.viewpager ViewPager, not ViewPager2) and a RecyclerView stored under the
 * name tabLayout. inflate builds the tree and calls bind. bind looks up the three ids in that
 * order and returns a binding, or throws naming the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentFishFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Despite its name, this field is a RecyclerView; code using it must treat it as a list, not as
   * a material TabLayout.
   */
  @NonNull
  public final RecyclerView tabLayout;

  private FragmentFishFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull ViewPager mViewPager, @NonNull RecyclerView tabLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens through addView, so the return value is the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_fish_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishFirstBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // llSearch is checked first; when llSearch and tabLayout are both missing, only llSearch is
      // reported.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null and the root can be cast to
      // LinearLayout.
      return new FragmentFishFirstBinding((LinearLayout) rootView, llSearch, mViewPager, tabLayout);
    }
    // id is the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
