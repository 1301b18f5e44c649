/*
 * Gives typed access to the bookmark_post layout. inflate builds the view tree and passes it to
 * bind, which looks up the required RecyclerView and stores it, together with the root, in an
 * immutable holder. Callers may also call bind directly on a view they inflated themselves. Either
 * path fails with a NullPointerException that names the missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BookmarkPostBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private BookmarkPostBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkPostBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attachment happens separately
        // below so that attachToParent alone decides it, and a true flag then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bookmark_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookmarkPostBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared throw below while id still
        // holds the id that was tried.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout, so any other root type fails
            // here with ClassCastException.
            return new BookmarkPostBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
