/*
 * Binds the item_fish_home layout: a LinearLayout root holding a plain View and a MyTextView.
 * inflate inflates that layout and hands the root to bind. bind looks up both children in order,
 * throws a NullPointerException naming the first one missing, and otherwise stores them in final
 * fields.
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
 * Item_Fish_Home布局 <br>
 *
 */
public final class ItemFishHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a different top view
     * throws ClassCastException once both children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so the layout may use any view class for this id without bind failing.
     */
    @NonNull
    public final View itemFishHomeBg;

    @NonNull
    public final MyTextView itemFishHomeTab;

    private ItemFishHomeBinding(@NonNull LinearLayout rootView, @NonNull View itemFishHomeBg,
            @NonNull MyTextView itemFishHomeTab) {
        this.rootView = rootView;
        this.itemFishHomeBg = itemFishHomeBg;
        this.itemFishHomeTab = itemFishHomeTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFishHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFishHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies only LayoutParams. Attaching is the
        // explicit step below.
        View root = inflater.inflate(R.layout.item_fish_home, parent, false);
        // True needs a non-null parent, because addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFishHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A null lookup breaks out to the throw with id set to the view that failed. Success
        // returns from within the block.
        missingId: {
            id = R.id.itemFishHomeBg;
            View itemFishHomeBg = ViewBindings.findChildViewById(rootView, id);
            if (itemFishHomeBg == null) {
                break missingId;
            }

            id = R.id.itemFishHomeTab;
            MyTextView itemFishHomeTab = ViewBindings.findChildViewById(rootView, id);
            if (itemFishHomeTab == null) {
                break missingId;
            }

            return new ItemFishHomeBinding((LinearLayout) rootView, itemFishHomeBg,
                    itemFishHomeTab);
        }
        // For a missing itemFishHomeTab, id holds that entry, so the message ends in
        // id/itemFishHomeTab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
