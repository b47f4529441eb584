/*
 * Binds the item_weather24 layout, a LinearLayout root with two MyTextView children and one
 * ImageView, to an object with a field for each. Both inflate overloads produce the view tree and
 * pass its root to bind. bind resolves itemTime, itemWeatherImage and tvItemWeatherTemp in that
 * order. It builds the binding once all three are found, and throws at the first one that is
 * missing.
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
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class ItemWeather24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView itemTime;

  @NonNull
  public final ImageView itemWeatherImage;

  @NonNull
  public final MyTextView tvItemWeatherTemp;

  private ItemWeather24Binding(@NonNull LinearLayout rootView, @NonNull MyTextView itemTime,
      @NonNull ImageView itemWeatherImage, @NonNull MyTextView tvItemWeatherTemp) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.itemWeatherImage = itemWeatherImage;
    this.tvItemWeatherTemp = tvItemWeatherTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeather24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeather24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is controlled only by the addView call below. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weather24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeather24Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the child view that was not found.
    int id;
    missingId: {
      // The first lookup. Its absence is reported even when later children are missing as well.
      id = R.id.itemTime;
      MyTextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemWeatherImage;
      ImageView itemWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherImage == null) {
        break missingId;
      }

      id = R.id.tvItemWeatherTemp;
      // Once this last child is found, all three fields are non-null before construction.
      MyTextView tvItemWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeatherTemp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWeather24Binding((LinearLayout) rootView, itemTime, itemWeatherImage,
          tvItemWeatherTemp);
    }
    // Example: with itemTime present but itemWeatherImage missing, id is R.id.itemWeatherImage and
    // tvItemWeatherTemp is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
