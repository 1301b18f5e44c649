/*
 * Binds bottom_sheet_club_action, whose root is a LinearLayoutCompat holding three
 * LinearLayoutCompat action rows. inflate produces the tree from the layout resource and passes it
 * to bind. bind casts the root, finds each row by id in order and returns an immutable holder. A
 * missing row stops binding with a NullPointerException that names it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BottomSheetClubActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This refers to the same view as rootView, since bind takes it from the root.
     */
    @NonNull
    public final LinearLayoutCompat bottomSheet;

    @NonNull
    public final LinearLayoutCompat btnDelete;

    @NonNull
    public final LinearLayoutCompat btnEdit;

    @NonNull
    public final LinearLayoutCompat btnManageMembers;

    private BottomSheetClubActionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat bottomSheet, @NonNull LinearLayoutCompat btnDelete,
            @NonNull LinearLayoutCompat btnEdit, @NonNull LinearLayoutCompat btnManageMembers) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnManageMembers = btnManageMembers;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetClubActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetClubActionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attachment still gives the root layout params suited to parent, while
        // leaving attachment to the flag check below.
        View root = inflater.inflate(R.layout.bottom_sheet_club_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetClubActionBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves the block for the shared throw. id is assigned just before each
        // findViewById, so it matches the lookup that failed.
        missingId: {
            LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

            id = R.id.btnDelete;
            LinearLayoutCompat btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            LinearLayoutCompat btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnManageMembers;
            LinearLayoutCompat btnManageMembers = rootView.findViewById(id);
            if (btnManageMembers == null) {
                break missingId;
            }

            // All three rows were found, so the holder's fields are non-null as annotated.
            return new BottomSheetClubActionBinding((LinearLayoutCompat) rootView, bottomSheet,
                    btnDelete, btnEdit, btnManageMembers);
        }
        // For example, with btnEdit absent, id is R.id.btnEdit and btnManageMembers is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
