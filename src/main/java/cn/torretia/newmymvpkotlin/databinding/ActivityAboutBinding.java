/*
 * Holds typed references to the views of the activity_about layout, so callers need not look each
 * one up by id. Both inflate overloads create the view tree and pass it to bind, and bind can also
 * take a tree inflated elsewhere. bind checks eight child ids in a fixed order. It builds the
 * instance only when all of them are found, and otherwise throws, naming the first absent id.
 * Every field is final and points into the one tree whose ConstraintLayout top getRoot returns.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot, the accessor that
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final MyTextView tvAnd;

  @NonNull
  public final MyTextView tvAppName;

  @NonNull
  public final TextView tvBeiAnCode;

  @NonNull
  public final MyTextView tvPrivateUrl;

  @NonNull
  public final TextView tvServerCode;

  @NonNull
  public final MyTextView tvUserUrl;

  /**
   * Private, so instances come only from bind, which passes views it has already found in the same
   * tree.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull MyTextView tvAnd,
      @NonNull MyTextView tvAppName, @NonNull TextView tvBeiAnCode,
      @NonNull MyTextView tvPrivateUrl, @NonNull TextView tvServerCode,
      @NonNull MyTextView tvUserUrl) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llAboutTitle = llAboutTitle;
    this.tvAnd = tvAnd;
    this.tvAppName = tvAppName;
    this.tvBeiAnCode = tvBeiAnCode;
    this.tvPrivateUrl = tvPrivateUrl;
    this.tvServerCode = tvServerCode;
    this.tvUserUrl = tvUserUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies layout params
    // for the root. Attaching is done below so that bind gets this layout's own root; inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Example: if ivLogo and llAboutTitle are found but tvAnd is not, the break at the tvAnd check
    // skips the five remaining lookups and the code below reports tvAnd.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      MyTextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      MyTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBeiAnCode;
      TextView tvBeiAnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiAnCode == null) {
        break missingId;
      }

      id = R.id.tvPrivateUrl;
      MyTextView tvPrivateUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateUrl == null) {
        break missingId;
      }

      id = R.id.tvServerCode;
      TextView tvServerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServerCode == null) {
        break missingId;
      }

      id = R.id.tvUserUrl;
      MyTextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout, and any other type fails here with a ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, ivLogo, llAboutTitle, tvAnd,
          tvAppName, tvBeiAnCode, tvPrivateUrl, tvServerCode, tvUserUrl);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
