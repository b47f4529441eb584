/*
 * Binds the activity_vip layout, rooted in a ScrollView, to sixteen typed child references: three
 * CheckBoxes, three ImageViews, a ConstraintLayout, two RecyclerViews, a TextView, a LinearLayout
 * and five MyTextView instances. Either inflate overload builds the tree and passes its root to
 * bind. bind checks the children in a fixed order and returns a binding only if all sixteen are
 * found; otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final and set once in the private constructor, so a binding never switches to a different view.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

/**
 * ViewBinding implementation for layout activity_vip.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final CheckBox cbWxPay;

  @NonNull
  public final ImageView ivIsLogin;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ConstraintLayout llLogin;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final RecyclerView rvVipListType;

  /**
   * Declared as MyTextView, so the lookup in bind casts to that type. If the element with this id
   * is of another class, the assignment there throws ClassCastException instead of reaching the
   * null check.
   */
  @NonNull
  public final MyTextView tvAliPay;

  @NonNull
  public final TextView tvHuiYuan;

  @NonNull
  public final MyTextView tvOkPay;

  @NonNull
  public final MyTextView tvUserName;

  @NonNull
  public final MyTextView tvVipTime;

  /**
   * Bound as a LinearLayout, so the element with id tvVipUrl must be a LinearLayout or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout tvVipUrl;

  @NonNull
  public final MyTextView tvWxPay;

  /**
   * Private, so every instance passes through bind, and each argument has already been checked for
   * null.
   */
  private ActivityVipBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAliPay,
      @NonNull CheckBox cbChoose, @NonNull CheckBox cbWxPay, @NonNull ImageView ivIsLogin,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivVipIcon,
      @NonNull ConstraintLayout llLogin, @NonNull RecyclerView rvVipList,
      @NonNull RecyclerView rvVipListType, @NonNull MyTextView tvAliPay,
      @NonNull TextView tvHuiYuan, @NonNull MyTextView tvOkPay, @NonNull MyTextView tvUserName,
      @NonNull MyTextView tvVipTime, @NonNull LinearLayout tvVipUrl,
      @NonNull MyTextView tvWxPay) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbChoose = cbChoose;
    this.cbWxPay = cbWxPay;
    this.ivIsLogin = ivIsLogin;
    this.ivUserHead = ivUserHead;
    this.ivVipIcon = ivVipIcon;
    this.llLogin = llLogin;
    this.rvVipList = rvVipList;
    this.rvVipListType = rvVipListType;
    this.tvAliPay = tvAliPay;
    this.tvHuiYuan = tvHuiYuan;
    this.tvOkPay = tvOkPay;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
    this.tvVipUrl = tvVipUrl;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attach is false. Inflate therefore
    // returns the ScrollView root itself, which is what bind casts. addView then attaches it only
    // when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The block runs the sixteen lookups in field order, and any null breaks straight to the throw
    // below. For example, if cbChoose is missing, the lookups stop there and the message names
    // cbChoose even when later views are also absent.
    missingId: {
      id = R.id.cbAliPay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.cbWxPay;
      CheckBox cbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.ivIsLogin;
      ImageView ivIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLogin == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.llLogin;
      ConstraintLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rvVipList;
      RecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.rvVipListType;
      RecyclerView rvVipListType = ViewBindings.findChildViewById(rootView, id);
      if (rvVipListType == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      MyTextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvHuiYuan;
      TextView tvHuiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiYuan == null) {
        break missingId;
      }

      id = R.id.tvOkPay;
      MyTextView tvOkPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkPay == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      MyTextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tvVipUrl;
      LinearLayout tvVipUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUrl == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      MyTextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ScrollView.
      return new ActivityVipBinding((ScrollView) rootView, cbAliPay, cbChoose, cbWxPay, ivIsLogin,
          ivUserHead, ivVipIcon, llLogin, rvVipList, rvVipListType, tvAliPay, tvHuiYuan, tvOkPay,
          tvUserName, tvVipTime, tvVipUrl, tvWxPay);
    }
    // id still holds the value from the last lookup, the one that returned null. getResourceName
    // renders it as package:type/entry, for example cn.torretia.newmymvpkotlin:id/tvWxPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
