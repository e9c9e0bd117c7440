/*
 * Binds the flash-coupons item header: a relative-layout root holding a countdown view, a reminder
 * label, a reminder switch and a tips text. bind looks up the four children in order. The header
 * field is not looked up at all but filled with the root itself, so rootView and header refer to
 * one object. Any inflate path ends in bind, and the first absent child aborts binding with its
 * resource name.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import lib.component.goods.R;

public final class GoodsViewFlashCouponsItemHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CountdownView countFlashCoupons;

  /**
   * Same object as rootView; bind passes the root, cast to RelativeLayout, for this argument.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView labelRemindFlashCoupons;

  @NonNull
  public final Switch remindFlashCoupons;

  @NonNull
  public final TextView tipsFlashCoupons;

  public GoodsViewFlashCouponsItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countFlashCoupons, @NonNull RelativeLayout headerFlashCoupons,
      @NonNull TextView labelRemindFlashCoupons, @NonNull Switch remindFlashCoupons,
      @NonNull TextView tipsFlashCoupons) {
    this.rootView = rootView;
    this.countFlashCoupons = countFlashCoupons;
    this.header = headerFlashCoupons;
    this.labelRemindFlashCoupons = labelRemindFlashCoupons;
    this.remindFlashCoupons = remindFlashCoupons;
    this.tipsFlashCoupons = tipsFlashCoupons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewFlashCouponsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewFlashCouponsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root for bind; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.goods_view_flash_coupons_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewFlashCouponsItemHeaderBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      id = R.id.count_flash_coupons;
      CountdownView countFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (countFlashCoupons == null) {
        break missingId;
      }

      // This line sits between lookups, yet it cannot break to the missing-view path, and id still
      // holds the countdown's value. Only a root of another type fails here, with
      // ClassCastException.
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.label_remind_flash_coupons;
      TextView labelRemindFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (labelRemindFlashCoupons == null) {
        break missingId;
      }

      id = R.id.remind_flash_coupons;
      // A view of another class under this id throws ClassCastException on this assignment,
      // because the generic lookup casts implicitly.
      Switch remindFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (remindFlashCoupons == null) {
        break missingId;
      }

      id = R.id.tips_flash_coupons;
      TextView tipsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tipsFlashCoupons == null) {
        break missingId;
      }

      return new GoodsViewFlashCouponsItemHeaderBinding((RelativeLayout) rootView, countFlashCoupons,
          header, labelRemindFlashCoupons, remindFlashCoupons, tipsFlashCoupons);
    }
    // If only the switch is absent, id was last set to remind_flash_coupons, so that resource is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
