/*
 * Turns the dialog_list layout into typed view references: inflate builds the tree and hands it to
 * bind, which finds the search EditText and the RecyclerView under the root and keeps them with
 * the root LinearLayout. An instance exists only when both lookups succeed, so its fields are
 * never null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DialogListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogListBinding(@NonNull LinearLayout rootView, @NonNull EditText inputSearch,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.inputSearch = inputSearch;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent while passing false lets the inflater take layout params from it without
        // attaching; attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each lookup first stores its id, so after a break id names the view that was not found.
        missingId: {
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

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogListBinding((LinearLayout) rootView, inputSearch, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
