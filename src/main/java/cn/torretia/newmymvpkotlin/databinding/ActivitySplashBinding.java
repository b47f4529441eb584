/*
 * Wraps the LinearLayout root of the activity_splash layout and its single ImageView, found under
 * the id splash_icon. inflate delegates to bind, which throws a NullPointerException naming that
 * id if the view is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.splash_icon, so the field name differs from the id it is looked up by.
     */
    @NonNull
    public final ImageView splashIcon;

    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView splashIcon) {
        this.rootView = rootView;
        this.splashIcon = splashIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens next, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labeled block still serves as the error path: a null splashIcon
        // breaks out to the throw, where id equals R.id.splash_icon.
        missingId: {
            id = R.id.splash_icon;
            ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
            if (splashIcon == null) {
                break missingId;
            }

            return new ActivitySplashBinding((LinearLayout) rootView, splashIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
