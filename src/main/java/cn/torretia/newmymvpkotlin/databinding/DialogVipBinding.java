/*
 * Binds the dialog_vip layout, a LinearLayout root with two plain TextView children, tvToVipBreak
 * and tvToVipOk. inflate creates the view tree and forwards the root to bind. bind finds both ids
 * below that root and returns a binding holding them, or throws NullPointerException naming the
 * first id it did not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android TextView rather than MyTextView, so the view under this id must be a TextView
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tvToVipBreak;

  @NonNull
  public final TextView tvToVipOk;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToVipBreak,
      @NonNull TextView tvToVipOk) {
    this.rootView = rootView;
    this.tvToVipBreak = tvToVipBreak;
    this.tvToVipOk = tvToVipOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only shapes the root's layout params, and the
    // explicit addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Checks tvToVipBreak before tvToVipOk, so when both are missing only tvToVipBreak is
    // reported.
    missingId: {
      id = R.id.tvToVipBreak;
      TextView tvToVipBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvToVipBreak == null) {
        break missingId;
      }

      id = R.id.tvToVipOk;
      TextView tvToVipOk = ViewBindings.findChildViewById(rootView, id);
      if (tvToVipOk == null) {
        break missingId;
      }

      // Only reached after both lookups returned non-null, which is why the constructor can accept
      // @NonNull arguments.
      return new DialogVipBinding((LinearLayout) rootView, tvToVipBreak, tvToVipOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
