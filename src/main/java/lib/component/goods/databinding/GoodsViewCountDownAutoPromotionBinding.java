/*
 * Holds typed references to a countdown promotion layout rooted in a ConstraintLayout: a
 * CountdownView, a TextImageView and a status TextView. The inflate overloads build the tree and
 * hand it to bind, which resolves the three children by id and throws naming the first one
 * missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import lib.base.common.base.widget.TextImageView;
import lib.component.goods.R;

public final class GoodsViewCountDownAutoPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countAutoPromo;

  /**
   * Same object as rootView; bind assigns it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutGoodsFlashsale;

  @NonNull
  public final TextImageView spaceAutoPromo;

  @NonNull
  public final TextView statusAutoPromo;

  public GoodsViewCountDownAutoPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countAutoPromo, @NonNull ConstraintLayout layoutGoodsFlashsale,
      @NonNull TextImageView spaceAutoPromo, @NonNull TextView statusAutoPromo) {
    this.rootView = rootView;
    this.countAutoPromo = countAutoPromo;
    this.layoutGoodsFlashsale = layoutGoodsFlashsale;
    this.spaceAutoPromo = spaceAutoPromo;
    this.statusAutoPromo = statusAutoPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewCountDownAutoPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewCountDownAutoPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true value with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.goods_view_count_down_auto_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewCountDownAutoPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order count, space, status; the first null breaks out with id still
    // naming it.
    missingId: {
      id = R.id.count_auto_promo;
      CountdownView countAutoPromo = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (countAutoPromo == null) {
        break missingId;
      }

      // The root is taken by cast, not found by id, so the outermost view can never be reported
      // missing; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutGoodsFlashsale = (ConstraintLayout) rootView;

      id = R.id.space_auto_promo;
      TextImageView spaceAutoPromo = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (spaceAutoPromo == null) {
        break missingId;
      }

      id = R.id.status_auto_promo;
      TextView statusAutoPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusAutoPromo == null) {
        break missingId;
      }

      return new GoodsViewCountDownAutoPromotionBinding((ConstraintLayout) rootView, countAutoPromo,
          layoutGoodsFlashsale, spaceAutoPromo, statusAutoPromo);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
