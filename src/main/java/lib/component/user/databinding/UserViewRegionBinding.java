/*
 * Gives typed access to the user_view_region layout: its LinearLayout root and the RecyclerView
 * with id rv. Both inflate overloads inflate the layout and pass the new view to bind, which finds
 * the RecyclerView under that root and builds the binding.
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

/**
 * A view binding class for the layout file {@code user_view_region.xml}
 */
public final class UserViewRegionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public UserViewRegionBinding(
        @NonNull LinearLayout root,
        @NonNull RecyclerView rv
    ) {
        this.root = root;
        this.recyclerView = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserViewRegionBinding bind(@NonNull View rootView) {
        int id = R.id.rv;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        // A missing rv fails at once with a NullPointerException that names the resource, instead
        // of yielding a binding with a null field.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast expects the layout root to be a LinearLayout; any other type throws
        // ClassCastException.
        return new UserViewRegionBinding(
            (LinearLayout) rootView, recyclerView);
    }

    @NonNull
    public static UserViewRegionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attach set to false lets it supply layout params, and attaching by
        // hand keeps the returned view the layout root; attachToParent true needs a non-null
        // parent.
        View _view_ = inflater.inflate(R.layout.user_view_region, parent, false);
        if (attachToParent) {
            parent.addView(_view_);
        }
        return bind(_view_);
    }

    @NonNull
    public static UserViewRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return UserViewRegionBinding.inflate(inflater, null, false);
    }
}
