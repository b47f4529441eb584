/*
 * Binds the fragment_portall layout, whose ScrollView root holds a single RecyclerView, to typed
 * fields. inflate builds the tree without attaching it, optionally adds it to parent, and then
 * calls bind. bind looks up rvAddList and throws if it is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentPortallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvAddList;

  private FragmentPortallBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvAddList) {
    this.rootView = rootView;
    this.rvAddList = rvAddList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the layout root. If attachToParent is true while
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_portall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAddList;
      RecyclerView rvAddList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddList == null) {
        break missingId;
      }

      // Casting to ScrollView fails with a ClassCastException if the layout root is of another
      // type.
      return new FragmentPortallBinding((ScrollView) rootView, rvAddList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
