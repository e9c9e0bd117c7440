/*
 * Binds goods_fragment_pangu_refresh, whose root is a SmartRefreshLayout wrapping a FrameLayout
 * container. inflate builds the tree, and bind finds the container by id. bind then exposes the
 * root both as rootView and as panguRefresh.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.component.goods.R;

public final class GoodsFragmentPanguRefreshBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout panguContainer;

  /**
   * Same object as rootView; both fields are set from the single root in bind.
   */
  @NonNull
  public final SmartRefreshLayout panguRefresh;

  public GoodsFragmentPanguRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout panguContainer, @NonNull SmartRefreshLayout panguRefresh) {
    this.rootView = rootView;
    this.panguContainer = panguContainer;
    this.panguRefresh = panguRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentPanguRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentPanguRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the SmartRefreshLayout root that bind casts.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_fragment_pangu_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentPanguRefreshBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so whenever the block breaks, the message names fragment_pangu.
      id = R.id.fragment_pangu;
      FrameLayout panguContainer = ViewBindings.findChildViewById(rootView, id);
      if (panguContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing container is reported before a wrong root
      // type. If the container exists but the root is not a SmartRefreshLayout, a
      // ClassCastException is thrown.
      SmartRefreshLayout panguRefresh = (SmartRefreshLayout) rootView;

      return new GoodsFragmentPanguRefreshBinding((SmartRefreshLayout) rootView, panguContainer,
          panguRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
