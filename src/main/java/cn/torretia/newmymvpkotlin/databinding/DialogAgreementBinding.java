/*
 * Binds the dialog_agreement layout, rooted in a LinearLayout, to two nested LinearLayouts and six
 * MyTextView instances. Both inflate overloads inflate the layout and forward its root to bind.
 * bind looks up the eight children in a fixed order and builds the binding only if every one is
 * present; otherwise it throws a NullPointerException naming the first id not found. The binding
 * holds no state beyond these final references, which are set once in the private constructor.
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

/**
 * ViewBinding implementation for layout dialog_agreement.
 */
public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Declared as MyTextView; each of the six MyTextView fields requires its layout element to be
   * that class or a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final MyTextView tvAgTitle;

  @NonNull
  public final MyTextView tvAgreementContent;

  @NonNull
  public final MyTextView tvExit;

  @NonNull
  public final MyTextView tvNo;

  @NonNull
  public final MyTextView tvSee;

  @NonNull
  public final MyTextView tvYes;

  /**
   * Private, so every instance comes from bind with all eight children already checked for null.
   */
  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull MyTextView tvAgTitle,
      @NonNull MyTextView tvAgreementContent, @NonNull MyTextView tvExit, @NonNull MyTextView tvNo,
      @NonNull MyTextView tvSee, @NonNull MyTextView tvYes) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvAgTitle = tvAgTitle;
    this.tvAgreementContent = tvAgreementContent;
    this.tvExit = tvExit;
    this.tvNo = tvNo;
    this.tvSee = tvSee;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout's own LinearLayout root, which bind
    // casts. A given parent only supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The eight lookups run in field order, and the first null breaks to the throw with id still
    // set to that lookup. For example, if tvNo and tvYes are both missing, only tvNo is reported.
    missingId: {
      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvAgTitle;
      MyTextView tvAgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgTitle == null) {
        break missingId;
      }

      id = R.id.tvAgreementContent;
      MyTextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tvExit;
      MyTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvNo;
      MyTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSee;
      MyTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvYes;
      MyTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new DialogAgreementBinding((LinearLayout) rootView, llOne, llTwo, tvAgTitle,
          tvAgreementContent, tvExit, tvNo, tvSee, tvYes);
    }
    // getResourceName gives the full package:type/entry form, for example
    // cn.torretia.newmymvpkotlin:id/tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
