/*
 * Binds a layout with a LinearLayout root holding one RecyclerView, exposed as reviewProductList.
 * inflate produces the tree and forwards it to bind. bind looks up the list by
 * rcv_review_products, throws if it is absent, and builds the binding. getRoot returns the same
 * LinearLayout that bind received.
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

public final class UserActivityUserReviewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView reviewProductList;

    public UserActivityUserReviewBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView rcvReviewProducts
    ) {
        this.root = root;
        this.reviewProductList = rcvReviewProducts;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserActivityUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityUserReviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets parent only for layout params. Attachment is kept separate so the view
        // held as root is the inflated layout rather than the parent. A non-null parent is needed
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.user_activity_user_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityUserReviewBinding bind(@NonNull View root) {
        // The ID name rcv_review_products differs from the field name reviewProductList. If the ID
        // is absent beneath root, the message carries its full resource name.
        int id = R.id.rcv_review_products;
        RecyclerView rcv = ViewBindings.findChildViewById(root, id);
        if (rcv == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new UserActivityUserReviewBinding((LinearLayout) root, rcv);
    }
}
