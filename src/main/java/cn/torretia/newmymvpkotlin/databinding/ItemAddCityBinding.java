/*
 * Binds the item_add_city layout, whose top view is a ConstraintLayout. inflate creates the tree
 * and passes its root to bind, which finds five required children in a fixed order. The first
 * absent id ends the search and is reported through a NullPointerException naming it. Otherwise
 * the private constructor stores the root and the five views as final fields.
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
 * Item_Add_City布局 <br>
 *
 */
public final class ItemAddCityBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout's top view to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Three fields share the type ImageView, so only the argument order in bind's constructor call
     * keeps each one on its own view.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivTinaqiIamge;

    @NonNull
    public final MyTextView tvCityName;

    @NonNull
    public final MyTextView tvTemperature;

    private ItemAddCityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageView ivLocation, @NonNull ImageView ivTinaqiIamge,
            @NonNull MyTextView tvCityName, @NonNull MyTextView tvTemperature) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivLocation = ivLocation;
        this.ivTinaqiIamge = ivTinaqiIamge;
        this.tvCityName = tvCityName;
        this.tvTemperature = tvTemperature;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view's layout attributes are not turned into LayoutParams, and
        // nothing attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching is left to the next step, and only
        // happens when asked for.
        View root = inflater.inflate(R.layout.item_add_city, parent, false);
        // Passing true with a null parent makes addView run on null, so true needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddCityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks here to the throw, with id naming the failing view. Passing every
        // check returns before the throw is reached.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ivTinaqiIamge;
            ImageView ivTinaqiIamge = ViewBindings.findChildViewById(rootView, id);
            if (ivTinaqiIamge == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            MyTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            MyTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            return new ItemAddCityBinding((ConstraintLayout) rootView, ivDelete, ivLocation,
                    ivTinaqiIamge, tvCityName, tvTemperature);
        }
        // If only tvTemperature were absent, every earlier lookup passes and the message ends in
        // id/tvTemperature.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
