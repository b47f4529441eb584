/*
 * Binds the activity_add_city layout to typed fields: a title bar, a RecyclerView and two
 * MyTextView items under a LinearLayout root. inflate builds the view tree and passes it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind looks up the four ids in the order of the
 * fields. It constructs the binding only if all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llAddViewCityTitle;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final MyTextView tvAddCityGo;

  @NonNull
  public final MyTextView tvEdit;

  /**
   * Reachable only from bind, which supplies the root and the four children after confirming that
   * each one exists.
   */
  private ActivityAddCityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llAddViewCityTitle, @NonNull RecyclerView rvCityList,
      @NonNull MyTextView tvAddCityGo, @NonNull MyTextView tvEdit) {
    this.rootView = rootView;
    this.llAddViewCityTitle = llAddViewCityTitle;
    this.rvCityList = rvCityList;
    this.tvAddCityGo = tvAddCityGo;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent then only shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookup order decides what the error reports. With rvCityList absent, the block exits at its
    // check, tvAddCityGo and tvEdit are never searched, and the message names rvCityList.
    missingId: {
      id = R.id.llAddViewCityTitle;
      MyTitleLinearLayout llAddViewCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAddViewCityTitle == null) {
        break missingId;
      }

      id = R.id.rvCityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tvAddCityGo;
      MyTextView tvAddCityGo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCityGo == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      MyTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching the type of the root
      // field.
      return new ActivityAddCityBinding((LinearLayout) rootView, llAddViewCityTitle, rvCityList,
          tvAddCityGo, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
