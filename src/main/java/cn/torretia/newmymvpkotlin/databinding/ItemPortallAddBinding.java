/*
 * Binds the item_portall_add layout, a LinearLayout root holding a RecyclerView and a MyTextView,
 * to typed fields. The inflate overloads produce the view tree and hand it to bind. bind resolves
 * the two children in a fixed order and stops at the first one it cannot find. The resulting
 * object holds the root and both children for the caller to fill in, for example by setting an
 * adapter on rvAddList.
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
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemPortallAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddList;

  @NonNull
  public final MyTextView tvAddCity;

  private ItemPortallAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddList, @NonNull MyTextView tvAddCity) {
    this.rootView = rootView;
    this.rvAddList = rvAddList;
    this.tvAddCity = tvAddCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortallAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortallAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins the parent through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_portall_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortallAddBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing the exception reports
      // rvAddList, not tvAddCity.
      id = R.id.rvAddList;
      RecyclerView rvAddList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddList == null) {
        break missingId;
      }

      id = R.id.tvAddCity;
      MyTextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      // Both children were found by this point. The root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemPortallAddBinding((LinearLayout) rootView, rvAddList, tvAddCity);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
