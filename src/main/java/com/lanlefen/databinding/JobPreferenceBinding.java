/*
 * Holds typed references to the views of the job_preference layout, so callers don't repeat id
 * lookups. A caller either inflates the layout with inflate, which then calls bind, or passes an
 * already inflated root to bind. bind resolves all twenty-one child views by id and calls the
 * private constructor only when every one was found, so an instance never holds a null view. The
 * root must be a LinearLayoutCompat, and getRoot returns that same object.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

public final class JobPreferenceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view bind received, cast to the
   * layout's top-level container type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ImageView btnFileBrowse;

  @NonNull
  public final ImageView btnRemoveDocument;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final RelativeLayout documentLayout;

  /**
   * PDFView comes from the pdfviewer library and is looked up by id like the platform widgets, so
   * the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final PDFView documentView;

  @NonNull
  public final EditText email;

  @NonNull
  public final AppCompatEditText function;

  /**
   * The binding never sets text or visibility on this or the other two hidden TextViews; whatever
   * they hold is managed by the screen that uses the binding.
   */
  @NonNull
  public final TextView hiddenCountryId;

  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final AppCompatEditText industry;

  @NonNull
  public final EditText jobLastSalary;

  @NonNull
  public final EditText location;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final TextView textLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor only stores the references.
   */
  private JobPreferenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout attachmentView, @NonNull AppCompatButton btnApply,
      @NonNull ImageView btnFileBrowse, @NonNull ImageView btnRemoveDocument,
      @NonNull EditText countryCode, @NonNull RelativeLayout documentLayout,
      @NonNull PDFView documentView, @NonNull EditText email,
      @NonNull AppCompatEditText function, @NonNull TextView hiddenCountryId,
      @NonNull TextView hiddenFunctionId, @NonNull TextView hiddenIndustryId,
      @NonNull AppCompatEditText industry, @NonNull EditText jobLastSalary,
      @NonNull EditText location, @NonNull EditText mobile, @NonNull RadioButton rdbNo,
      @NonNull RadioButton rdbYes, @NonNull TextView textLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.btnApply = btnApply;
    this.btnFileBrowse = btnFileBrowse;
    this.btnRemoveDocument = btnRemoveDocument;
    this.countryCode = countryCode;
    this.documentLayout = documentLayout;
    this.documentView = documentView;
    this.email = email;
    this.function = function;
    this.hiddenCountryId = hiddenCountryId;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.industry = industry;
    this.jobLastSalary = jobLastSalary;
    this.location = location;
    this.mobile = mobile;
    this.rdbNo = rdbNo;
    this.rdbYes = rdbYes;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static JobPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater uses parent only to build
    // layout parameters and addView below does the attaching; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.job_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static JobPreferenceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // A break leaves the labeled block, skipping the return and carrying the id set just before
    // the failed lookup. Example: if btnApply is absent, id still holds R.id.btnApply, the message
    // names it, and the nineteen later lookups never run.
    missingId: {
      id = R.id.attachmentView;
      // findViewById searches rootView and all its descendants, and the assignment casts the
      // result, so a view with the right id but the wrong class fails with ClassCastException
      // instead of the missing-view error.
      LinearLayout attachmentView = rootView.findViewById(id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnFileBrowse;
      ImageView btnFileBrowse = rootView.findViewById(id);
      if (btnFileBrowse == null) {
        break missingId;
      }

      id = R.id.btnRemoveDocument;
      ImageView btnRemoveDocument = rootView.findViewById(id);
      if (btnRemoveDocument == null) {
        break missingId;
      }

      id = R.id.countryCode;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentView;
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.function;
      AppCompatEditText function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.hiddenCountryId;
      TextView hiddenCountryId = rootView.findViewById(id);
      if (hiddenCountryId == null) {
        break missingId;
      }

      id = R.id.hiddenFunctionId;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      id = R.id.hiddenIndustryId;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.industry;
      AppCompatEditText industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.jobLastSalary;
      EditText jobLastSalary = rootView.findViewById(id);
      if (jobLastSalary == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.rdbNo;
      RadioButton rdbNo = rootView.findViewById(id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdbYes;
      RadioButton rdbYes = rootView.findViewById(id);
      if (rdbYes == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextView textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat fails
      // here even after all child lookups succeeded.
      return new JobPreferenceBinding((LinearLayoutCompat) rootView, attachmentView, btnApply,
          btnFileBrowse, btnRemoveDocument, countryCode, documentLayout, documentView, email,
          function, hiddenCountryId, hiddenFunctionId, hiddenIndustryId, industry, jobLastSalary,
          location, mobile, rdbNo, rdbYes, textLayout, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
