/*
 * Exposes the unlock bar's views as typed final fields: a linear-layout root holding a background
 * container, an arrow image, a countdown view and two text views. Both inflate overloads go
 * through bind. bind looks the five children up in a fixed order and either returns a holder with
 * every one present or throws for the first absent one. The holder keeps only these references and
 * adds no behaviour to the views.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import lib.component.goods.R;

public final class GoodsViewDpUnlockBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgGoodsDpUnlock;

  @NonNull
  public final ImageView bgGoodsDpUnlockArrow;

  /**
   * Exposed as is; nothing in this binding starts or configures the countdown.
   */
  @NonNull
  public final CountdownView countGoodsDpUnlock;

  @NonNull
  public final TextView expiredGoodsDpUnlock;

  @NonNull
  public final TextView labelGoodsDpUnlock;

  public GoodsViewDpUnlockBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgGoodsDpUnlock, @NonNull ImageView bgGoodsDpUnlockArrow,
      @NonNull CountdownView countGoodsDpUnlock, @NonNull TextView expiredGoodsDpUnlock,
      @NonNull TextView labelGoodsDpUnlock) {
    this.rootView = rootView;
    this.bgGoodsDpUnlock = bgGoodsDpUnlock;
    this.bgGoodsDpUnlockArrow = bgGoodsDpUnlockArrow;
    this.countGoodsDpUnlock = countGoodsDpUnlock;
    this.expiredGoodsDpUnlock = expiredGoodsDpUnlock;
    this.labelGoodsDpUnlock = labelGoodsDpUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDpUnlockBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDpUnlockBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_view_dp_unlock_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDpUnlockBarBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent the exception reports the
      // earliest one, bg_goods_dp_unlock before the arrow and so on.
      id = R.id.bg_goods_dp_unlock;
      RelativeLayout bgGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (bgGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.bg_goods_dp_unlock_arrow;
      ImageView bgGoodsDpUnlockArrow = ViewBindings.findChildViewById(rootView, id);
      if (bgGoodsDpUnlockArrow == null) {
        break missingId;
      }

      id = R.id.count_goods_dp_unlock;
      CountdownView countGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (countGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.expired_goods_dp_unlock;
      TextView expiredGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (expiredGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.label_goods_dp_unlock;
      TextView labelGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsDpUnlock == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // five lookups succeed.
      return new GoodsViewDpUnlockBarBinding((LinearLayout) rootView, bgGoodsDpUnlock,
          bgGoodsDpUnlockArrow, countGoodsDpUnlock, expiredGoodsDpUnlock, labelGoodsDpUnlock);
    }
    // id still holds the value set just before the failed lookup. If only the countdown view is
    // absent, the first two lookups pass and the message names the resource for
    // count_goods_dp_unlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
