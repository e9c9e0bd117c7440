/*
 * Wraps the consult review result dialog layout in typed, final view fields so callers can use
 * them without searching the view tree. Both inflate overloads end in bind, which finds six
 * required children under the root and passes them, with the root, to the constructor. getRoot
 * then returns that LinearLayout, for example as the dialog's content view. Each instance holds
 * only the views of the one tree it was bound to.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lib.base.common.base.widget.RatingBar;
import lib.component.user.R;

public final class UserDialogConsultReviewResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnToolbarLeft;

  @NonNull
  public final TextView commentConsultReview;

  @NonNull
  public final TextView ratingConsultReview;

  @NonNull
  public final RatingBar rbConsultReview;

  @NonNull
  public final FlexboxLayout shortcutConsultReview;

  @NonNull
  public final TextView titleConsultReview;

  public UserDialogConsultReviewResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnToolbarLeft, @NonNull TextView commentConsultReview,
      @NonNull TextView ratingConsultReview, @NonNull RatingBar rbConsultReview,
      @NonNull FlexboxLayout shortcutConsultReview, @NonNull TextView titleConsultReview) {
    this.rootView = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.commentConsultReview = commentConsultReview;
    this.ratingConsultReview = ratingConsultReview;
    this.rbConsultReview = rbConsultReview;
    this.shortcutConsultReview = shortcutConsultReview;
    this.titleConsultReview = titleConsultReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogConsultReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent to resolve against, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogConsultReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params and the explicit
    // addView below does the attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_dialog_consult_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogConsultReviewResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks past the return with id still naming the first absent view in lookup
    // order. If only the rating text is absent, id is R.id.rating_consult_review and the
    // RatingBar, flexbox and title lookups never run.
    missingId: {
      id = R.id.btn_toolbar_left;
      ImageView btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.comment_consult_review;
      TextView commentConsultReview = ViewBindings.findChildViewById(rootView, id);
      if (commentConsultReview == null) {
        break missingId;
      }

      id = R.id.rating_consult_review;
      TextView ratingConsultReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingConsultReview == null) {
        break missingId;
      }

      id = R.id.rb_consult_review;
      RatingBar rbConsultReview = ViewBindings.findChildViewById(rootView, id);
      if (rbConsultReview == null) {
        break missingId;
      }

      id = R.id.shortcut_consult_review;
      FlexboxLayout shortcutConsultReview = ViewBindings.findChildViewById(rootView, id);
      if (shortcutConsultReview == null) {
        break missingId;
      }

      id = R.id.title_consult_review;
      TextView titleConsultReview = ViewBindings.findChildViewById(rootView, id);
      if (titleConsultReview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new UserDialogConsultReviewResultBinding((LinearLayout) rootView, btnToolbarLeft,
          commentConsultReview, ratingConsultReview, rbConsultReview, shortcutConsultReview,
          titleConsultReview);
    }
    // Reached only through break. getResourceName gives the package:type/name form, so the message
    // names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
