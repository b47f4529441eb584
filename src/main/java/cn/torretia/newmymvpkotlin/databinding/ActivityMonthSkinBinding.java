/*
 * Gives typed access to six views of the activity_month_skin layout, whose root is a
 * ConstraintLayout: three ImageViews, a RecyclerView and two MyTextViews. The inflate overloads
 * produce a root and delegate to bind, which resolves each child by id and constructs the binding
 * only once all six are present. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ActivityMonthSkinBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMonthSkin;

    @NonNull
    public final ImageView ivSkinBreak;

    @NonNull
    public final ImageView ivSkinOk;

    @NonNull
    public final RecyclerView rvSkinList;

    @NonNull
    public final MyTextView tvSkinOk;

    @NonNull
    public final MyTextView tvSkinTitle;

    /**
     * Reached only from bind, after every argument has been checked non-null.
     */
    private ActivityMonthSkinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMonthSkin, @NonNull ImageView ivSkinBreak,
            @NonNull ImageView ivSkinOk, @NonNull RecyclerView rvSkinList,
            @NonNull MyTextView tvSkinOk, @NonNull MyTextView tvSkinTitle) {
        this.rootView = rootView;
        this.ivMonthSkin = ivMonthSkin;
        this.ivSkinBreak = ivSkinBreak;
        this.ivSkinOk = ivSkinOk;
        this.rvSkinList = rvSkinList;
        this.tvSkinOk = tvSkinOk;
        this.tvSkinTitle = tvSkinTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonthSkinBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies the parent's layout params;
        // attachment follows only if attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_month_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonthSkinBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id is updated before each, so its value at a break
        // identifies the missing view: with ivSkinOk absent, id is R.id.ivSkinOk and rvSkinList
        // onward are never searched.
        missingId: {
            id = R.id.ivMonthSkin;
            ImageView ivMonthSkin = ViewBindings.findChildViewById(rootView, id);
            if (ivMonthSkin == null) {
                break missingId;
            }

            id = R.id.ivSkinBreak;
            ImageView ivSkinBreak = ViewBindings.findChildViewById(rootView, id);
            if (ivSkinBreak == null) {
                break missingId;
            }

            id = R.id.ivSkinOk;
            ImageView ivSkinOk = ViewBindings.findChildViewById(rootView, id);
            if (ivSkinOk == null) {
                break missingId;
            }

            id = R.id.rvSkinList;
            RecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
            if (rvSkinList == null) {
                break missingId;
            }

            id = R.id.tvSkinOk;
            MyTextView tvSkinOk = ViewBindings.findChildViewById(rootView, id);
            if (tvSkinOk == null) {
                break missingId;
            }

            id = R.id.tvSkinTitle;
            MyTextView tvSkinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSkinTitle == null) {
                break missingId;
            }

            return new ActivityMonthSkinBinding((ConstraintLayout) rootView, ivMonthSkin,
                    ivSkinBreak, ivSkinOk, rvSkinList, tvSkinOk, tvSkinTitle);
        }
        // getResourceName yields the package-qualified name of that id, giving a readable message
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
