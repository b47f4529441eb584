/*
 * Binds the item_nearbyport layout, a ConstraintLayout root, exposing a MyTextView tvItemPortName
 * and a plain View named view. inflate creates the tree and hands it to bind, which looks up both
 * children in order. The holder is built only when both are found; otherwise a
 * NullPointerException names the first missing one.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemNearbyportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView tvItemPortName;

  /**
   * Typed as plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View view;

  private ItemNearbyportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView tvItemPortName, @NonNull View view) {
    this.rootView = rootView;
    this.tvItemPortName = tvItemPortName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_nearbyport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvItemPortName;
      MyTextView tvItemPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPortName == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the type is View, this lookup can fail only by the id being absent under the root.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemNearbyportBinding((ConstraintLayout) rootView, tvItemPortName, view);
    }
    // Reached only when one of the two lookups returned null; id names the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
