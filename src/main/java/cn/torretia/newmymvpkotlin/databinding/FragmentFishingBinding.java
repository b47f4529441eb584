/*
 * Binds the fragment_fishing layout, a LinearLayout root with an EditText input, a RecyclerView
 * list and a MyTextView, tvFishingSearch. inflate turns the layout into views and calls bind. bind
 * looks up edInput, rvFishingList and tvFishingSearch in that order, then builds the binding. If
 * any of them is absent, it throws with that id's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class FragmentFishingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final RecyclerView rvFishingList;

  @NonNull
  public final MyTextView tvFishingSearch;

  private FragmentFishingBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull RecyclerView rvFishingList, @NonNull MyTextView tvFishingSearch) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.rvFishingList = rvFishingList;
    this.tvFishingSearch = tvFishingSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_fishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so sharing R.id.edInput and
      // R.id.tvFishingSearch with the fragment_fishing_grounds layout causes no clash.
      id = R.id.edInput;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // Reached only when edInput was found; a missing edInput is reported even if later views are
      // also absent.
      id = R.id.rvFishingList;
      RecyclerView rvFishingList = ViewBindings.findChildViewById(rootView, id);
      if (rvFishingList == null) {
        break missingId;
      }

      id = R.id.tvFishingSearch;
      MyTextView tvFishingSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingSearch == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new FragmentFishingBinding((LinearLayout) rootView, edInput, rvFishingList,
          tvFishingSearch);
    }
    // id holds the id whose lookup failed, because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
