/*
 * Binds the item_fish_search layout: a ConstraintLayout root with two ImageViews and one TextView.
 * inflate creates the tree and passes it to bind. bind resolves the three children in a fixed
 * order, throws a NullPointerException naming the first absent id, or builds the binding through
 * the private constructor.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Item_Fish_Search布局
 *
 */
public final class ItemFishSearchBinding implements ViewBinding {
    /**
     * Exposed through getRoot. The cast in bind requires the inflated top view to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ivIsVip and ivItemFishImage share the ImageView type, so the argument order in bind's
     * constructor call is what keeps them apart.
     */
    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final ImageView ivItemFishImage;

    /**
     * Typed TextView. A different view class under this id would make bind's assignment throw
     * ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final TextView ivItemFishName;

    private ItemFishSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsVip,
            @NonNull ImageView ivItemFishImage, @NonNull TextView ivItemFishName) {
        this.rootView = rootView;
        this.ivIsVip = ivIsVip;
        this.ivItemFishImage = ivItemFishImage;
        this.ivItemFishName = ivItemFishName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFishSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFishSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams, since attachToRoot is false. Attaching is left to
        // the optional addView.
        View root = inflater.inflate(R.layout.item_fish_search, parent, false);
        // Asking to attach with a null parent calls addView on null, so true needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFishSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out of this block leads straight to the throw, with id set to the failed
        // lookup. A full pass returns the binding inside the block.
        missingId: {
            id = R.id.ivIsVip;
            ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.ivItemFishImage;
            ImageView ivItemFishImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFishImage == null) {
                break missingId;
            }

            id = R.id.ivItemFishName;
            TextView ivItemFishName = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFishName == null) {
                break missingId;
            }

            return new ItemFishSearchBinding((ConstraintLayout) rootView, ivIsVip, ivItemFishImage,
                    ivItemFishName);
        }
        // If ivItemFishImage were absent, ivIsVip is found first and the message then names
        // id/ivItemFishImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
