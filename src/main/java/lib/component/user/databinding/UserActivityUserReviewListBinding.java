/*
 * Binds a layout with a LinearLayout root and one RecyclerView whose layout ID is just rcv. Both
 * inflate overloads end in bind. The single-argument one passes null and false, so that view is
 * built without layout params from a container and is never attached.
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

public final class UserActivityUserReviewListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView reviewList;

    public UserActivityUserReviewListBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView rcv
    ) {
        this.root = root;
        this.reviewList = rcv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserActivityUserReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityUserReviewListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.user_activity_user_review_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityUserReviewListBinding bind(@NonNull View root) {
        // The field reviewList comes from the ID rcv. If that ID is missing beneath root, the
        // NullPointerException message carries its full resource name.
        int id = R.id.rcv;
        RecyclerView rcv = ViewBindings.findChildViewById(root, id);
        if (rcv == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // root must be the LinearLayout itself; any other root type fails this cast with
        // ClassCastException.
        return new UserActivityUserReviewListBinding((LinearLayout) root, rcv);
    }
}
