/*
 * Binds the goods_fragment_home_item layout, whose root is a MyConsecutiveScrollerLayout with no
 * child views that need lookup. inflate builds the tree, and bind wraps the root alone.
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

public final class GoodsFragmentHomeItemBinding implements ViewBinding {
  @NonNull
  public final MyConsecutiveScrollerLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout root itself is this scroller.
   */
  @NonNull
  public final MyConsecutiveScrollerLayout scrollerBanner;

  public GoodsFragmentHomeItemBinding(@NonNull MyConsecutiveScrollerLayout rootView,
      @NonNull MyConsecutiveScrollerLayout scrollerBanner) {
    this.rootView = rootView;
    this.scrollerBanner = scrollerBanner;
  }

  @Override
  @NonNull
  public MyConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the scroller root itself. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.goods_fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentHomeItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null. The check throws with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyConsecutiveScrollerLayout scrollerBanner = (MyConsecutiveScrollerLayout) rootView;

    return new GoodsFragmentHomeItemBinding((MyConsecutiveScrollerLayout) rootView, scrollerBanner);
  }
}
