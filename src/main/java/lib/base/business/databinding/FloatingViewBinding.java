/*
 * Holds the views of the floating_view layout: a RelativeLayout root and one ImageView. The
 * inflate overloads create the tree and call bind. bind finds the image by id and builds the
 * binding, or throws a NullPointerException naming floating_img when it is absent.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

public final class FloatingViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView floatingImg;

  public FloatingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView floatingImg) {
    this.root = rootView;
    this.floatingImg = floatingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies only layout parameters; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // With a single lookup, the only id this error path can report is R.id.floating_img.
    missingId: {
      id = R.id.floating_img;
      ImageView floatingImg = ViewBindings.findChildViewById(rootView, id);
      if (floatingImg == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException instead of the
      // missing-view exception.
      return new FloatingViewBinding((RelativeLayout) rootView, floatingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
