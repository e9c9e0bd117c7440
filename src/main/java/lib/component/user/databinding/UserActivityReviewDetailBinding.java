/*
 * Wraps a layout whose root is a LinearLayout holding one RecyclerView. An instance comes either
 * from inflate, which builds the view tree from the layout resource and then delegates to bind, or
 * from bind on a tree that is already inflated. bind looks up the list by ID and stops with an
 * exception if it is absent, so a binding it returns always has both views set.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserActivityReviewDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView reviewDetailList;

    public UserActivityReviewDetailBinding(@NonNull LinearLayout root, @NonNull RecyclerView rcvReviewDetail) {
        this.root = root;
        this.reviewDetailList = rcvReviewDetail;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityReviewDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done by hand below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.user_activity_review_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityReviewDetailBinding bind(@NonNull View root) {
        int id = R.id.rcv_review_detail;
        RecyclerView rcv = ViewBindings.findChildViewById(root, id);
        if (rcv == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new UserActivityReviewDetailBinding((LinearLayout) root, rcv);
    }
}
