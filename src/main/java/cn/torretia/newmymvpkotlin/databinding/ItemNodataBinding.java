/*
 * Wraps the item_nodata layout, a LinearLayout with an image and a text child, in an object that
 * holds typed references to both. Both inflate overloads build the view tree and then pass it to
 * bind. bind can also be called directly on a view that is already inflated. bind looks up each
 * child, builds the instance through the private constructor, or throws naming the first child it
 * could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataImage;

  @NonNull
  public final TextView ivNoDataText;

  private ItemNodataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoDataImage,
      @NonNull TextView ivNoDataText) {
    this.rootView = rootView;
    this.ivNoDataImage = ivNoDataImage;
    this.ivNoDataText = ivNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Use the
    // three-argument overload when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodataBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      id = R.id.ivNoDataImage;
      ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImage == null) {
        break missingId;
      }

      id = R.id.ivNoDataText;
      TextView ivNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataText == null) {
        break missingId;
      }

      // The cast works only when the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemNodataBinding((LinearLayout) rootView, ivNoDataImage, ivNoDataText);
    }
    // For example, if the image is found but the text is not, id still holds R.id.ivNoDataText,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
