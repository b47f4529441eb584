/*
 * Binds the item_fishing layout, a LinearLayout root with one required MyTextView, so the binding
 * is built by a single lookup. inflate inflates the layout and calls bind, which throws a
 * NullPointerException naming the child if it is absent.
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
 * Item_Fishing布局 <br>
 *
 */
public final class ItemFishingBinding implements ViewBinding {
    /**
     * getRoot returns this. bind's cast requires the layout's top view to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView tvFishingName;

    private ItemFishingBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView tvFishingName) {
        this.rootView = rootView;
        this.tvFishingName = tvFishingName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFishingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFishingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent for LayoutParams only. The inflater never attaches, and addView below
        // does it on request.
        View root = inflater.inflate(R.layout.item_fishing, parent, false);
        // True with a null parent would call addView on null, so true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFishingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // With one lookup, the only way to reach the throw is a missing tvFishingName.
        missingId: {
            id = R.id.tvFishingName;
            MyTextView tvFishingName = ViewBindings.findChildViewById(rootView, id);
            if (tvFishingName == null) {
                break missingId;
            }

            return new ItemFishingBinding((LinearLayout) rootView, tvFishingName);
        }
        // The message then always ends in id/tvFishingName, since that is the only id ever tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
