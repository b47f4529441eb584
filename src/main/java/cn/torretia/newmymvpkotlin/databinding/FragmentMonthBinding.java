/*
 * Holds typed references to the views of the fragment_month layout, so callers can reach them
 * without their own lookups. Either inflate overload turns the layout into a view tree and passes
 * it to bind. bind looks up twenty child views by ID in a fixed order and hands them, with the
 * ConstraintLayout root, to the private constructor. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from, and a fresh tree needs a fresh bind call.
 * A missing view stops bind with an exception rather than yielding a partly filled binding.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class FragmentMonthBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot so callers can place
   * it in a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final ImageView ivChooseTime;

  @NonNull
  public final ImageView ivMonthSkin;

  @NonNull
  public final ImageView ivMonthStateImage;

  @NonNull
  public final ImageView ivShangDay;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivXiaDay;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvMonthList;

  @NonNull
  public final MyTextView tvChooseTime;

  @NonNull
  public final MyTextView tvCity;

  @NonNull
  public final MyTextView tvMonthDay;

  @NonNull
  public final TextView tvMonthInTime;

  @NonNull
  public final TextView tvMonthOutTime;

  @NonNull
  public final MyTextView tvMonthState;

  @NonNull
  public final MyTextView tvRightNowTime;

  @NonNull
  public final TextView tvYueLun;

  @NonNull
  public final TextView tvYuechu;

  /**
   * Private so that instances come only from bind, which has found every argument in the same
   * tree; each parameter is stored unchanged in the field of the same name.
   */
  private FragmentMonthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddCity,
      @NonNull ImageView ivChooseTime, @NonNull ImageView ivMonthSkin,
      @NonNull ImageView ivMonthStateImage, @NonNull ImageView ivShangDay, @NonNull ImageView ivSkin,
      @NonNull ImageView ivXiaDay, @NonNull ImageView ivYue, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvMonthList,
      @NonNull MyTextView tvChooseTime, @NonNull MyTextView tvCity, @NonNull MyTextView tvMonthDay,
      @NonNull TextView tvMonthInTime, @NonNull TextView tvMonthOutTime,
      @NonNull MyTextView tvMonthState, @NonNull MyTextView tvRightNowTime,
      @NonNull TextView tvYueLun, @NonNull TextView tvYuechu) {
    this.rootView = rootView;
    this.ivAddCity = ivAddCity;
    this.ivChooseTime = ivChooseTime;
    this.ivMonthSkin = ivMonthSkin;
    this.ivMonthStateImage = ivMonthStateImage;
    this.ivShangDay = ivShangDay;
    this.ivSkin = ivSkin;
    this.ivXiaDay = ivXiaDay;
    this.ivYue = ivYue;
    this.linearLayout3 = linearLayout3;
    this.llTime = llTime;
    this.rvMonthList = rvMonthList;
    this.tvChooseTime = tvChooseTime;
    this.tvCity = tvCity;
    this.tvMonthDay = tvMonthDay;
    this.tvMonthInTime = tvMonthInTime;
    this.tvMonthOutTime = tvMonthOutTime;
    this.tvMonthState = tvMonthState;
    this.tvRightNowTime = tvRightNowTime;
    this.tvYueLun = tvYueLun;
    this.tvYuechu = tvYuechu;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, a type that bind's cast has already
   * checked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params. Attaching is done separately below so that bind receives the layout root
    // rather than the parent, which inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block is a single exit for every failed lookup: each null result breaks out to
    // the error code below, and only a fully successful pass reaches the return inside.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if ivAddCity is
      // present but ivChooseTime is absent, the break happens at the second check with id still
      // equal to R.id.ivChooseTime, and the later views are never searched.
      id = R.id.ivAddCity;
      // findChildViewById searches beneath rootView and returns null rather than throwing when the
      // ID is not found, which is why every result is checked.
      ImageView ivAddCity = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCity == null) {
        break missingId;
      }

      id = R.id.ivChooseTime;
      ImageView ivChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTime == null) {
        break missingId;
      }

      id = R.id.ivMonthSkin;
      ImageView ivMonthSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSkin == null) {
        break missingId;
      }

      id = R.id.ivMonthStateImage;
      ImageView ivMonthStateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthStateImage == null) {
        break missingId;
      }

      id = R.id.ivShangDay;
      ImageView ivShangDay = ViewBindings.findChildViewById(rootView, id);
      if (ivShangDay == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ivXiaDay;
      ImageView ivXiaDay = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaDay == null) {
        break missingId;
      }

      id = R.id.ivYue;
      ImageView ivYue = ViewBindings.findChildViewById(rootView, id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rvMonthList;
      RecyclerView rvMonthList = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthList == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      MyTextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MyTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvMonthDay;
      MyTextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tvMonthInTime;
      TextView tvMonthInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthInTime == null) {
        break missingId;
      }

      id = R.id.tvMonthOutTime;
      TextView tvMonthOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOutTime == null) {
        break missingId;
      }

      id = R.id.tvMonthState;
      MyTextView tvMonthState = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthState == null) {
        break missingId;
      }

      id = R.id.tvRightNowTime;
      MyTextView tvRightNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNowTime == null) {
        break missingId;
      }

      id = R.id.tvYueLun;
      TextView tvYueLun = ViewBindings.findChildViewById(rootView, id);
      if (tvYueLun == null) {
        break missingId;
      }

      id = R.id.tvYuechu;
      TextView tvYuechu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuechu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even though all children were found.
      return new FragmentMonthBinding((ConstraintLayout) rootView, ivAddCity, ivChooseTime,
          ivMonthSkin, ivMonthStateImage, ivShangDay, ivSkin, ivXiaDay, ivYue, linearLayout3,
          llTime, rvMonthList, tvChooseTime, tvCity, tvMonthDay, tvMonthInTime, tvMonthOutTime,
          tvMonthState, tvRightNowTime, tvYueLun, tvYuechu);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as fatal, so callers never receive a binding with a null field to
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
