/*
 * Binds the fragment_fishing_grounds layout: a LinearLayout root with an EditText, an ImageView, a
 * RecyclerView and two MyTextView views. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the five ids in a fixed order and returns a binding holding them. If
 * any id is absent, no binding is returned and a NullPointerException names the first id that was
 * not found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTextView;

public final class FragmentFishingGroundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id name as the input in FragmentFishingBinding, but this reference comes from this
   * layout's own tree.
   */
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivAddCityGo;

  @NonNull
  public final RecyclerView rvAddressDataList;

  @NonNull
  public final MyTextView tvFishIngCity;

  @NonNull
  public final MyTextView tvFishingSearch;

  /**
   * Private; bind is the only caller, after every argument has been checked for null.
   */
  private FragmentFishingGroundsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInput, @NonNull ImageView ivAddCityGo,
      @NonNull RecyclerView rvAddressDataList, @NonNull MyTextView tvFishIngCity,
      @NonNull MyTextView tvFishingSearch) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivAddCityGo = ivAddCityGo;
    this.rvAddressDataList = rvAddressDataList;
    this.tvFishIngCity = tvFishIngCity;
    this.tvFishingSearch = tvFishingSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishingGroundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes unapplied until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishingGroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below, so the returned root is the layout itself;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_fishing_grounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishingGroundsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Order is edInput, ivAddCityGo, rvAddressDataList, tvFishIngCity, tvFishingSearch; if
      // ivAddCityGo and tvFishingSearch were both missing, the message would name ivAddCityGo.
      id = R.id.edInput;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ivAddCityGo;
      ImageView ivAddCityGo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCityGo == null) {
        break missingId;
      }

      id = R.id.rvAddressDataList;
      RecyclerView rvAddressDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressDataList == null) {
        break missingId;
      }

      // The id is spelled tvFishIngCity, with a capital I, and must match the layout exactly for
      // this lookup to succeed.
      id = R.id.tvFishIngCity;
      MyTextView tvFishIngCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFishIngCity == null) {
        break missingId;
      }

      id = R.id.tvFishingSearch;
      MyTextView tvFishingSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingSearch == null) {
        break missingId;
      }

      // All five lookups returned non-null before this point, and the root must be a LinearLayout
      // for the cast.
      return new FragmentFishingGroundsBinding((LinearLayout) rootView, edInput, ivAddCityGo,
          rvAddressDataList, tvFishIngCity, tvFishingSearch);
    }
    // The resource name in the message, such as cn.torretia.newmymvpkotlin:id/ivAddCityGo,
    // identifies which of the five views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
