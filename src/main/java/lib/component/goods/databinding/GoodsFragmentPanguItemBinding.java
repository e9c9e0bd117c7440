/*
 * Binds goods_fragment_pangu_item, a layout made only of a MyConsecutiveScrollerLayout root. bind
 * performs no id lookups and just wraps that root.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.base.business.base.widget.MyConsecutiveScrollerLayout;
import lib.component.goods.R;

public final class GoodsFragmentPanguItemBinding implements ViewBinding {
  @NonNull
  public final MyConsecutiveScrollerLayout rootView;

  /**
   * Same object as rootView, assigned from the one root in bind.
   */
  @NonNull
  public final MyConsecutiveScrollerLayout panguScroller;

  public GoodsFragmentPanguItemBinding(@NonNull MyConsecutiveScrollerLayout rootView,
      @NonNull MyConsecutiveScrollerLayout panguScroller) {
    this.rootView = rootView;
    this.panguScroller = panguScroller;
  }

  @Override
  @NonNull
  public MyConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentPanguItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentPanguItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.goods_fragment_pangu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentPanguItemBinding bind(@NonNull View rootView) {
    // A null cast passes silently, so this check is what stops a binding with null fields; it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyConsecutiveScrollerLayout panguScroller = (MyConsecutiveScrollerLayout) rootView;

    return new GoodsFragmentPanguItemBinding((MyConsecutiveScrollerLayout) rootView, panguScroller);
  }
}
