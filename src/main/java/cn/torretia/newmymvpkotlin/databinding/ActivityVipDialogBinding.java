/*
 * Binds the activity_vip_dialog layout, rooted in a ScrollView, to eighteen typed child
 * references. These are the same child fields as ActivityVipBinding plus an ImageView icBack and a
 * MyTextView tvAD. Both inflate overloads create the tree and forward its root to bind. bind
 * resolves every child by id in a fixed order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id. All references are final
 * and fixed at construction.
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
 * ViewBinding implementation for layout activity_vip_dialog.
 */
public final class ActivityVipDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ScrollView type; no other accessor exposes it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final CheckBox cbWxPay;

  /**
   * The field name differs from its resource id: bind looks it up with R.id.ic_back.
   */
  @NonNull
  public final ImageView icBack;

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
   * Declared as MyTextView; the element with id tvAD must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvAD;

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
   * Bound as a LinearLayout, so the layout element carrying this id must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout tvVipUrl;

  @NonNull
  public final MyTextView tvWxPay;

  /**
   * Private; the only caller is bind, which supplies eighteen children it has already
   * null-checked, plus the cast root.
   */
  private ActivityVipDialogBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAliPay,
      @NonNull CheckBox cbChoose, @NonNull CheckBox cbWxPay, @NonNull ImageView icBack,
      @NonNull ImageView ivIsLogin, @NonNull ImageView ivUserHead, @NonNull ImageView ivVipIcon,
      @NonNull ConstraintLayout llLogin, @NonNull RecyclerView rvVipList,
      @NonNull RecyclerView rvVipListType, @NonNull MyTextView tvAD, @NonNull MyTextView tvAliPay,
      @NonNull TextView tvHuiYuan, @NonNull MyTextView tvOkPay, @NonNull MyTextView tvUserName,
      @NonNull MyTextView tvVipTime, @NonNull LinearLayout tvVipUrl,
      @NonNull MyTextView tvWxPay) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbChoose = cbChoose;
    this.cbWxPay = cbWxPay;
    this.icBack = icBack;
    this.ivIsLogin = ivIsLogin;
    this.ivUserHead = ivUserHead;
    this.ivVipIcon = ivVipIcon;
    this.llLogin = llLogin;
    this.rvVipList = rvVipList;
    this.rvVipListType = rvVipListType;
    this.tvAD = tvAD;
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
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root itself, not the parent; the parent,
    // if any, only contributes layout params. addView is called only for attachToParent true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order and any null breaks to the throw, so the report always names the
    // earliest missing view. For example, with both tvAD and tvWxPay absent, tvAD is reported.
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

      // If this view is missing, the message ends in id/ic_back rather than icBack, because the
      // reported name comes from the resource id.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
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

      id = R.id.tvAD;
      MyTextView tvAD = ViewBindings.findChildViewById(rootView, id);
      if (tvAD == null) {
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

      // Reached only after all eighteen lookups succeed. The ScrollView cast throws
      // ClassCastException if bind was handed a root of another type.
      return new ActivityVipDialogBinding((ScrollView) rootView, cbAliPay, cbChoose, cbWxPay,
          icBack, ivIsLogin, ivUserHead, ivVipIcon, llLogin, rvVipList, rvVipListType, tvAD,
          tvAliPay, tvHuiYuan, tvOkPay, tvUserName, tvVipTime, tvVipUrl, tvWxPay);
    }
    // id is the last value assigned before the break, so it identifies exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
