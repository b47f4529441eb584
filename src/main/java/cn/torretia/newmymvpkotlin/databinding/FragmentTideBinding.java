/*
 * Gives typed access to the fourteen named views of the fragment_tide layout under its ScrollView
 * root, including two RecyclerViews, a LineChart and a ControllableHorizontalScrollView. inflate
 * produces the view tree and always passes it to bind. bind resolves each ID in turn and builds
 * the binding only after all fourteen are found. The fields are final and assigned once in the
 * private constructor, so each instance reflects exactly one inflated tree.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.ControllableHorizontalScrollView;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentTideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llYYYYY;

  @NonNull
  public final RecyclerView rvPortList;

  @NonNull
  public final RecyclerView rvTideList;

  @NonNull
  public final MyTextView tvAll24Port;

  @NonNull
  public final MyTextView tvAverageValue;

  @NonNull
  public final MyTextView tvCity;

  @NonNull
  public final MyTextView tvCity2;

  @NonNull
  public final MyTextView tvDayTime;

  @NonNull
  public final MyTextView tvNearbyPort;

  @NonNull
  public final MyTextView tvTideTitle;

  /**
   * Typed as the app's own scroll class, so the layout's element with this ID must be that class.
   * Otherwise the assignment from findChildViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final ControllableHorizontalScrollView viewHorizontalScrollView;

  /**
   * Chart view from the MPAndroidChart library; it is found by ID like any other child, so the
   * layout must contain it.
   */
  @NonNull
  public final LineChart viewTide;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentTideBinding(@NonNull ScrollView rootView, @NonNull ImageView ivMy,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llYYYYY,
      @NonNull RecyclerView rvPortList, @NonNull RecyclerView rvTideList,
      @NonNull MyTextView tvAll24Port, @NonNull MyTextView tvAverageValue,
      @NonNull MyTextView tvCity, @NonNull MyTextView tvCity2, @NonNull MyTextView tvDayTime,
      @NonNull MyTextView tvNearbyPort, @NonNull MyTextView tvTideTitle,
      @NonNull ControllableHorizontalScrollView viewHorizontalScrollView,
      @NonNull LineChart viewTide) {
    this.rootView = rootView;
    this.ivMy = ivMy;
    this.llBanner = llBanner;
    this.llYYYYY = llYYYYY;
    this.rvPortList = rvPortList;
    this.rvTideList = rvTideList;
    this.tvAll24Port = tvAll24Port;
    this.tvAverageValue = tvAverageValue;
    this.tvCity = tvCity;
    this.tvCity2 = tvCity2;
    this.tvDayTime = tvDayTime;
    this.tvNearbyPort = tvNearbyPort;
    this.tvTideTitle = tvTideTitle;
    this.viewHorizontalScrollView = viewHorizontalScrollView;
    this.viewTide = viewTide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's
    // layout params; attaching happens below so that bind gets the ScrollView itself.
    View root = inflater.inflate(R.layout.fragment_tide, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTideBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the ID that was being searched, which the error
    // message then reports.
    int id;
    missingId: {
      // Order matters only for the error. If both tvCity and viewTide were missing, id would be
      // R.id.tvCity at the break, since tvCity is checked earlier, and only that name would appear
      // in the message.
      id = R.id.ivMy;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llYYYYY;
      LinearLayout llYYYYY = ViewBindings.findChildViewById(rootView, id);
      if (llYYYYY == null) {
        break missingId;
      }

      id = R.id.rvPortList;
      RecyclerView rvPortList = ViewBindings.findChildViewById(rootView, id);
      if (rvPortList == null) {
        break missingId;
      }

      id = R.id.rvTideList;
      RecyclerView rvTideList = ViewBindings.findChildViewById(rootView, id);
      if (rvTideList == null) {
        break missingId;
      }

      id = R.id.tvAll24Port;
      MyTextView tvAll24Port = ViewBindings.findChildViewById(rootView, id);
      if (tvAll24Port == null) {
        break missingId;
      }

      id = R.id.tvAverageValue;
      MyTextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tvCity;
      MyTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCity2;
      MyTextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      MyTextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tvNearbyPort;
      MyTextView tvNearbyPort = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyPort == null) {
        break missingId;
      }

      id = R.id.tvTideTitle;
      MyTextView tvTideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTideTitle == null) {
        break missingId;
      }

      id = R.id.viewHorizontalScrollView;
      ControllableHorizontalScrollView viewHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.viewTide;
      LineChart viewTide = ViewBindings.findChildViewById(rootView, id);
      if (viewTide == null) {
        break missingId;
      }

      // The root cast assumes that the top element of fragment_tide is a ScrollView; otherwise it
      // throws a ClassCastException.
      return new FragmentTideBinding((ScrollView) rootView, ivMy, llBanner, llYYYYY, rvPortList,
          rvTideList, tvAll24Port, tvAverageValue, tvCity, tvCity2, tvDayTime, tvNearbyPort,
          tvTideTitle, viewHorizontalScrollView, viewTide);
    }
    // Converts the integer ID to its full resource name in package:type/entry form, so the thrown
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
