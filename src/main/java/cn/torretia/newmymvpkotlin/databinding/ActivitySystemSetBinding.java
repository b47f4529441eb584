/*
 * Binds the activity_system_set layout, whose root is a LinearLayoutCompat, to typed references
 * for one RecyclerView and one TextView. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id and either returns a binding holding them
 * or throws, naming the first id it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * ViewBinding implementation for layout activity_system_set.
 */
public final class ActivitySystemSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows View to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSetList;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySystemSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSetList, @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.rvSetList = rvSetList;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent only supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // what bind needs. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_system_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps past the return to the throw, with id still holding the failed lookup. If both
    // children are absent, the message names rvSetList, the first one checked.
    missingId: {
      id = R.id.rvSetList;
      RecyclerView rvSetList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetList == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new ActivitySystemSetBinding((LinearLayoutCompat) rootView, rvSetList, tvLogOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
