/*
 * Binds the item_vertical layout, a LinearLayout root with a MyTextView and a plain View child, to
 * typed fields. Both inflate overloads end in bind. bind finds tvItemName and then viewItemBg by
 * id, and builds the binding only when both are present. Otherwise it throws an exception carrying
 * the missing view's full resource name.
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

public final class ItemVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvItemName;

  @NonNull
  public final View viewItemBg;

  private ItemVerticalBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvItemName,
      @NonNull View viewItemBg) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.viewItemBg = viewItemBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is not added twice. The explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      id = R.id.tvItemName;
      // Looked up first, so if it is absent the exception names it even when viewItemBg is missing
      // too.
      MyTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.viewItemBg;
      // Typed as View, so any view type carrying this id satisfies the lookup.
      View viewItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_vertical's root is not a LinearLayout.
      return new ItemVerticalBinding((LinearLayout) rootView, tvItemName, viewItemBg);
    }
    // id is the value set just before the failed lookup, and getResourceName expands it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
