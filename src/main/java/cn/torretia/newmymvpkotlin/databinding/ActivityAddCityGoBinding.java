/*
 * Gives typed access to the views of activity_add_city_go: a MyEditText input, a RecyclerView list
 * and a MyTextView, all under a LinearLayout root. Both inflate overloads end in bind, so an
 * instance made through either one passes the same checks. bind resolves three ids in order. It
 * either returns a fully populated binding or throws a NullPointerException for the first id it
 * cannot find.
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
import cn.torretia.newmymvpkotlin.myview.MyEditText;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ActivityAddCityGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText edCityInput;

  @NonNull
  public final RecyclerView rvHotCityList;

  @NonNull
  public final MyTextView tvCitySearch;

  private ActivityAddCityGoBinding(@NonNull LinearLayout rootView, @NonNull MyEditText edCityInput,
      @NonNull RecyclerView rvHotCityList, @NonNull MyTextView tvCitySearch) {
    this.rootView = rootView;
    this.edCityInput = edCityInput;
    this.rvHotCityList = rvHotCityList;
    this.tvCitySearch = tvCitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityGoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_city_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityGoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Example: a layout with edCityInput and rvHotCityList but no tvCitySearch passes the first
    // two checks and exits at the third. id then still equals R.id.tvCitySearch for the message
    // below.
    missingId: {
      id = R.id.edCityInput;
      MyEditText edCityInput = ViewBindings.findChildViewById(rootView, id);
      if (edCityInput == null) {
        break missingId;
      }

      id = R.id.rvHotCityList;
      RecyclerView rvHotCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCityList == null) {
        break missingId;
      }

      id = R.id.tvCitySearch;
      MyTextView tvCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySearch == null) {
        break missingId;
      }

      return new ActivityAddCityGoBinding((LinearLayout) rootView, edCityInput, rvHotCityList,
          tvCitySearch);
    }
    // getResourceName gives the full name of the missing id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
