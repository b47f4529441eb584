/*
 * Holds the ConstraintLayout root of activity_service_qq together with an ImageView, a ProgressBar
 * and a WebView found by id. Inflation goes through bind, which checks that all three exist before
 * calling the private constructor and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityServiceQqBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout must use that type as its top
     * element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBreak;

    @NonNull
    public final ProgressBar pbNumber;

    @NonNull
    public final WebView wvAgreement;

    private ActivityServiceQqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBreak,
            @NonNull ProgressBar pbNumber, @NonNull WebView wvAgreement) {
        this.rootView = rootView;
        this.ivBreak = ivBreak;
        this.pbNumber = pbNumber;
        this.wvAgreement = wvAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceQqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: getRoot() is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceQqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params without adding it; the addView
        // below does that only on request, requiring a non-null parent.
        View root = inflater.inflate(R.layout.activity_service_qq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceQqBinding bind(@NonNull View rootView) {
        int id;
        // The order is ivBreak, pbNumber, wvAgreement; id is set before each search, so if
        // pbNumber is absent the message names pbNumber and wvAgreement is never looked up.
        missingId: {
            id = R.id.ivBreak;
            ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
            if (ivBreak == null) {
                break missingId;
            }

            id = R.id.pbNumber;
            ProgressBar pbNumber = ViewBindings.findChildViewById(rootView, id);
            if (pbNumber == null) {
                break missingId;
            }

            id = R.id.wvAgreement;
            WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (wvAgreement == null) {
                break missingId;
            }

            return new ActivityServiceQqBinding((ConstraintLayout) rootView, ivBreak, pbNumber,
                    wvAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
