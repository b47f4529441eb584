/*
 * Binds the dialog_cancel_exit layout, a LinearLayout root holding four MyTextView views that are
 * exposed as final public fields. inflate builds the tree from the layout and hands its root to
 * bind. bind looks up the four ids and returns a new binding only when all of them are present.
 * Otherwise it throws, naming the first absent id.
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

public final class DialogCancelExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvCEBreak;

  @NonNull
  public final MyTextView tvCEOk;

  @NonNull
  public final MyTextView tvCancelContent;

  @NonNull
  public final MyTextView tvCancelTitle;

  private DialogCancelExitBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvCEBreak,
      @NonNull MyTextView tvCEOk, @NonNull MyTextView tvCancelContent,
      @NonNull MyTextView tvCancelTitle) {
    this.rootView = rootView;
    this.tvCEBreak = tvCEBreak;
    this.tvCEOk = tvCEOk;
    this.tvCancelContent = tvCancelContent;
    this.tvCancelTitle = tvCancelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflating rather than through attachToRoot; attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_cancel_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelExitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Lookups run in field order, so if both tvCEOk and tvCancelTitle were missing, the exception
    // names tvCEOk, the earlier one.
    missingId: {
      id = R.id.tvCEBreak;
      MyTextView tvCEBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCEBreak == null) {
        break missingId;
      }

      id = R.id.tvCEOk;
      MyTextView tvCEOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCEOk == null) {
        break missingId;
      }

      id = R.id.tvCancelContent;
      MyTextView tvCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelContent == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      MyTextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      return new DialogCancelExitBinding((LinearLayout) rootView, tvCEBreak, tvCEOk,
          tvCancelContent, tvCancelTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
