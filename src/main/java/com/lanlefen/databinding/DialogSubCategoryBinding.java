/*
 * Maps the dialog_sub_category layout to a root LinearLayout, two Buttons (btnClose, btnSelect)
 * and a RecyclerView. inflate creates the tree from the layout and always passes it to bind; bind
 * looks the three views up in that order and stops at the first one missing, throwing a
 * NullPointerException that names it. A returned binding therefore holds all three views.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DialogSubCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
            @NonNull Button btnSelect, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSelect = btnSelect;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, so the root is added
        // exactly once, by the addView below.
        View root = inflater.inflate(R.layout.dialog_sub_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubCategoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btnClose;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            // If btnClose was found but btnSelect is not, the break leaves id set to
            // R.id.btnSelect and recyclerView is never looked up.
            Button btnSelect = rootView.findViewById(id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a LinearLayout.
            return new DialogSubCategoryBinding((LinearLayout) rootView, btnClose, btnSelect, recyclerView);
        }
        // Needs the root's Resources to translate the int id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
