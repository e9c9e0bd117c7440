/*
 * Binds the find-similar empty layout, a relative-layout root with one required text view, so
 * callers get a typed reference to that text view. Either inflate overload produces the view and
 * hands it to bind, which fails with the child's resource name when the text view is absent.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewFindSimilarEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hitSimilarItem;

  public GoodsViewFindSimilarEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hitSimilarItem) {
    this.rootView = rootView;
    this.hitSimilarItem = hitSimilarItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewFindSimilarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewFindSimilarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_view_find_similar_empty, parent, false);
    // Attaching is done here rather than by the inflater so bind always receives the layout's own
    // root. This step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewFindSimilarEmptyBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      id = R.id.hit_similar_item;
      TextView hitSimilarItem = ViewBindings.findChildViewById(rootView, id);
      if (hitSimilarItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new GoodsViewFindSimilarEmptyBinding((RelativeLayout) rootView, hitSimilarItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
