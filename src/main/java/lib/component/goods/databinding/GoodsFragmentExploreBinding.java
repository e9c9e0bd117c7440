/*
 * Binds the goods_fragment_explore layout. inflate builds it, and bind resolves three views by id
 * under a LinearLayout root: a RecyclerView, a SmartRefreshLayout pull-to-refresh container and a
 * top Space. Lookups run in a fixed order and stop at the first missing view. The exception
 * therefore names only that id, even if later views are also absent.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.component.goods.R;

public final class GoodsFragmentExploreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Space topSpace;

  public GoodsFragmentExploreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's own root, which is the view bind must receive.
    // Adding it by hand afterwards gives the same tree as attaching during inflation. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rcv_explore;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_explore;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.top_explore;
      // Space here is the androidx.legacy class. The result of the generic lookup is cast to it on
      // assignment, so a layout element of another class throws ClassCastException.
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new GoodsFragmentExploreBinding((LinearLayout) rootView, recycler, refresh, topSpace);
    }
    // getResourceName gives the full package:type/name form. For example, the name ends in
    // id/rcv_explore when the recycler is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
