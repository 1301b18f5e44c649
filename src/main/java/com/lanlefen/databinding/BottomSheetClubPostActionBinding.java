/*
 * Binds the bottom_sheet_club_post_action layout. inflate builds the tree, and bind resolves
 * bookmarkLayout and three action rows by id, takes bottomSheet from the root itself, and wraps
 * them all in an immutable holder. Lookups run in the order of the fields. The first id not found
 * ends binding with a NullPointerException that carries its resource name.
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

public final class BottomSheetClubPostActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat bookmarkLayout;

    /**
     * This is the same object as rootView.
     */
    @NonNull
    public final LinearLayoutCompat bottomSheet;

    @NonNull
    public final LinearLayoutCompat btnArticle;

    @NonNull
    public final LinearLayoutCompat btnPoll;

    @NonNull
    public final LinearLayoutCompat btnPost;

    /**
     * Private, so holders come only from bind, with each view already checked.
     */
    private BottomSheetClubPostActionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat bookmarkLayout, @NonNull LinearLayoutCompat bottomSheet,
            @NonNull LinearLayoutCompat btnArticle, @NonNull LinearLayoutCompat btnPoll,
            @NonNull LinearLayoutCompat btnPost) {
        this.rootView = rootView;
        this.bookmarkLayout = bookmarkLayout;
        this.bottomSheet = bottomSheet;
        this.btnArticle = btnArticle;
        this.btnPoll = btnPoll;
        this.btnPost = btnPost;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetClubPostActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetClubPostActionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params suited to parent.
        // The explicit addView then makes attachToParent the only switch, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bottom_sheet_club_post_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetClubPostActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bookmarkLayout is looked up before the root is cast. A layout missing it therefore
            // reports the missing id even when the root is not a LinearLayoutCompat.
            id = R.id.bookmarkLayout;
            LinearLayoutCompat bookmarkLayout = rootView.findViewById(id);
            if (bookmarkLayout == null) {
                break missingId;
            }

            // From here, a root that is not a LinearLayoutCompat throws ClassCastException before
            // the button lookups run.
            LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

            id = R.id.btnArticle;
            LinearLayoutCompat btnArticle = rootView.findViewById(id);
            if (btnArticle == null) {
                break missingId;
            }

            id = R.id.btnPoll;
            LinearLayoutCompat btnPoll = rootView.findViewById(id);
            if (btnPoll == null) {
                break missingId;
            }

            id = R.id.btnPost;
            LinearLayoutCompat btnPost = rootView.findViewById(id);
            if (btnPost == null) {
                break missingId;
            }

            // This root cast repeats the one for bottomSheet, so both fields hold the same view.
            return new BottomSheetClubPostActionBinding((LinearLayoutCompat) rootView,
                    bookmarkLayout, bottomSheet, btnArticle, btnPoll, btnPost);
        }
        // Reached only by break. getResourceName turns the failing id back into its name, for
        // example com.lanlefen:id/btnPoll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
