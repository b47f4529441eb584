/*
 * Wraps the fragment_tab_html layout, whose root is itself a WebView with no looked-up children,
 * so binding needs only the root.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentTabHtmlBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private FragmentTabHtmlBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHtmlBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation before the cast; a null view gets a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a WebView throws a ClassCastException here.
    return new FragmentTabHtmlBinding((WebView) rootView);
  }
}
