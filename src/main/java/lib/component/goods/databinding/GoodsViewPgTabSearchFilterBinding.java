/*
 * Wraps the goods_view_pg_tab_search_filter layout, a ConstraintLayout root holding two images,
 * two LinearLayouts and three text views, named for new, top and recommend sort options. inflate
 * builds the tree and passes it to bind. bind resolves all seven children by id in a fixed order
 * and throws a NullPointerException naming the first one missing. A successful binding only keeps
 * references and adds no behavior of its own.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewPgTabSearchFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView resultNewImage;

  @NonNull
  public final ImageView resultTopImage;

  @NonNull
  public final LinearLayout resultNewLayout;

  @NonNull
  public final LinearLayout resultTopLayout;

  @NonNull
  public final TextView sortNewText;

  @NonNull
  public final TextView sortRecommendText;

  @NonNull
  public final TextView sortTopText;

  public GoodsViewPgTabSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView resultNewImage, @NonNull ImageView resultTopImage,
      @NonNull LinearLayout resultNewLayout, @NonNull LinearLayout resultTopLayout,
      @NonNull TextView sortNewText, @NonNull TextView sortRecommendText,
      @NonNull TextView sortTopText) {
    this.rootView = rootView;
    this.resultNewImage = resultNewImage;
    this.resultTopImage = resultTopImage;
    this.resultNewLayout = resultNewLayout;
    this.resultTopLayout = resultTopLayout;
    this.sortNewText = sortNewText;
    this.sortRecommendText = sortRecommendText;
    this.sortTopText = sortTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPgTabSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPgTabSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied but attachToRoot false, the inflater derives the root's layout params
    // from parent without attaching it. addView below attaches only when asked, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.goods_view_pg_tab_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPgTabSearchFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // The order is images, then layouts, then the new, recommend and top text views. A null result
    // breaks to the throw with id still set. So if the recommend text is missing, the message
    // names R.id.sort_goods_result_recommend and the top text is never looked up.
    missingId: {
      id = R.id.img_goods_result_new;
      ImageView resultNewImage = ViewBindings.findChildViewById(rootView, id);
      if (resultNewImage == null) {
        break missingId;
      }

      id = R.id.img_goods_result_top;
      ImageView resultTopImage = ViewBindings.findChildViewById(rootView, id);
      if (resultTopImage == null) {
        break missingId;
      }

      id = R.id.layout_goods_result_new;
      LinearLayout resultNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultNewLayout == null) {
        break missingId;
      }

      id = R.id.layout_goods_result_top;
      LinearLayout resultTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultTopLayout == null) {
        break missingId;
      }

      id = R.id.sort_goods_result_new;
      TextView sortNewText = ViewBindings.findChildViewById(rootView, id);
      if (sortNewText == null) {
        break missingId;
      }

      id = R.id.sort_goods_result_recommend;
      TextView sortRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (sortRecommendText == null) {
        break missingId;
      }

      id = R.id.sort_goods_result_top;
      TextView sortTopText = ViewBindings.findChildViewById(rootView, id);
      if (sortTopText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout. The
      // argument order must match the constructor's parameter order, because several adjacent
      // arguments share a type and a swap would still compile.
      return new GoodsViewPgTabSearchFilterBinding((ConstraintLayout) rootView, resultNewImage,
          resultTopImage, resultNewLayout, resultTopLayout, sortNewText, sortRecommendText,
          sortTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
