/*
 * Binds the message_new_user layout to typed fields: a LinearLayout root with a search field, a
 * LinearLayout search container, a RecyclerView, and a Toolbar with a title. The inflate overloads
 * create the tree and delegate to bind. bind resolves five ids in order and only then builds the
 * binding through the private constructor. A failed lookup throws, so no partially filled binding
 * is ever created.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MessageNewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputSearch;

  /**
   * This class only holds the reference; it gives the list no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private MessageNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout search, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the LinearLayout root get LayoutParams from the
    // parent, while the returned view is still that root, which bind casts.
    View root = inflater.inflate(R.layout.message_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNewUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run inputSearch, recyclerView, search, toolbar, toolbarTitle; the first null breaks
    // out with id naming that view.
    missingId: {
      id = R.id.inputSearch;
      AppCompatEditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The toolbar id is read from the storage library's R class, not com.lanlefen.R. The lookup
      // succeeds only if the layout's toolbar carries that exact id value.
      id = com.amplifyframework.storage.s3.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MessageNewUserBinding((LinearLayout) rootView, inputSearch, recyclerView, search,
          toolbar, toolbarTitle);
    }
    // Resolves the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
