/*
 * Binds the terms_conditions layout: a RelativeLayout root holding a WebView (pageContent), a
 * Toolbar and a TextView (toolbarTitle). inflate builds the tree from R.layout.terms_conditions,
 * attaches it only on request and passes the root to bind. bind looks up the three views in that
 * order and builds the binding only if all exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class TermsConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView pageContent;

  /**
   * The Toolbar is the androidx.appcompat class, so the layout must declare that widget rather
   * than the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private TermsConditionsBinding(@NonNull RelativeLayout rootView, @NonNull WebView pageContent,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.pageContent = pageContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root's layout_* attributes are not
   * applied until it is placed in a container.
   */
  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach=false so the inflater can build matching LayoutParams.
    // Attaching is done on the next line, which keeps the value handed to bind the layout root
    // itself.
    View root = inflater.inflate(R.layout.terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, if the WebView and Toolbar are found but
    // toolbar_title is not, the exception names R.id.toolbar_title.
    int id;
    missingId: {
      id = R.id.pageContent;
      WebView pageContent = rootView.findViewById(id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Reaching it means all three children were
      // found.
      return new TermsConditionsBinding((RelativeLayout) rootView, pageContent, toolbar,
          toolbarTitle);
    }
    // getResourceName converts the numeric ID into its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
