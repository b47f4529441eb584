/*
 * Binds the item_fisging_grounds_detail layout, which has a LinearLayout at its top and two
 * required children. inflate builds the tree and calls bind, which looks up llAddView and then
 * tvItemName. bind throws a NullPointerException naming the first one missing, and otherwise
 * stores both with the root in final fields.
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
 * Item_Fisging_Grounds_Detail布局
 *
 */
public final class ItemFisgingGroundsDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout, so any other top view
     * class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A second LinearLayout, found by id below the root, so it is a separate view from rootView
     * even though it has the same type.
     */
    @NonNull
    public final LinearLayout llAddView;

    @NonNull
    public final MyTextView tvItemName;

    private ItemFisgingGroundsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddView, @NonNull MyTextView tvItemName) {
        this.rootView = rootView;
        this.llAddView = llAddView;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFisgingGroundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFisgingGroundsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for LayoutParams. Adding the view to it happens afterwards, when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fisging_grounds_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFisgingGroundsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out skips the return and reaches the throw, with id still holding the lookup
        // that failed.
        missingId: {
            id = R.id.llAddView;
            LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
            if (llAddView == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            MyTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            return new ItemFisgingGroundsDetailBinding((LinearLayout) rootView, llAddView,
                    tvItemName);
        }
        // If tvItemName is absent, id was last set to it, so the message names id/tvItemName even
        // though llAddView was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
