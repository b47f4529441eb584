/*
 * Captures the item_month layout: a LinearLayout root with one ImageView and two MyTextView
 * children, referenced as final fields. inflate creates the view and hands it to bind. bind finds
 * ivItemImang, tvIllustrate and tvItemTimer in that order and constructs the holder once all three
 * exist; a missing child instead ends in a NullPointerException carrying its resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImang;

  @NonNull
  public final MyTextView tvIllustrate;

  @NonNull
  public final MyTextView tvItemTimer;

  /**
   * Private, so bind is the only path to an instance, and every field is set once with a non-null
   * view.
   */
  private ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImang,
      @NonNull MyTextView tvIllustrate, @NonNull MyTextView tvItemTimer) {
    this.rootView = rootView;
    this.ivItemImang = ivItemImang;
    this.tvIllustrate = tvIllustrate;
    this.tvItemTimer = tvItemTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater; it happens in the branch below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivItemImang;
      ImageView ivItemImang = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImang == null) {
        break missingId;
      }

      id = R.id.tvIllustrate;
      MyTextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      // If the first two lookups succeed and this one returns null, the exception names
      // tvItemTimer.
      id = R.id.tvItemTimer;
      MyTextView tvItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimer == null) {
        break missingId;
      }

      return new ItemMonthBinding((LinearLayout) rootView, ivItemImang, tvIllustrate, tvItemTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
