/*
 * Binds the activity_port_all layout, holding its LinearLayout root plus a MyTitleLinearLayout, a
 * ViewPager and a RecyclerView stored in the field tabLayout. bind finds the three by id in order,
 * then constructs the binding; the first missing one produces a NullPointerException with its
 * resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityPortAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTitleLinearLayout llAllTitle;

    /**
     * This is androidx.viewpager's ViewPager, not ViewPager2, so it is driven by a PagerAdapter.
     */
    @NonNull
    public final ViewPager mViewPager;

    /**
     * Whatever the name suggests, the field is typed RecyclerView, and bind casts the view found
     * at R.id.tabLayout to that type.
     */
    @NonNull
    public final RecyclerView tabLayout;

    private ActivityPortAllBinding(@NonNull LinearLayout rootView,
            @NonNull MyTitleLinearLayout llAllTitle, @NonNull ViewPager mViewPager,
            @NonNull RecyclerView tabLayout) {
        this.rootView = rootView;
        this.llAllTitle = llAllTitle;
        this.mViewPager = mViewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPortAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPortAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only; attachToParent true adds the root
        // afterward and so needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_port_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPortAllBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so on a break it names the absent view: with
        // mViewPager missing, the message reports mViewPager and tabLayout is not searched.
        missingId: {
            id = R.id.llAllTitle;
            MyTitleLinearLayout llAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAllTitle == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActivityPortAllBinding((LinearLayout) rootView, llAllTitle, mViewPager,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
