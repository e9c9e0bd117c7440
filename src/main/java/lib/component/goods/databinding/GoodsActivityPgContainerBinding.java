/*
 * Keeps typed references to the views of the goods_activity_pg_container layout so callers avoid
 * repeated ID lookups. Both inflate methods create the layout and pass its root view to bind. bind
 * looks up each required child by ID and throws a NullPointerException naming the first one that
 * is absent. The constructor only stores the references it is given.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.SignUpFloatingView;
import lib.component.goods.R;

public final class GoodsActivityPgContainerBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind fills it by casting the view
   * it receives, so that view must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout pgContainer;

  @NonNull
  public final LinearLayout pgRoot;

  @NonNull
  public final SignUpFloatingView signUpFloatingView;

  public GoodsActivityPgContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPgContainer, @NonNull LinearLayout layoutPgRoot,
      @NonNull SignUpFloatingView signUpFloatingView) {
    this.root = rootView;
    this.pgContainer = layoutPgContainer;
    this.pgRoot = layoutPgRoot;
    this.signUpFloatingView = signUpFloatingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsActivityPgContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to a single error path. id holds the ID last
    // tried, so if layout_pg_container is found but layout_pg_root is not, the message names
    // layout_pg_root.
    missingId: {
      id = R.id.layout_pg_container;
      FrameLayout pgContainer = ViewBindings.findChildViewById(rootView, id);
      if (pgContainer == null) {
        break missingId;
      }

      id = R.id.layout_pg_root;
      LinearLayout pgRoot = ViewBindings.findChildViewById(rootView, id);
      if (pgRoot == null) {
        break missingId;
      }

      id = R.id.sign_up_floating_view;
      SignUpFloatingView signUpFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (signUpFloatingView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type would be.
      return new GoodsActivityPgContainerBinding((FrameLayout) rootView, pgContainer, pgRoot,
          signUpFloatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsActivityPgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityPgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // must receive to cast it. parent still supplies layout parameters. Attaching is left to
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_pg_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
