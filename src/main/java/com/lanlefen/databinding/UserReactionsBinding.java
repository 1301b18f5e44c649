/*
 * Gives typed access to the user_reactions screen, whose RelativeLayout root holds a search field,
 * a toolbar and a RecyclerView. Both inflate overloads end in bind, which finds these three
 * children in order and builds the object only if all exist. An absent child causes a
 * NullPointerException naming it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserReactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the androidx.appcompat SearchView, not the platform one; the assignment in bind fails
   * with a ClassCastException otherwise.
   */
  @NonNull
  public final SearchView inputSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind only stores this reference. No adapter or layout manager is set in this class, so callers
   * must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView userRecyclerView;

  private UserReactionsBinding(@NonNull RelativeLayout rootView, @NonNull SearchView inputSearch,
      @NonNull Toolbar toolbar, @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.toolbar = toolbar;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.user_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReactionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.inputSearch;
      SearchView inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userRecyclerView;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after inputSearch, toolbar and userRecyclerView were all
      // found.
      return new UserReactionsBinding((RelativeLayout) rootView, inputSearch, toolbar,
          userRecyclerView);
    }
    // If inputSearch exists but toolbar does not, id is R.id.toolbar here, and userRecyclerView
    // was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
