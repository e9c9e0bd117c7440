/*
 * Gives typed access to the query-history layout, whose LinearLayout root holds a content
 * LinearLayout and a label TextView. Both inflate overloads load goods_view_search_query_histories
 * and defer to bind. bind finds the two children by id and exposes the root a second time as
 * layoutGoodsQueryHistories. Callers may therefore use either rootView or that field to reach the
 * same root view.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewSearchQueryHistoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGoodsQueryHistories;

  @NonNull
  public final TextView labelGoodsQueryHistories;

  @NonNull
  public final LinearLayout layoutGoodsQueryHistories;

  public GoodsViewSearchQueryHistoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGoodsQueryHistories, @NonNull TextView labelGoodsQueryHistories,
      @NonNull LinearLayout layoutGoodsQueryHistories) {
    this.rootView = rootView;
    this.contentGoodsQueryHistories = contentGoodsQueryHistories;
    this.labelGoodsQueryHistories = labelGoodsQueryHistories;
    this.layoutGoodsQueryHistories = layoutGoodsQueryHistories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewSearchQueryHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewSearchQueryHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the value passed to bind is the layout root
    // and not the parent.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_search_query_histories, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewSearchQueryHistoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content view is resolved before the label. If both are absent, the exception reports
      // content_goods_query_histories, because id still holds that value at the break.
      id = R.id.content_goods_query_histories;
      LinearLayout contentGoodsQueryHistories = ViewBindings.findChildViewById(rootView, id);
      if (contentGoodsQueryHistories == null) {
        break missingId;
      }

      id = R.id.label_goods_query_histories;
      TextView labelGoodsQueryHistories = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsQueryHistories == null) {
        break missingId;
      }

      // The root is not searched for by id; it is reused directly, so this field and rootView hold
      // the same object. A root that is not a LinearLayout throws ClassCastException here, after
      // both children have been found.
      LinearLayout layoutGoodsQueryHistories = (LinearLayout) rootView;

      return new GoodsViewSearchQueryHistoriesBinding((LinearLayout) rootView,
          contentGoodsQueryHistories, labelGoodsQueryHistories, layoutGoodsQueryHistories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
