/*
 * Binds the job_create_two layout, whose root is a RelativeLayout, to fifteen typed view fields.
 * Either inflate method builds the tree from that layout and passes it to bind; bind can also take
 * a tree that already exists. bind looks up each id in a fixed order, stops at the first one that
 * is absent and reports it. Only when all fifteen are found does it call the private constructor,
 * so every field of an instance is non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

public final class JobCreateTwoBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot; documentLayout is a separate RelativeLayout
   * field looked up by its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, so callers get TextView methods on it without a cast, and the layout must
   * hold a TextView or subclass under btn_back.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnFileBrowse;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ImageView btnRemoveDocument;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final PDFView documentView;

  /**
   * education and skill are looked up as AppCompatEditText while jobDescription is a plain
   * EditText; an EditText that is not an AppCompatEditText under education or skill makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText education;

  @NonNull
  public final LinearLayoutCompat fileAttchLayout;

  @NonNull
  public final EditText jobDescription;

  @NonNull
  public final LinearLayout jobDetailsLayout;

  @NonNull
  public final RadioButton rdbClient;

  @NonNull
  public final RadioButton rdbCompany;

  @NonNull
  public final AppCompatEditText skill;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView textLayout;

  /**
   * Only bind calls this, after every lookup succeeded; it assigns the references as given.
   */
  private JobCreateTwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnFileBrowse, @NonNull Button btnPost,
      @NonNull ImageView btnRemoveDocument, @NonNull RelativeLayout documentLayout,
      @NonNull PDFView documentView, @NonNull AppCompatEditText education,
      @NonNull LinearLayoutCompat fileAttchLayout, @NonNull EditText jobDescription,
      @NonNull LinearLayout jobDetailsLayout, @NonNull RadioButton rdbClient,
      @NonNull RadioButton rdbCompany, @NonNull AppCompatEditText skill,
      @NonNull SwitchCompat switch1, @NonNull TextView textLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFileBrowse = btnFileBrowse;
    this.btnPost = btnPost;
    this.btnRemoveDocument = btnRemoveDocument;
    this.documentLayout = documentLayout;
    this.documentView = documentView;
    this.education = education;
    this.fileAttchLayout = fileAttchLayout;
    this.jobDescription = jobDescription;
    this.jobDetailsLayout = jobDetailsLayout;
    this.rdbClient = rdbClient;
    this.rdbCompany = rdbCompany;
    this.skill = skill;
    this.switch1 = switch1;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCreateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root element are dropped and the
    // caller must give layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCreateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attachment happens below, and a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.job_create_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCreateTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If btn_back, btn_file_browse and btn_post are found but btn_remove_document is not, id is
      // R.id.btn_remove_document when the block ends and the eleven later lookups are skipped.
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_file_browse;
      ImageView btnFileBrowse = rootView.findViewById(id);
      if (btnFileBrowse == null) {
        break missingId;
      }

      id = R.id.btn_post;
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btn_remove_document;
      ImageView btnRemoveDocument = rootView.findViewById(id);
      if (btnRemoveDocument == null) {
        break missingId;
      }

      id = R.id.document_layout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.document_view;
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.education;
      AppCompatEditText education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.file_attch_layout;
      LinearLayoutCompat fileAttchLayout = rootView.findViewById(id);
      if (fileAttchLayout == null) {
        break missingId;
      }

      id = R.id.job_description;
      EditText jobDescription = rootView.findViewById(id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.job_details_layout;
      LinearLayout jobDetailsLayout = rootView.findViewById(id);
      if (jobDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rdb_client;
      RadioButton rdbClient = rootView.findViewById(id);
      if (rdbClient == null) {
        break missingId;
      }

      id = R.id.rdb_company;
      RadioButton rdbCompany = rootView.findViewById(id);
      if (rdbCompany == null) {
        break missingId;
      }

      id = R.id.skill;
      AppCompatEditText skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextView textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast ties bind to trees whose root is a RelativeLayout; any other root class fails
      // here with ClassCastException even after all lookups passed.
      return new JobCreateTwoBinding((RelativeLayout) rootView, btnBack, btnFileBrowse, btnPost,
          btnRemoveDocument, documentLayout, documentView, education, fileAttchLayout,
          jobDescription, jobDetailsLayout, rdbClient, rdbCompany, skill, switch1, textLayout);
    }
    // Turns the id into its package:type/entry name so the thrown message identifies the view,
    // ending in id/btn_remove_document in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
