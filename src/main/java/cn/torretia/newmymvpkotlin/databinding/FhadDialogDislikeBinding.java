/*
 * Binds the fhad_dialog_dislike layout, a LinearLayout root whose single required child is a
 * TTDislikeListView from the com.bytedance openadsdk library. inflate turns the layout into views
 * and calls bind. bind finds that list under the id fhad_dislike_custom and returns the binding,
 * or throws NullPointerException with the id's name.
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

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

public final class FhadDialogDislikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTDislikeListView fhadDislikeCustom;

  private FhadDialogDislikeBinding(@NonNull LinearLayout rootView,
      @NonNull TTDislikeListView fhadDislikeCustom) {
    this.rootView = rootView;
    this.fhadDislikeCustom = fhadDislikeCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhadDialogDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the result is an unattached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhadDialogDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fhad_dialog_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhadDialogDislikeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The XML id is the snake-case fhad_dislike_custom while the field is fhadDislikeCustom, so
      // search the layout for the former.
      id = R.id.fhad_dislike_custom;
      TTDislikeListView fhadDislikeCustom = ViewBindings.findChildViewById(rootView, id);
      if (fhadDislikeCustom == null) {
        break missingId;
      }

      // Only one lookup guards this return, so a layout without the dislike list never yields a
      // binding.
      return new FhadDialogDislikeBinding((LinearLayout) rootView, fhadDislikeCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
