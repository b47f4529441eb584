/*
 * Holds direct references to six child views of the activity_login layout so callers skip repeated
 * id lookups. Both inflate overloads inflate the layout and hand its root to bind, which finds
 * each required child in a fixed order and then calls the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so every returned
 * instance has all fields set.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox isAgreement;

    @NonNull
    public final MyTextView ivLogoLLL;

    @NonNull
    public final MyTextView tvLoginPrivate;

    @NonNull
    public final MyTextView tvLoginUser;

    @NonNull
    public final RelativeLayout tvQQLogin;

    @NonNull
    public final RelativeLayout tvWxLogin;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox isAgreement,
            @NonNull MyTextView ivLogoLLL, @NonNull MyTextView tvLoginPrivate,
            @NonNull MyTextView tvLoginUser, @NonNull RelativeLayout tvQQLogin,
            @NonNull RelativeLayout tvWxLogin) {
        this.rootView = rootView;
        this.isAgreement = isAgreement;
        this.ivLogoLLL = ivLogoLLL;
        this.tvLoginPrivate = tvLoginPrivate;
        this.tvLoginUser = tvLoginUser;
        this.tvQQLogin = tvQQLogin;
        this.tvWxLogin = tvWxLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller must place getRoot() into a window or view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done separately below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id on the first missing view; if
        // isAgreement is found but ivLogoLLL is not, the message names ivLogoLLL.
        missingId: {
            id = R.id.isAgreement;
            CheckBox isAgreement = ViewBindings.findChildViewById(rootView, id);
            if (isAgreement == null) {
                break missingId;
            }

            id = R.id.ivLogoLLL;
            MyTextView ivLogoLLL = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoLLL == null) {
                break missingId;
            }

            id = R.id.tvLoginPrivate;
            MyTextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPrivate == null) {
                break missingId;
            }

            id = R.id.tvLoginUser;
            MyTextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginUser == null) {
                break missingId;
            }

            id = R.id.tvQQLogin;
            RelativeLayout tvQQLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvQQLogin == null) {
                break missingId;
            }

            id = R.id.tvWxLogin;
            RelativeLayout tvWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvWxLogin == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, isAgreement, ivLogoLLL,
                    tvLoginPrivate, tvLoginUser, tvQQLogin, tvWxLogin);
        }
        // Converts the numeric id to its full resource name for the message; the local variable
        // shares the label's name, which Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
