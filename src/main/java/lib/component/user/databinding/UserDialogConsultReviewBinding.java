/*
 * Binds a layout with a ConstraintLayout root holding an ImageView, an EditText, two TextViews, a
 * project RatingBar, a FlexboxLayout and a RoundTextView. inflate builds the tree and delegates to
 * bind. bind looks up the seven children by ID in order and throws through the missing helper on
 * the first one absent. The constructor is reached only after every lookup succeeds, so an
 * instance built by bind has every field set.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lib.base.business.base.widget.RoundTextView;
import lib.base.common.base.widget.RatingBar;
import lib.component.user.R;

public final class UserDialogConsultReviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final EditText commentInput;

    /**
     * ratingText is distinct from ratingBar: this TextView is bound from rating_consult_review,
     * while the bar comes from rb_consult_review.
     */
    @NonNull
    public final TextView ratingText;

    /**
     * This is the project's lib.base.common RatingBar, not android.widget.RatingBar. The layout
     * must use that class at rb_consult_review, or the assignment in bind fails its cast.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final FlexboxLayout shortcutLayout;

    @NonNull
    public final RoundTextView submitButton;

    @NonNull
    public final TextView titleText;

    public UserDialogConsultReviewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView closeConsultReview,
            @NonNull EditText commentConsultReview,
            @NonNull TextView ratingConsultReview,
            @NonNull RatingBar rbConsultReview,
            @NonNull FlexboxLayout shortcutConsultReview,
            @NonNull RoundTextView submitConsultReview,
            @NonNull TextView titleConsultReview
    ) {
        this.root = root;
        this.closeButton = closeConsultReview;
        this.commentInput = commentConsultReview;
        this.ratingText = ratingConsultReview;
        this.ratingBar = rbConsultReview;
        this.shortcutLayout = shortcutConsultReview;
        this.submitButton = submitConsultReview;
        this.titleText = titleConsultReview;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserDialogConsultReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDialogConsultReviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets a parent lend layout params without adding the
        // view. The explicit addView below attaches it and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.user_dialog_consult_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDialogConsultReviewBinding bind(@NonNull View root) {
        // The order of these checks decides which ID is reported when several are missing:
        // close_consult_review first, title_consult_review last.
        ImageView close = ViewBindings.findChildViewById(root, R.id.close_consult_review);
        if (close == null) throw missing(root, R.id.close_consult_review);
        EditText comment = ViewBindings.findChildViewById(root, R.id.comment_consult_review);
        if (comment == null) throw missing(root, R.id.comment_consult_review);
        TextView rating = ViewBindings.findChildViewById(root, R.id.rating_consult_review);
        if (rating == null) throw missing(root, R.id.rating_consult_review);
        RatingBar rb = ViewBindings.findChildViewById(root, R.id.rb_consult_review);
        if (rb == null) throw missing(root, R.id.rb_consult_review);
        FlexboxLayout shortcut = ViewBindings.findChildViewById(root, R.id.shortcut_consult_review);
        if (shortcut == null) throw missing(root, R.id.shortcut_consult_review);
        RoundTextView submit = ViewBindings.findChildViewById(root, R.id.submit_consult_review);
        if (submit == null) throw missing(root, R.id.submit_consult_review);
        TextView title = ViewBindings.findChildViewById(root, R.id.title_consult_review);
        if (title == null) throw missing(root, R.id.title_consult_review);

        return new UserDialogConsultReviewBinding(
                (ConstraintLayout) root,
                close,
                comment,
                rating,
                rb,
                shortcut,
                submit,
                title
        );
    }

    /**
     * Shared by every lookup in bind. Returning the exception lets each check read as a single
     * throw missing(...) statement. getResourceName supplies the full package:type/entry name of
     * the missing ID.
     */
    private static NullPointerException missing(@NonNull View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
