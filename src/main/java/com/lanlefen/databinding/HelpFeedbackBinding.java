package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * The type Help feedback binding.
 */
public final class HelpFeedbackBinding implements ViewBinding {
  /**
   * Root of help_feedback. bind casts the inflated view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Email.
   */
  @NonNull
  public final TextView email;

  /**
   * The Message.
   */
  @NonNull
  public final TextView message;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The Toolbar title.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, so all four fields are set from successful lookups.
   */
  private HelpFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView email,
      @NonNull TextView message, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.email = email;
    this.message = message;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate help feedback binding.
   *
   * @param inflater the inflater
   * @return the help feedback binding
   */
  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate help feedback binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the help feedback binding
   */
  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.help_feedback, parent, false);
    // Throws NullPointerException if attaching to a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind help feedback binding.
   *
   * @param rootView the root view
   * @return the help feedback binding
   */
  @NonNull
  public static HelpFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id then names that view in the exception.
    missingId: {
      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar type. A view with this id of another Toolbar class
      // throws ClassCastException rather than being reported missing.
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

      // The root cast runs only after all four children were found.
      return new HelpFeedbackBinding((RelativeLayout) rootView, email, message, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
