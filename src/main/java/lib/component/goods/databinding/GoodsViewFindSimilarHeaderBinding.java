/*
 * Binds the find-similar header, a constraint-layout root holding an image, a card, a title, an
 * original price text and a price text of the project's own price view class. bind looks up the
 * five children in field order and needs all of them; the first absent one stops binding and its
 * resource name goes into the exception. Each inflate path finishes in bind, so a layout change
 * that drops or renames any of these ids makes every path throw.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.CMPriceTextView;
import lib.component.goods.R;

public final class GoodsViewFindSimilarHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSimilarSpu;

  @NonNull
  public final TextView originalPriceSimilarSpu;

  /**
   * Declared with the project's own text view class. Because the generic lookup casts implicitly,
   * a view of another class under this id throws ClassCastException at the assignment in bind
   * rather than being reported missing.
   */
  @NonNull
  public final CMPriceTextView priceSimilarSpu;

  @NonNull
  public final TextView titleSimilarSpu;

  @NonNull
  public final CardView wrapSimilarSpu;

  public GoodsViewFindSimilarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSimilarSpu, @NonNull TextView originalPriceSimilarSpu,
      @NonNull CMPriceTextView priceSimilarSpu, @NonNull TextView titleSimilarSpu,
      @NonNull CardView wrapSimilarSpu) {
    this.rootView = rootView;
    this.imgSimilarSpu = imgSimilarSpu;
    this.originalPriceSimilarSpu = originalPriceSimilarSpu;
    this.priceSimilarSpu = priceSimilarSpu;
    this.titleSimilarSpu = titleSimilarSpu;
    this.wrapSimilarSpu = wrapSimilarSpu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewFindSimilarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewFindSimilarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is always the layout's own root, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.goods_view_find_similar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewFindSimilarHeaderBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      // If, say, both the title and the card are absent, the earlier image and price lookups pass.
      // The title check then breaks first, and only the title's id is reported.
      id = R.id.img_similar_spu;
      ImageView imgSimilarSpu = ViewBindings.findChildViewById(rootView, id);
      if (imgSimilarSpu == null) {
        break missingId;
      }

      id = R.id.original_price_similar_spu;
      TextView originalPriceSimilarSpu = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceSimilarSpu == null) {
        break missingId;
      }

      id = R.id.price_similar_spu;
      CMPriceTextView priceSimilarSpu = ViewBindings.findChildViewById(rootView, id);
      if (priceSimilarSpu == null) {
        break missingId;
      }

      id = R.id.title_similar_spu;
      TextView titleSimilarSpu = ViewBindings.findChildViewById(rootView, id);
      if (titleSimilarSpu == null) {
        break missingId;
      }

      id = R.id.wrap_similar_spu;
      CardView wrapSimilarSpu = ViewBindings.findChildViewById(rootView, id);
      if (wrapSimilarSpu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new GoodsViewFindSimilarHeaderBinding((ConstraintLayout) rootView, imgSimilarSpu,
          originalPriceSimilarSpu, priceSimilarSpu, titleSimilarSpu, wrapSimilarSpu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
