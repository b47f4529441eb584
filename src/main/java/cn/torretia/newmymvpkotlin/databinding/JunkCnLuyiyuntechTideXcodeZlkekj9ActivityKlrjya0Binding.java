/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed access to that root and to
 * one required TextView. Both inflate overloads end in bind. bind looks the TextView up by its ID,
 * and it either builds the wrapper or throws an exception that names the missing ID.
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

public final class JunkCnLuyiyuntechTideXcodeZlkekj9ActivityKlrjya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXixhru;

  private JunkCnLuyiyuntechTideXcodeZlkekj9ActivityKlrjya0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXixhru) {
    this.rootView = rootView;
    this.tvTextXixhru = tvTextXixhru;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeZlkekj9ActivityKlrjya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeZlkekj9ActivityKlrjya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attaching stays false here and
    // is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_cn_luyiyuntech_tide_xcode_zlkekj9_activity_klrjya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeZlkekj9ActivityKlrjya0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.tv_text_xixhru;
      TextView tvTextXixhru = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXixhru == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new JunkCnLuyiyuntechTideXcodeZlkekj9ActivityKlrjya0Binding((LinearLayout) rootView,
          tvTextXixhru);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
