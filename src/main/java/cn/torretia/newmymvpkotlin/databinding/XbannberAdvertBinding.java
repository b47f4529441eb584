/*
 * Binds a banner layout whose LinearLayout root holds one required ImageView. The root is exposed
 * twice, as getRoot and as llItemBanner. Inflation passes through bind, which either builds the
 * wrapper or throws with the resource name of the missing ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class XbannberAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llItemBanner;

  private XbannberAdvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llItemBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llItemBanner = llItemBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbannberAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbannberAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. The view is added only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.xbannber_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbannberAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBanner is the only child that is looked up. If it is absent, the break jumps to the
      // throw, which names this ID.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // llItemBanner is the root cast again, not a child lookup, so it is the same object that
      // getRoot returns.
      LinearLayout llItemBanner = (LinearLayout) rootView;

      return new XbannberAdvertBinding((LinearLayout) rootView, ivBanner, llItemBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
