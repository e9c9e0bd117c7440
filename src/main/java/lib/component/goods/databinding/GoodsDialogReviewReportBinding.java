/*
 * Keeps typed references to the views of the goods_dialog_review_report layout: a LinearLayout
 * root holding one TextView. Both inflate methods create the layout and pass its root to bind.
 * bind finds the TextView by ID and throws a NullPointerException naming it if it is missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsDialogReviewReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found by go_review_report; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView reportButton;

  public GoodsDialogReviewReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goReviewReport) {
    this.root = rootView;
    this.reportButton = goReviewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsDialogReviewReportBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only, so reaching the error path always means go_review_report was not found.
    missingId: {
      id = R.id.go_review_report;
      TextView goReviewReport = ViewBindings.findChildViewById(rootView, id);
      if (goReviewReport == null) {
        break missingId;
      }

      return new GoodsDialogReviewReportBinding((LinearLayout) rootView, goReviewReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsDialogReviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogReviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind casts. addView runs only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_dialog_review_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
