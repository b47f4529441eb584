/*
 * Binds the activity_opinion layout to four typed fields under a LinearLayout root: a
 * MyTitleLinearLayout, two MyEditText views and a MyTextView. Each inflate overload inflates and
 * defers to bind, which resolves the children in declaration order and builds the object only
 * after all four are found, otherwise throwing with the missing id's name.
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
import cn.torretia.newmymvpkotlin.myview.MyEditText;
import cn.torretia.newmymvpkotlin.myview.MyTextView;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityOpinionBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts it to LinearLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTitleLinearLayout llOpinionTitle;

    @NonNull
    public final MyEditText tvOpinionContent;

    @NonNull
    public final MyEditText tvOpinionPhone;

    @NonNull
    public final MyTextView tvPostOk;

    /**
     * Private, leaving bind as the single path, and it validates the views first.
     */
    private ActivityOpinionBinding(@NonNull LinearLayout rootView,
            @NonNull MyTitleLinearLayout llOpinionTitle, @NonNull MyEditText tvOpinionContent,
            @NonNull MyEditText tvOpinionPhone, @NonNull MyTextView tvPostOk) {
        this.rootView = rootView;
        this.llOpinionTitle = llOpinionTitle;
        this.tvOpinionContent = tvOpinionContent;
        this.tvOpinionPhone = tvOpinionPhone;
        this.tvPostOk = tvPostOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, because no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without receiving the view; the following addView
        // attaches it only if requested, which needs parent non-null.
        View root = inflater.inflate(R.layout.activity_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpinionBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and read only after a break, so it holds the view
        // found null; if tvOpinionPhone is missing, tvPostOk is never searched.
        missingId: {
            id = R.id.llOpinionTitle;
            MyTitleLinearLayout llOpinionTitle = ViewBindings.findChildViewById(rootView, id);
            if (llOpinionTitle == null) {
                break missingId;
            }

            id = R.id.tvOpinionContent;
            MyEditText tvOpinionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinionContent == null) {
                break missingId;
            }

            id = R.id.tvOpinionPhone;
            MyEditText tvOpinionPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinionPhone == null) {
                break missingId;
            }

            id = R.id.tvPostOk;
            MyTextView tvPostOk = ViewBindings.findChildViewById(rootView, id);
            if (tvPostOk == null) {
                break missingId;
            }

            return new ActivityOpinionBinding((LinearLayout) rootView, llOpinionTitle,
                    tvOpinionContent, tvOpinionPhone, tvPostOk);
        }
        // Maps the int id to its package-qualified resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
