/*
 * Binds the inbox layout, whose root is a LinearLayoutCompat, to typed fields for its search
 * field, two RecyclerViews, a toolbar, the toolbar title and an ImageView. inflate builds the view
 * tree and passes it to bind. bind looks up the six children by id in a fixed order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class InboxBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText inputSearch;

  /**
   * Two separate RecyclerViews are bound, found under the ids recentconnection and recycler_view,
   * so swapping the ids in the layout would swap these fields.
   */
  @NonNull
  public final RecyclerView recentconnection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView userAction;

  private InboxBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText inputSearch,
      @NonNull RecyclerView recentconnection, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ImageView userAction) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.recentconnection = recentconnection;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userAction = userAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the value passed to
    // bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.inbox, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the error path, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.input_search;
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.recentconnection;
      RecyclerView recentconnection = rootView.findViewById(id);
      if (recentconnection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.user_action;
      ImageView userAction = rootView.findViewById(id);
      if (userAction == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the result is null.
      return new InboxBinding((LinearLayoutCompat) rootView, inputSearch, recentconnection,
          recyclerView, toolbar, toolbarTitle, userAction);
    }
    // Resolves the failed id to its resource name so the message shows a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
