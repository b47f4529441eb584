/*
 * Holds typed references to the views of the fragment_weather layout, so callers reach them
 * through fields instead of their own lookups. inflate builds the view tree from that layout and
 * hands its root to bind, and bind can also be called on a tree that was inflated elsewhere. bind
 * looks up twenty required child ids in a fixed order, stops at the first one that is absent, and
 * throws a NullPointerException naming that id. Only when every lookup succeeds does it call the
 * private constructor. The resulting object stores only these references and keeps no other state.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MultiDayView;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

/**
 * Fragment_Weather布局 <br>
 *
 */
public final class FragmentWeatherBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. The cast in bind means the layout's top view must be a
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is final and set once by the constructor. Each is non-null because bind
     * refuses to build the binding when any lookup returns null.
     */
    @NonNull
    public final ImageView ivAddCityGo;

    @NonNull
    public final ConstraintLayout linearLayout2;

    /**
     * Both RecyclerViews are handed over bare: nothing here sets an adapter or layout manager, so
     * the caller has to.
     */
    @NonNull
    public final RecyclerView rvForecast24;

    @NonNull
    public final RecyclerView rvLivingIndexList;

    @NonNull
    public final MyTextView tv24Title;

    @NonNull
    public final MyTextView tvCityWeather;

    @NonNull
    public final MyTextView tvKongqi;

    /**
     * Typed as a plain TextView, unlike the MyTextView fields around it, so any TextView subclass
     * under this id satisfies bind.
     */
    @NonNull
    public final TextView tvMoreZhiShu;

    /**
     * findChildViewById returns whatever type the receiving variable asks for. If the layout held
     * a different view class under this id, assigning it in bind would throw ClassCastException
     * rather than return null.
     */
    @NonNull
    public final MultiDayView tvMyMultiDayView;

    @NonNull
    public final MyTextView tvRiChu;

    @NonNull
    public final MyTextView tvRiLuo;

    @NonNull
    public final MyTextView tvShenghuoZhishu;

    @NonNull
    public final MyTextView tvWeatherCity;

    @NonNull
    public final MyTextView tvWeatherConditions;

    @NonNull
    public final MyTextView tvWeatherTab1;

    @NonNull
    public final MyTextView tvWeatherTab2;

    @NonNull
    public final MyTextView tvWeatherTab3;

    @NonNull
    public final MyTextView tvWeek;

    @NonNull
    public final MyTextView tvWenCha;

    @NonNull
    public final MyTextView tvWinddirect;

    /**
     * Private, so bind is the only way to get an instance, and the non-null guarantees rest on its
     * checks. Most parameters share the type MyTextView, so two swapped arguments in bind's call
     * would still compile and silently cross-wire fields.
     */
    private FragmentWeatherBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAddCityGo,
            @NonNull ConstraintLayout linearLayout2, @NonNull RecyclerView rvForecast24,
            @NonNull RecyclerView rvLivingIndexList, @NonNull MyTextView tv24Title,
            @NonNull MyTextView tvCityWeather, @NonNull MyTextView tvKongqi,
            @NonNull TextView tvMoreZhiShu, @NonNull MultiDayView tvMyMultiDayView,
            @NonNull MyTextView tvRiChu, @NonNull MyTextView tvRiLuo,
            @NonNull MyTextView tvShenghuoZhishu, @NonNull MyTextView tvWeatherCity,
            @NonNull MyTextView tvWeatherConditions, @NonNull MyTextView tvWeatherTab1,
            @NonNull MyTextView tvWeatherTab2, @NonNull MyTextView tvWeatherTab3,
            @NonNull MyTextView tvWeek, @NonNull MyTextView tvWenCha,
            @NonNull MyTextView tvWinddirect) {
        this.rootView = rootView;
        this.ivAddCityGo = ivAddCityGo;
        this.linearLayout2 = linearLayout2;
        this.rvForecast24 = rvForecast24;
        this.rvLivingIndexList = rvLivingIndexList;
        this.tv24Title = tv24Title;
        this.tvCityWeather = tvCityWeather;
        this.tvKongqi = tvKongqi;
        this.tvMoreZhiShu = tvMoreZhiShu;
        this.tvMyMultiDayView = tvMyMultiDayView;
        this.tvRiChu = tvRiChu;
        this.tvRiLuo = tvRiLuo;
        this.tvShenghuoZhishu = tvShenghuoZhishu;
        this.tvWeatherCity = tvWeatherCity;
        this.tvWeatherConditions = tvWeatherConditions;
        this.tvWeatherTab1 = tvWeatherTab1;
        this.tvWeatherTab2 = tvWeatherTab2;
        this.tvWeatherTab3 = tvWeatherTab3;
        this.tvWeek = tvWeek;
        this.tvWenCha = tvWenCha;
        this.tvWinddirect = tvWinddirect;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers get scrolling methods
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the top view's layout_* attributes have no parent to build LayoutParams
     * from, and the view is not attached anywhere.
     */
    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build LayoutParams from the top view's
        // layout attributes. attachToRoot stays false so that adding the view is a separate,
        // optional step.
        View root = inflater.inflate(R.layout.fragment_weather, parent, false);
        // A caller passing true must also pass a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree came from fragment_weather. The root must be a ScrollView, and
     * each required id must sit somewhere below it.
     */
    @NonNull
    public static FragmentWeatherBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this block to the lines after it, with id still holding
        // the lookup that failed. Falling through every check reaches the return inside the block,
        // so the throw below is reachable only by break.
        missingId: {
            // The order of lookups decides what is reported. If both tvKongqi and tvWeek were
            // absent, only tvKongqi is named, because the search stops there.
            id = R.id.ivAddCityGo;
            ImageView ivAddCityGo = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCityGo == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.rvForecast24;
            RecyclerView rvForecast24 = ViewBindings.findChildViewById(rootView, id);
            if (rvForecast24 == null) {
                break missingId;
            }

            id = R.id.rvLivingIndexList;
            RecyclerView rvLivingIndexList = ViewBindings.findChildViewById(rootView, id);
            if (rvLivingIndexList == null) {
                break missingId;
            }

            id = R.id.tv24Title;
            MyTextView tv24Title = ViewBindings.findChildViewById(rootView, id);
            if (tv24Title == null) {
                break missingId;
            }

            id = R.id.tvCityWeather;
            MyTextView tvCityWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvCityWeather == null) {
                break missingId;
            }

            id = R.id.tvKongqi;
            MyTextView tvKongqi = ViewBindings.findChildViewById(rootView, id);
            if (tvKongqi == null) {
                break missingId;
            }

            id = R.id.tvMoreZhiShu;
            TextView tvMoreZhiShu = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreZhiShu == null) {
                break missingId;
            }

            id = R.id.tvMyMultiDayView;
            MultiDayView tvMyMultiDayView = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMultiDayView == null) {
                break missingId;
            }

            id = R.id.tvRiChu;
            MyTextView tvRiChu = ViewBindings.findChildViewById(rootView, id);
            if (tvRiChu == null) {
                break missingId;
            }

            id = R.id.tvRiLuo;
            MyTextView tvRiLuo = ViewBindings.findChildViewById(rootView, id);
            if (tvRiLuo == null) {
                break missingId;
            }

            id = R.id.tvShenghuoZhishu;
            MyTextView tvShenghuoZhishu = ViewBindings.findChildViewById(rootView, id);
            if (tvShenghuoZhishu == null) {
                break missingId;
            }

            id = R.id.tvWeatherCity;
            MyTextView tvWeatherCity = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherCity == null) {
                break missingId;
            }

            id = R.id.tvWeatherConditions;
            MyTextView tvWeatherConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherConditions == null) {
                break missingId;
            }

            id = R.id.tvWeatherTab1;
            MyTextView tvWeatherTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTab1 == null) {
                break missingId;
            }

            id = R.id.tvWeatherTab2;
            MyTextView tvWeatherTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTab2 == null) {
                break missingId;
            }

            id = R.id.tvWeatherTab3;
            MyTextView tvWeatherTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTab3 == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            MyTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tvWenCha;
            MyTextView tvWenCha = ViewBindings.findChildViewById(rootView, id);
            if (tvWenCha == null) {
                break missingId;
            }

            id = R.id.tvWinddirect;
            MyTextView tvWinddirect = ViewBindings.findChildViewById(rootView, id);
            if (tvWinddirect == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all twenty child lookups succeeded. A root of
            // another class throws ClassCastException here, not the missing-view exception.
            return new FragmentWeatherBinding((ScrollView) rootView, ivAddCityGo, linearLayout2,
                    rvForecast24, rvLivingIndexList, tv24Title, tvCityWeather, tvKongqi,
                    tvMoreZhiShu, tvMyMultiDayView, tvRiChu, tvRiLuo, tvShenghuoZhishu,
                    tvWeatherCity, tvWeatherConditions, tvWeatherTab1, tvWeatherTab2, tvWeatherTab3,
                    tvWeek, tvWenCha, tvWinddirect);
        }
        // Converts the numeric id into a package:type/entry name, so a missing tvWenCha yields a
        // message ending in id/tvWenCha rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
