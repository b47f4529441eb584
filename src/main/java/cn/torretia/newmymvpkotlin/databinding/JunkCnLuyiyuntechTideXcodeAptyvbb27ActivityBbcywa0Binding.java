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

/**
 * Binds a layout whose LinearLayout root holds a single TextView.
 */
public final class JunkCnLuyiyuntechTideXcodeAptyvbb27ActivityBbcywa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJisglp;

  private JunkCnLuyiyuntechTideXcodeAptyvbb27ActivityBbcywa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJisglp) {
    this.rootView = rootView;
    this.tvTextJisglp = tvTextJisglp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeAptyvbb27ActivityBbcywa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeAptyvbb27ActivityBbcywa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and added by hand only when attachToParent is true. That path throws if
    // parent is null.
    View root = inflater.inflate(R.layout.junk_cn_luyiyuntech_tide_xcode_aptyvbb27_activity_bbcywa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeAptyvbb27ActivityBbcywa0Binding bind(
      @NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    // With only one lookup, a failure always reports tv_text_jisglp.
    missingId: {
      id = R.id.tv_text_jisglp;
      TextView tvTextJisglp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJisglp == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new JunkCnLuyiyuntechTideXcodeAptyvbb27ActivityBbcywa0Binding((LinearLayout) rootView,
          tvTextJisglp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
