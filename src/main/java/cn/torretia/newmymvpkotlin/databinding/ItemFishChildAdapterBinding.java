/*
 * Binds the item_fish_child_adapter layout, whose root is a ConstraintLayout holding two
 * ImageViews and one MyTextView. inflate inflates the layout and delegates to bind. bind looks the
 * three children up in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The fields are final and are set only by the
 * private constructor.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

/**
 * Item_Fish_Child_Adapter布局 <br>
 *
 */
public final class ItemFishChildAdapterBinding implements ViewBinding {
    /**
     * getRoot hands this back with its ConstraintLayout type. bind's cast requires the inflated
     * top view to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ivFishImage and ivVipIcon are both ImageViews, so an argument swap in bind's constructor
     * call would compile yet bind each field to the other view.
     */
    @NonNull
    public final ImageView ivFishImage;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final MyTextView tvFishName;

    private ItemFishChildAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFishImage, @NonNull ImageView ivVipIcon,
            @NonNull MyTextView tvFishName) {
        this.rootView = rootView;
        this.ivFishImage = ivFishImage;
        this.ivVipIcon = ivVipIcon;
        this.tvFishName = tvFishName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFishChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and false: no LayoutParams come
        // from a parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFishChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater only borrows the parent for LayoutParams.
        // The explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.item_fish_child_adapter, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFishChildAdapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the code after this block. A full pass returns from inside
        // it, so the throw is reached only on failure.
        missingId: {
            id = R.id.ivFishImage;
            ImageView ivFishImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFishImage == null) {
                break missingId;
            }

            id = R.id.ivVipIcon;
            ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVipIcon == null) {
                break missingId;
            }

            id = R.id.tvFishName;
            MyTextView tvFishName = ViewBindings.findChildViewById(rootView, id);
            if (tvFishName == null) {
                break missingId;
            }

            return new ItemFishChildAdapterBinding((ConstraintLayout) rootView, ivFishImage,
                    ivVipIcon, tvFishName);
        }
        // Resolving the id to its entry name makes the message readable. For example, a missing
        // ivVipIcon ends in id/ivVipIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
