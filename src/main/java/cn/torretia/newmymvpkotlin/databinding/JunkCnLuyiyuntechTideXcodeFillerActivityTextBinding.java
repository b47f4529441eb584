/*
 * Binds a layout with a LinearLayout root and one TextView child to an object that exposes that
 * child as tvText. Both inflate overloads create the views from the layout resource and pass the
 * root to bind. bind finds the single child by id and either returns the binding or throws an
 * exception naming that id.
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

public final class JunkCnLuyiyuntechTideXcodeFillerActivityTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkCnLuyiyuntechTideXcodeFillerActivityTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeFillerActivityTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeFillerActivityTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done below by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.junk_cn_luyiyuntech_tide_xcode_aptyvbb27_activity_bbcywa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkCnLuyiyuntechTideXcodeFillerActivityTextBinding bind(
      @NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      // tvText is found through R.id.tv_text_jisglp, so the layout's text view must carry that id.
      // The field name does not follow the id.
      id = R.id.tv_text_jisglp;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and throws ClassCastException
      // otherwise.
      return new JunkCnLuyiyuntechTideXcodeFillerActivityTextBinding((LinearLayout) rootView,
          tvText);
    }
    // With only one lookup, the name in this message is always that of R.id.tv_text_jisglp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
