/*
 * Binds the item_text layout, whose root view is itself a MyTextView, so the binding's root and
 * its single field tvTextName are the same object. Unlike the other bindings there is no child
 * lookup. bind only checks for null and casts the given view.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView tvTextName;

  private ItemTextBinding(@NonNull MyTextView rootView, @NonNull MyTextView tvTextName) {
    this.rootView = rootView;
    this.tvTextName = tvTextName;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // This check is the only validation, since no child id is searched that could report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so the cast throws ClassCastException if the layout's root
    // is anything other than a MyTextView.
    MyTextView tvTextName = (MyTextView) rootView;

    // getRoot and tvTextName return the same instance.
    return new ItemTextBinding((MyTextView) rootView, tvTextName);
  }
}
