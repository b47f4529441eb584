/*
 * Binds the item_fish_child layout: a ConstraintLayout root with a TextView and a plain View below
 * it. inflate creates the tree and passes it to bind. bind finds the two children in order and
 * throws a NullPointerException naming the first absent id, or else builds the binding through the
 * private constructor.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Item_Fish_Child布局
 *
 */
public final class ItemFishChildBinding implements ViewBinding {
    /**
     * Exposed through getRoot, and typed by the cast in bind, so the layout must have a
     * ConstraintLayout at its top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemTitle;

    /**
     * Typed as plain View, so any view class under this id satisfies bind. Callers get only View
     * methods unless they cast it themselves.
     */
    @NonNull
    public final View itemViewBg;

    private ItemFishChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitle,
            @NonNull View itemViewBg) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.itemViewBg = itemViewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFishChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFishChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for LayoutParams but never attaches through the inflater. Attaching is
        // done only by the addView below.
        View root = inflater.inflate(R.layout.item_fish_child, parent, false);
        // A true flag with a null parent reaches addView on null, so callers asking to attach must
        // give a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFishChildBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed check breaks out past the return with id set to the missing view. Finding both
        // views returns the binding from inside the block.
        missingId: {
            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.itemViewBg;
            View itemViewBg = ViewBindings.findChildViewById(rootView, id);
            if (itemViewBg == null) {
                break missingId;
            }

            return new ItemFishChildBinding((ConstraintLayout) rootView, itemTitle, itemViewBg);
        }
        // With itemTitle absent the search stops at once, and the message names id/itemTitle
        // without checking itemViewBg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
