/*
 * Holds references to the views of the dialog_calendar layout: a LinearLayout root with two
 * RecyclerView lists and four MyTextView views, so callers can reach them without repeated
 * lookups. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind resolves the six child ids in a fixed order and creates the instance through the
 * private constructor. A caller that already has an inflated tree can call bind directly. If any
 * id is absent, no instance is made and bind throws with that id's resource name.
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

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDayList;

  @NonNull
  public final RecyclerView rvMonthList;

  @NonNull
  public final MyTextView tvCalendarBreak;

  @NonNull
  public final MyTextView tvCalendarOk;

  @NonNull
  public final MyTextView tvLunar;

  @NonNull
  public final MyTextView tvSolar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private DialogCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDayList,
      @NonNull RecyclerView rvMonthList, @NonNull MyTextView tvCalendarBreak,
      @NonNull MyTextView tvCalendarOk, @NonNull MyTextView tvLunar, @NonNull MyTextView tvSolar) {
    this.rootView = rootView;
    this.rvDayList = rvDayList;
    this.rvMonthList = rvMonthList;
    this.tvCalendarBreak = tvCalendarBreak;
    this.tvCalendarOk = tvCalendarOk;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, and the view is added by hand below; a
    // non-null parent still supplies layout params here. Passing attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.rvDayList;
      RecyclerView rvDayList = ViewBindings.findChildViewById(rootView, id);
      if (rvDayList == null) {
        break missingId;
      }

      id = R.id.rvMonthList;
      RecyclerView rvMonthList = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthList == null) {
        break missingId;
      }

      id = R.id.tvCalendarBreak;
      MyTextView tvCalendarBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarBreak == null) {
        break missingId;
      }

      id = R.id.tvCalendarOk;
      MyTextView tvCalendarOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarOk == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      MyTextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      MyTextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogCalendarBinding((LinearLayout) rootView, rvDayList, rvMonthList,
          tvCalendarBreak, tvCalendarOk, tvLunar, tvSolar);
    }
    // getResourceName turns the int into the full name, for example
    // cn.torretia.newmymvpkotlin:id/tvLunar when tvLunar is the first view not found, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
