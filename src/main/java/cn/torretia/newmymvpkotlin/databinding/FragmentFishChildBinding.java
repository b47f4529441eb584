/*
 * Binds the fragment_fish_child layout, a LinearLayout root with one RecyclerView, rvFishList.
 * inflate creates the tree and calls bind. bind finds the list below the root and wraps it, or
 * throws NullPointerException with the resource name of rvFishList when it is absent.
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

public final class FragmentFishChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFishList;

  private FragmentFishChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFishList) {
    this.rootView = rootView;
    this.rvFishList = rvFishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below; passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_fish_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishChildBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The only required view; a layout lacking rvFishList ends in the throw below.
      id = R.id.rvFishList;
      RecyclerView rvFishList = ViewBindings.findChildViewById(rootView, id);
      if (rvFishList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFishChildBinding((LinearLayout) rootView, rvFishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
