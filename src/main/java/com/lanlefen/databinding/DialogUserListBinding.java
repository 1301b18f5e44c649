/*
 * Gives typed access to the dialog_user_list layout: two Buttons, a search EditText and a
 * RecyclerView under a root LinearLayout. inflate builds the tree, optionally adds it to a parent,
 * then calls bind; bind resolves the four ids in declaration order and builds the binding only
 * after all succeed, otherwise it throws with the name of the first missing id. Both inflate
 * overloads and bind return a new binding on each call.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DialogUserListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogUserListBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
            @NonNull Button btnSelect, @NonNull EditText inputSearch, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSelect = btnSelect;
        this.inputSearch = inputSearch;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, is used for layout params only here; attaching is left to the
        // addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // For example, if only inputSearch is missing, btnClose and btnSelect resolve, id becomes
        // R.id.inputSearch, the break skips the recyclerView lookup and the throw below names
        // inputSearch.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            Button btnSelect = rootView.findViewById(id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.inputSearch;
            EditText inputSearch = rootView.findViewById(id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when rootView is not a LinearLayout.
            return new DialogUserListBinding((LinearLayout) rootView, btnClose, btnSelect, inputSearch,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
