/*
 * Binds the item_tide_adapter layout, a LinearLayout root with three MyTextView children, to an
 * object holding each child as a field. The inflate overloads create the views and pass the root
 * to bind. bind looks up tvTideCircumstance, tvTideHeight and tvTideTime in that order. It either
 * constructs the binding or throws an exception naming the first id it did not find.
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

public final class ItemTideAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvTideCircumstance;

  @NonNull
  public final MyTextView tvTideHeight;

  @NonNull
  public final MyTextView tvTideTime;

  private ItemTideAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvTideCircumstance, @NonNull MyTextView tvTideHeight,
      @NonNull MyTextView tvTideTime) {
    this.rootView = rootView;
    this.tvTideCircumstance = tvTideCircumstance;
    this.tvTideHeight = tvTideHeight;
    this.tvTideTime = tvTideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTideAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTideAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tide_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTideAdapterBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one child is
      // missing.
      id = R.id.tvTideCircumstance;
      MyTextView tvTideCircumstance = ViewBindings.findChildViewById(rootView, id);
      if (tvTideCircumstance == null) {
        break missingId;
      }

      id = R.id.tvTideHeight;
      MyTextView tvTideHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTideHeight == null) {
        break missingId;
      }

      // The last required child. If it is found, all three fields are known to be non-null before
      // the constructor runs.
      id = R.id.tvTideTime;
      MyTextView tvTideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTideTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemTideAdapterBinding((LinearLayout) rootView, tvTideCircumstance,
          tvTideHeight, tvTideTime);
    }
    // Example: with tvTideCircumstance present but tvTideHeight missing, the block is left at the
    // second check, so the message names tvTideHeight and tvTideTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
