package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * The type Function view binding.
 */
public final class FunctionViewBinding implements ViewBinding {
  /**
   * Root of function_view. bind casts the inflated view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Btn ok.
   */
  @NonNull
  public final Button btnOK;

  /**
   * The Cross icon.
   */
  @NonNull
  public final ImageView crossIcon;

  /**
   * The Function.
   */
  @NonNull
  public final TextView function;

  /**
   * The Page name.
   */
  @NonNull
  public final TextView pageName;

  /**
   * Only bind constructs this, after all four children were found.
   */
  private FunctionViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView crossIcon, @NonNull TextView function, @NonNull TextView pageName) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.crossIcon = crossIcon;
    this.function = function;
    this.pageName = pageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate function view binding.
   *
   * @param inflater the inflater
   * @return the function view binding
   */
  @NonNull
  public static FunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate function view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the function view binding
   */
  @NonNull
  public static FunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root even when attaching. The parent is used only
    // for LayoutParams.
    View root = inflater.inflate(R.layout.function_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind function view binding.
   *
   * @param rootView the root view
   * @return the function view binding
   */
  @NonNull
  public static FunctionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The typed lookups cast the result, so a view with the right id but another class throws
    // ClassCastException instead of reaching the missing-id path.
    missingId: {
      // Checked first, so when several views are absent, the exception names btnOK.
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.pageName;
      TextView pageName = rootView.findViewById(id);
      if (pageName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after every child lookup passed.
      return new FunctionViewBinding((LinearLayout) rootView, btnOK, crossIcon, function,
          pageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
