/*
 * Binds a LinearLayout-rooted layout of eight views: three EditText inputs, four Button controls
 * and one TextView. inflate creates the view tree and delegates to bind. bind resolves all eight
 * children by ID and throws on the first one that is absent. It then passes them to the
 * constructor in the same order as the fields. The private missing helper builds the shared
 * exception text, so each lookup fits in one line.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserActivityTestRoomBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Field names differ from the layout IDs: deleteAllButton holds delete_all_user_button and
     * userNameText holds user_name, for example. A search by ID name therefore leads to bind, not
     * to these fields.
     */
    @NonNull public final Button deleteAllButton;
    @NonNull public final Button deleteButton;
    @NonNull public final EditText deleteNameInput;
    @NonNull public final Button insertButton;
    @NonNull public final EditText insertInput;
    @NonNull public final Button updateButton;
    @NonNull public final EditText updateInput;
    @NonNull public final TextView userNameText;

    /**
     * Several parameters share a type, such as the four Buttons and the three EditTexts.
     * Reordering them here or in bind still compiles but wires views to the wrong fields.
     */
    public UserActivityTestRoomBinding(
            @NonNull LinearLayout root,
            @NonNull Button deleteAllUserButton,
            @NonNull Button deleteUserButton,
            @NonNull EditText deleteUserName,
            @NonNull Button insertUserButton,
            @NonNull EditText insertUserInput,
            @NonNull Button updateUserButton,
            @NonNull EditText updateUserInput,
            @NonNull TextView userName
    ) {
        this.root = root;
        this.deleteAllButton = deleteAllUserButton;
        this.deleteButton = deleteUserButton;
        this.deleteNameInput = deleteUserName;
        this.insertButton = insertUserButton;
        this.insertInput = insertUserInput;
        this.updateButton = updateUserButton;
        this.updateInput = updateUserInput;
        this.userNameText = userName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserActivityTestRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityTestRoomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout params during inflation, and attaching is done
        // separately. The returned binding therefore wraps the inflated root rather than the
        // parent. A non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.user_activity_test_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityTestRoomBinding bind(@NonNull View root) {
        // Each lookup is checked before the next, so the exception names only the first missing ID
        // in this order. For example, if both delete_user_name and user_name are absent, the
        // message reports delete_user_name and the later lookups are never made.
        Button deleteAll = ViewBindings.findChildViewById(root, R.id.delete_all_user_button);
        if (deleteAll == null) throw missing(root, R.id.delete_all_user_button);
        Button delete = ViewBindings.findChildViewById(root, R.id.delete_user_button);
        if (delete == null) throw missing(root, R.id.delete_user_button);
        EditText deleteName = ViewBindings.findChildViewById(root, R.id.delete_user_name);
        if (deleteName == null) throw missing(root, R.id.delete_user_name);
        Button insert = ViewBindings.findChildViewById(root, R.id.insert_user_button);
        if (insert == null) throw missing(root, R.id.insert_user_button);
        EditText insertInput = ViewBindings.findChildViewById(root, R.id.insert_user_input);
        if (insertInput == null) throw missing(root, R.id.insert_user_input);
        Button update = ViewBindings.findChildViewById(root, R.id.update_user_button);
        if (update == null) throw missing(root, R.id.update_user_button);
        EditText updateInput = ViewBindings.findChildViewById(root, R.id.update_user_input);
        if (updateInput == null) throw missing(root, R.id.update_user_input);
        TextView userName = ViewBindings.findChildViewById(root, R.id.user_name);
        if (userName == null) throw missing(root, R.id.user_name);

        return new UserActivityTestRoomBinding(
                (LinearLayout) root,
                deleteAll, delete, deleteName,
                insert, insertInput,
                update, updateInput,
                userName
        );
    }

    /**
     * Returns the exception rather than throwing it, so call sites can write throw missing(...)
     * and the compiler sees that the branch ends. The message uses the full resource name of the
     * ID.
     */
    private static NullPointerException missing(@NonNull View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
