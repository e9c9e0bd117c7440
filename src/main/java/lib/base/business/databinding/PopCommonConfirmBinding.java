/*
 * Binds the pop_common_confirm dialog layout: a LinearLayout root holding a title, a content text,
 * and cancel and confirm RoundTextViews. inflate builds the tree from the layout and passes it to
 * bind, which fetches the four children in turn and constructs the binding. bind also works on a
 * tree inflated elsewhere. If any of the four is absent, bind throws a NullPointerException with
 * that view's resource name, and no binding is made.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.RoundTextView;

/**
 * pop_common_confirm
 */
@SuppressWarnings("Unused")
public final class PopCommonConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Cancel and confirm use the custom RoundTextView type, so the layout must declare them with
     * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundTextView cancelDialog;

    @NonNull
    public final RoundTextView confirmDialog;

    @NonNull
    public final TextView contentDialog;

    @NonNull
    public final TextView titleDialog;

    /**
     * Stores the views as given without checks; bind is the path that guarantees they are
     * non-null.
     */
    public PopCommonConfirmBinding(@NonNull LinearLayout rootView,
                                    @NonNull RoundTextView cancelDialog,
                                    @NonNull RoundTextView confirmDialog,
                                    @NonNull TextView contentDialog,
                                    @NonNull TextView titleDialog) {
        this.root = rootView;
        this.cancelDialog = cancelDialog;
        this.confirmDialog = confirmDialog;
        this.contentDialog = contentDialog;
        this.titleDialog = titleDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only for layout parameters. With attachToParent true, the root
        // is then added, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_common_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommonConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is cancel, confirm, content, title. For example, if only title_dialog is missing,
        // three lookups succeed and id holds R.id.title_dialog at the break.
        missingId: {
            id = R.id.cancel_dialog;
            RoundTextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
            if (cancelDialog == null) {
                break missingId;
            }

            id = R.id.confirm_dialog;
            RoundTextView confirmDialog = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialog == null) {
                break missingId;
            }

            id = R.id.content_dialog;
            TextView contentDialog = ViewBindings.findChildViewById(rootView, id);
            if (contentDialog == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
            if (titleDialog == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout's root element; any other root type
            // throws ClassCastException here.
            return new PopCommonConfirmBinding((LinearLayout) rootView, cancelDialog, confirmDialog,
                    contentDialog, titleDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
