/*
 * Keeps typed references to nine views inside the activity_my layout under a LinearLayout root:
 * four ImageViews, a ConstraintLayout, a MyTitleLinearLayout, a RecyclerView and two MyTextViews.
 * A caller inflates through either inflate overload or wraps an existing tree with bind; both
 * paths end in bind, which finds the nine children one by one and calls the private constructor
 * only when all exist. The first absent child stops the search and raises a NullPointerException
 * carrying that child's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityMyBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGotoVip;

    @NonNull
    public final ImageView ivIsLogin;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final ConstraintLayout llLogin;

    @NonNull
    public final MyTitleLinearLayout llMyTitle;

    @NonNull
    public final RecyclerView rvMyList;

    @NonNull
    public final MyTextView tvUserName;

    @NonNull
    public final MyTextView tvVipTime;

    /**
     * Only bind calls this, so each stored field is already known to be non-null.
     */
    private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGotoVip,
            @NonNull ImageView ivIsLogin, @NonNull ImageView ivUserHead,
            @NonNull ImageView ivVipIcon, @NonNull ConstraintLayout llLogin,
            @NonNull MyTitleLinearLayout llMyTitle, @NonNull RecyclerView rvMyList,
            @NonNull MyTextView tvUserName, @NonNull MyTextView tvVipTime) {
        this.rootView = rootView;
        this.ivGotoVip = ivGotoVip;
        this.ivIsLogin = ivIsLogin;
        this.ivUserHead = ivUserHead;
        this.ivVipIcon = ivVipIcon;
        this.llLogin = llLogin;
        this.llMyTitle = llMyTitle;
        this.rvMyList = rvMyList;
        this.tvUserName = tvUserName;
        this.tvVipTime = tvVipTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater still uses parent to build layout params; addView then
        // attaches only on request, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw; since id is
        // assigned right before each search, it names whichever view was null first.
        missingId: {
            id = R.id.ivGotoVip;
            ImageView ivGotoVip = ViewBindings.findChildViewById(rootView, id);
            if (ivGotoVip == null) {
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
            // The lookup is generic, so the declared local type decides the cast; a view with this
            // id but of a different class fails with ClassCastException.
            ConstraintLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.llMyTitle;
            MyTitleLinearLayout llMyTitle = ViewBindings.findChildViewById(rootView, id);
            if (llMyTitle == null) {
                break missingId;
            }

            id = R.id.rvMyList;
            RecyclerView rvMyList = ViewBindings.findChildViewById(rootView, id);
            if (rvMyList == null) {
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

            return new ActivityMyBinding((LinearLayout) rootView, ivGotoVip, ivIsLogin, ivUserHead,
                    ivVipIcon, llLogin, llMyTitle, rvMyList, tvUserName, tvVipTime);
        }
        // For example, if tvUserName is missing, id is R.id.tvUserName here and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
