/*
 * Binds the document_view layout, whose root is a RelativeLayout holding a PDFView from the
 * barteksc pdfviewer library and an AppCompat Toolbar. inflate builds the tree and passes it to
 * bind, which finds pdfView and then toolbar and throws naming the first one missing.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

public final class DocumentViewBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout here, unlike the LinearLayout roots of the dialog bindings, so
     * getRoot and the cast in bind use that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final Toolbar toolbar;

    private DocumentViewBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.document_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.pdfView;
            // A view with id pdfView of another class makes this assignment throw
            // ClassCastException instead of the missing-view error.
            PDFView pdfView = rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the view
            // with this id must be of that class.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new DocumentViewBinding((RelativeLayout) rootView, pdfView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
