/*
 * Binds the view_user_logistics layout, whose root view is itself a Banner, so the root and
 * bannerUserLogistics fields hold the same object. Both inflate overloads inflate the layout and
 * hand the result to bind, which only casts the root.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import lib.base.business.R;

public final class ViewUserLogisticsBinding implements ViewBinding {
  @NonNull
  public final Banner root;

  @NonNull
  public final Banner bannerUserLogistics;

  public ViewUserLogisticsBinding(@NonNull Banner rootView,
      @NonNull Banner bannerUserLogistics) {
    this.root = rootView;
    this.bannerUserLogistics = bannerUserLogistics;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return root;
  }

  @NonNull
  public static ViewUserLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_user_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserLogisticsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Banner fails this cast with ClassCastException.
    Banner bannerUserLogistics = (Banner) rootView;

    return new ViewUserLogisticsBinding((Banner) rootView, bannerUserLogistics);
  }
}
