/*
 * Binds the item_portall_adapter layout, a LinearLayout root with a single MyTextView child, to an
 * object that exposes that child as tvIslandName. Both inflate overloads create the views and then
 * pass them to bind, which finds the child by id. It either returns the binding or throws an
 * exception that names the missing id.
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

public final class ItemPortallAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvIslandName;

  private ItemPortallAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvIslandName) {
    this.rootView = rootView;
    this.tvIslandName = tvIslandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortallAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortallAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent's layout params apply. Adding the
    // view is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_portall_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortallAdapterBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      id = R.id.tvIslandName;
      MyTextView tvIslandName = ViewBindings.findChildViewById(rootView, id);
      if (tvIslandName == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemPortallAdapterBinding((LinearLayout) rootView, tvIslandName);
    }
    // Only one id is checked, so this message always names R.id.tvIslandName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
