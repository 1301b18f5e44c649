/*
 * Binds the job_create_one layout to typed view references so callers read fields instead of
 * repeating lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the root to bind, or by calling bind directly on a view tree that is already
 * inflated. bind looks up each id in turn under the root. Only when every lookup succeeds does it
 * call the private constructor, which stores the views in public final fields alongside the root.
 * A missing view stops binding with a NullPointerException naming the first absent id, so a
 * half-filled instance is never created.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobCreateOneBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts the view it is given to RelativeLayout, so
   * this is the same object passed to bind, and it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText companyName;

  /**
   * Lone spinner with no number suffix, looked up by the id expe_max. It sits beside the sixteen
   * numbered expeMax spinners below, and this class treats it as a separate field.
   */
  @NonNull
  public final Spinner expeMax;

  @NonNull
  public final Spinner expeMaxEight;

  @NonNull
  public final Spinner expeMaxEleven;

  @NonNull
  public final Spinner expeMaxFifteen;

  @NonNull
  public final Spinner expeMaxFive;

  @NonNull
  public final Spinner expeMaxFour;

  @NonNull
  public final Spinner expeMaxFourteen;

  @NonNull
  public final Spinner expeMaxNine;

  @NonNull
  public final Spinner expeMaxOne;

  @NonNull
  public final Spinner expeMaxSeven;

  @NonNull
  public final Spinner expeMaxSix;

  @NonNull
  public final Spinner expeMaxSixteen;

  @NonNull
  public final Spinner expeMaxTen;

  @NonNull
  public final Spinner expeMaxThirteen;

  @NonNull
  public final Spinner expeMaxThree;

  @NonNull
  public final Spinner expeMaxTwelve;

  @NonNull
  public final Spinner expeMaxTwo;

  /**
   * Looked up under expe_min. Nothing in this class links it to the expeMax spinners, so any
   * pairing between them is decided outside the binding.
   */
  @NonNull
  public final Spinner expeMin;

  @NonNull
  public final EditText functionName;

  /**
   * Typed as a plain TextView, so binding requires only that a view with this id exists and is a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final EditText industry;

  /**
   * One of sixteen LinearLayoutCompat containers whose number words match the numbered expeMax
   * spinners. The binding stores each one independently, so a container is matched to its spinner
   * by name only.
   */
  @NonNull
  public final LinearLayoutCompat jobExpEight;

  @NonNull
  public final LinearLayoutCompat jobExpEleven;

  @NonNull
  public final LinearLayoutCompat jobExpFifteen;

  @NonNull
  public final LinearLayoutCompat jobExpFive;

  @NonNull
  public final LinearLayoutCompat jobExpFour;

  @NonNull
  public final LinearLayoutCompat jobExpFourteen;

  @NonNull
  public final LinearLayoutCompat jobExpNine;

  @NonNull
  public final LinearLayoutCompat jobExpOne;

  @NonNull
  public final LinearLayoutCompat jobExpSeven;

  @NonNull
  public final LinearLayoutCompat jobExpSix;

  @NonNull
  public final LinearLayoutCompat jobExpSixteen;

  @NonNull
  public final LinearLayoutCompat jobExpTen;

  @NonNull
  public final LinearLayoutCompat jobExpThirteen;

  @NonNull
  public final LinearLayoutCompat jobExpThree;

  @NonNull
  public final LinearLayoutCompat jobExpTwelve;

  @NonNull
  public final LinearLayoutCompat jobExpTwo;

  @NonNull
  public final AppCompatEditText jobLocation;

  /**
   * Typed as AppCompatSpinner rather than Spinner. The view under job_status must therefore be an
   * AppCompatSpinner or a subclass, or bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatSpinner jobStatus;

  @NonNull
  public final AppCompatEditText jobTitle;

  @NonNull
  public final AppCompatSpinner jobType;

  @NonNull
  public final LinearLayoutCompat jobTypeLayout;

  @NonNull
  public final LinearLayoutCompat layoutMax;

  @NonNull
  public final LinearLayoutCompat layoutMin;

  /**
   * Each numbered max*Layout container comes with a max*Salary spinner. Only the eight number
   * words one to eight exist here, unlike the sixteen experience rows.
   */
  @NonNull
  public final LinearLayoutCompat maxEightLayout;

  @NonNull
  public final Spinner maxEightSalary;

  @NonNull
  public final LinearLayoutCompat maxFiveLayout;

  @NonNull
  public final Spinner maxFiveSalary;

  @NonNull
  public final LinearLayoutCompat maxFourLayout;

  @NonNull
  public final Spinner maxFourSalary;

  /**
   * Distinct from layoutMax. The two are looked up by the separate ids max_layout and layout_max,
   * so neither field can stand in for the other.
   */
  @NonNull
  public final LinearLayoutCompat maxLayout;

  @NonNull
  public final LinearLayoutCompat maxOneLayout;

  @NonNull
  public final Spinner maxOneSalary;

  /**
   * Unnumbered salary spinner looked up by max_salary, alongside the unnumbered minSalary below.
   */
  @NonNull
  public final Spinner maxSalary;

  @NonNull
  public final LinearLayoutCompat maxSevenLayout;

  @NonNull
  public final Spinner maxSevenSalary;

  @NonNull
  public final LinearLayoutCompat maxSixLayout;

  @NonNull
  public final Spinner maxSixSalary;

  @NonNull
  public final LinearLayoutCompat maxThreeLayout;

  @NonNull
  public final Spinner maxThreeSalary;

  @NonNull
  public final LinearLayoutCompat maxTwoLayout;

  @NonNull
  public final Spinner maxTwoSalary;

  @NonNull
  public final Spinner minSalary;

  /**
   * Both toggle-named views are plain TextViews, and the binding attaches no listener to either of
   * them.
   */
  @NonNull
  public final TextView showHideBtn;

  @NonNull
  public final TextView showHideSalaryBtn;

  @NonNull
  public final LinearLayoutCompat statusLayout;

  /**
   * Private so that only bind can build an instance. It performs no checks and relies on bind to
   * have found every view first. Argument order follows field order, so adding a view means
   * changing the parameter list, the assignments and the call in bind together.
   */
  private JobCreateOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull AppCompatEditText companyName, @NonNull Spinner expeMax, @NonNull Spinner expeMaxEight,
      @NonNull Spinner expeMaxEleven, @NonNull Spinner expeMaxFifteen, @NonNull Spinner expeMaxFive,
      @NonNull Spinner expeMaxFour, @NonNull Spinner expeMaxFourteen, @NonNull Spinner expeMaxNine,
      @NonNull Spinner expeMaxOne, @NonNull Spinner expeMaxSeven, @NonNull Spinner expeMaxSix,
      @NonNull Spinner expeMaxSixteen, @NonNull Spinner expeMaxTen, @NonNull Spinner expeMaxThirteen,
      @NonNull Spinner expeMaxThree, @NonNull Spinner expeMaxTwelve, @NonNull Spinner expeMaxTwo,
      @NonNull Spinner expeMin, @NonNull EditText functionName, @NonNull TextView hiddenFunctionId,
      @NonNull TextView hiddenIndustryId, @NonNull EditText industry,
      @NonNull LinearLayoutCompat jobExpEight, @NonNull LinearLayoutCompat jobExpEleven,
      @NonNull LinearLayoutCompat jobExpFifteen, @NonNull LinearLayoutCompat jobExpFive,
      @NonNull LinearLayoutCompat jobExpFour, @NonNull LinearLayoutCompat jobExpFourteen,
      @NonNull LinearLayoutCompat jobExpNine, @NonNull LinearLayoutCompat jobExpOne,
      @NonNull LinearLayoutCompat jobExpSeven, @NonNull LinearLayoutCompat jobExpSix,
      @NonNull LinearLayoutCompat jobExpSixteen, @NonNull LinearLayoutCompat jobExpTen,
      @NonNull LinearLayoutCompat jobExpThirteen, @NonNull LinearLayoutCompat jobExpThree,
      @NonNull LinearLayoutCompat jobExpTwelve, @NonNull LinearLayoutCompat jobExpTwo,
      @NonNull AppCompatEditText jobLocation, @NonNull AppCompatSpinner jobStatus,
      @NonNull AppCompatEditText jobTitle, @NonNull AppCompatSpinner jobType,
      @NonNull LinearLayoutCompat jobTypeLayout, @NonNull LinearLayoutCompat layoutMax,
      @NonNull LinearLayoutCompat layoutMin, @NonNull LinearLayoutCompat maxEightLayout,
      @NonNull Spinner maxEightSalary, @NonNull LinearLayoutCompat maxFiveLayout,
      @NonNull Spinner maxFiveSalary, @NonNull LinearLayoutCompat maxFourLayout,
      @NonNull Spinner maxFourSalary, @NonNull LinearLayoutCompat maxLayout,
      @NonNull LinearLayoutCompat maxOneLayout, @NonNull Spinner maxOneSalary,
      @NonNull Spinner maxSalary, @NonNull LinearLayoutCompat maxSevenLayout,
      @NonNull Spinner maxSevenSalary, @NonNull LinearLayoutCompat maxSixLayout,
      @NonNull Spinner maxSixSalary, @NonNull LinearLayoutCompat maxThreeLayout,
      @NonNull Spinner maxThreeSalary, @NonNull LinearLayoutCompat maxTwoLayout,
      @NonNull Spinner maxTwoSalary, @NonNull Spinner minSalary, @NonNull TextView showHideBtn,
      @NonNull TextView showHideSalaryBtn, @NonNull LinearLayoutCompat statusLayout) {
    // Plain assignments only. Because every field is final, none of them can change after this for
    // the life of the instance.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.companyName = companyName;
    this.expeMax = expeMax;
    this.expeMaxEight = expeMaxEight;
    this.expeMaxEleven = expeMaxEleven;
    this.expeMaxFifteen = expeMaxFifteen;
    this.expeMaxFive = expeMaxFive;
    this.expeMaxFour = expeMaxFour;
    this.expeMaxFourteen = expeMaxFourteen;
    this.expeMaxNine = expeMaxNine;
    this.expeMaxOne = expeMaxOne;
    this.expeMaxSeven = expeMaxSeven;
    this.expeMaxSix = expeMaxSix;
    this.expeMaxSixteen = expeMaxSixteen;
    this.expeMaxTen = expeMaxTen;
    this.expeMaxThirteen = expeMaxThirteen;
    this.expeMaxThree = expeMaxThree;
    this.expeMaxTwelve = expeMaxTwelve;
    this.expeMaxTwo = expeMaxTwo;
    this.expeMin = expeMin;
    this.functionName = functionName;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.industry = industry;
    this.jobExpEight = jobExpEight;
    this.jobExpEleven = jobExpEleven;
    this.jobExpFifteen = jobExpFifteen;
    this.jobExpFive = jobExpFive;
    this.jobExpFour = jobExpFour;
    this.jobExpFourteen = jobExpFourteen;
    this.jobExpNine = jobExpNine;
    this.jobExpOne = jobExpOne;
    this.jobExpSeven = jobExpSeven;
    this.jobExpSix = jobExpSix;
    this.jobExpSixteen = jobExpSixteen;
    this.jobExpTen = jobExpTen;
    this.jobExpThirteen = jobExpThirteen;
    this.jobExpThree = jobExpThree;
    this.jobExpTwelve = jobExpTwelve;
    this.jobExpTwo = jobExpTwo;
    this.jobLocation = jobLocation;
    this.jobStatus = jobStatus;
    this.jobTitle = jobTitle;
    this.jobType = jobType;
    this.jobTypeLayout = jobTypeLayout;
    this.layoutMax = layoutMax;
    this.layoutMin = layoutMin;
    this.maxEightLayout = maxEightLayout;
    this.maxEightSalary = maxEightSalary;
    this.maxFiveLayout = maxFiveLayout;
    this.maxFiveSalary = maxFiveSalary;
    this.maxFourLayout = maxFourLayout;
    this.maxFourSalary = maxFourSalary;
    this.maxLayout = maxLayout;
    this.maxOneLayout = maxOneLayout;
    this.maxOneSalary = maxOneSalary;
    this.maxSalary = maxSalary;
    this.maxSevenLayout = maxSevenLayout;
    this.maxSevenSalary = maxSevenSalary;
    this.maxSixLayout = maxSixLayout;
    this.maxSixSalary = maxSixSalary;
    this.maxThreeLayout = maxThreeLayout;
    this.maxThreeSalary = maxThreeSalary;
    this.maxTwoLayout = maxTwoLayout;
    this.maxTwoSalary = maxTwoSalary;
    this.minSalary = minSalary;
    this.showHideBtn = showHideBtn;
    this.showHideSalaryBtn = showHideSalaryBtn;
    this.statusLayout = statusLayout;
  }

  /**
   * Returns the RelativeLayout that bind received, which satisfies ViewBinding. It is typed as
   * RelativeLayout rather than View, so callers get the layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent yet. It delegates with a null parent and no
   * attaching, so the returned root is detached and the inflater has no parent from which to build
   * its layout params.
   */
  @NonNull
  public static JobCreateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates job_create_one and binds it. The parent, when given, is used only to build layout
   * params for the root, and attachToParent decides whether the root is then added to it. When
   * attachToParent is true, parent must be non-null because it is dereferenced directly.
   */
  @NonNull
  public static JobCreateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root itself rather
    // than the parent, which is what bind needs. Attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.job_create_one, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the layout params generated
      // from parent during inflation.
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception is thrown while the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Builds the binding only if every required view is present under rootView. rootView must itself
   * be a RelativeLayout and must contain the same ids with compatible types as a job_create_one
   * tree. Each findViewById searches rootView and its descendants, so the lookups are independent
   * and their order changes only which missing id gets reported.
   */
  @NonNull
  public static JobCreateOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out to the throw below, and
    // the only other exit is the return at the end of the block, so control reaches the throw
    // exactly when some view is absent.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // For example, if btn_next is found but company_name is absent, id equals R.id.company_name
      // when control reaches the throw.
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.company_name;
      AppCompatEditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.expe_max;
      Spinner expeMax = rootView.findViewById(id);
      if (expeMax == null) {
        break missingId;
      }

      id = R.id.expe_max_eight;
      Spinner expeMaxEight = rootView.findViewById(id);
      if (expeMaxEight == null) {
        break missingId;
      }

      id = R.id.expe_max_eleven;
      Spinner expeMaxEleven = rootView.findViewById(id);
      if (expeMaxEleven == null) {
        break missingId;
      }

      id = R.id.expe_max_fifteen;
      Spinner expeMaxFifteen = rootView.findViewById(id);
      if (expeMaxFifteen == null) {
        break missingId;
      }

      id = R.id.expe_max_five;
      Spinner expeMaxFive = rootView.findViewById(id);
      if (expeMaxFive == null) {
        break missingId;
      }

      id = R.id.expe_max_four;
      Spinner expeMaxFour = rootView.findViewById(id);
      if (expeMaxFour == null) {
        break missingId;
      }

      id = R.id.expe_max_fourteen;
      Spinner expeMaxFourteen = rootView.findViewById(id);
      if (expeMaxFourteen == null) {
        break missingId;
      }

      id = R.id.expe_max_nine;
      Spinner expeMaxNine = rootView.findViewById(id);
      if (expeMaxNine == null) {
        break missingId;
      }

      id = R.id.expe_max_one;
      Spinner expeMaxOne = rootView.findViewById(id);
      if (expeMaxOne == null) {
        break missingId;
      }

      id = R.id.expe_max_seven;
      Spinner expeMaxSeven = rootView.findViewById(id);
      if (expeMaxSeven == null) {
        break missingId;
      }

      id = R.id.expe_max_six;
      Spinner expeMaxSix = rootView.findViewById(id);
      if (expeMaxSix == null) {
        break missingId;
      }

      id = R.id.expe_max_sixteen;
      Spinner expeMaxSixteen = rootView.findViewById(id);
      if (expeMaxSixteen == null) {
        break missingId;
      }

      id = R.id.expe_max_ten;
      Spinner expeMaxTen = rootView.findViewById(id);
      if (expeMaxTen == null) {
        break missingId;
      }

      id = R.id.expe_max_thirteen;
      Spinner expeMaxThirteen = rootView.findViewById(id);
      if (expeMaxThirteen == null) {
        break missingId;
      }

      id = R.id.expe_max_three;
      Spinner expeMaxThree = rootView.findViewById(id);
      if (expeMaxThree == null) {
        break missingId;
      }

      id = R.id.expe_max_twelve;
      Spinner expeMaxTwelve = rootView.findViewById(id);
      if (expeMaxTwelve == null) {
        break missingId;
      }

      id = R.id.expe_max_two;
      Spinner expeMaxTwo = rootView.findViewById(id);
      if (expeMaxTwo == null) {
        break missingId;
      }

      id = R.id.expe_min;
      Spinner expeMin = rootView.findViewById(id);
      if (expeMin == null) {
        break missingId;
      }

      // Here the id is already camelCase, so the field name and the id name match. Elsewhere,
      // snake_case ids map to camelCase fields, as btn_next does to btnNext.
      id = R.id.functionName;
      EditText functionName = rootView.findViewById(id);
      if (functionName == null) {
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
      EditText industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      // The sixteen job_exp lookups run in alphabetical order of their number words, not numeric
      // order. With several missing, the reported one is the first alphabetically, for example
      // job_exp_eight before job_exp_one.
      id = R.id.job_exp_eight;
      LinearLayoutCompat jobExpEight = rootView.findViewById(id);
      if (jobExpEight == null) {
        break missingId;
      }

      id = R.id.job_exp_eleven;
      LinearLayoutCompat jobExpEleven = rootView.findViewById(id);
      if (jobExpEleven == null) {
        break missingId;
      }

      id = R.id.job_exp_fifteen;
      LinearLayoutCompat jobExpFifteen = rootView.findViewById(id);
      if (jobExpFifteen == null) {
        break missingId;
      }

      id = R.id.job_exp_five;
      LinearLayoutCompat jobExpFive = rootView.findViewById(id);
      if (jobExpFive == null) {
        break missingId;
      }

      id = R.id.job_exp_four;
      LinearLayoutCompat jobExpFour = rootView.findViewById(id);
      if (jobExpFour == null) {
        break missingId;
      }

      id = R.id.job_exp_fourteen;
      LinearLayoutCompat jobExpFourteen = rootView.findViewById(id);
      if (jobExpFourteen == null) {
        break missingId;
      }

      id = R.id.job_exp_nine;
      LinearLayoutCompat jobExpNine = rootView.findViewById(id);
      if (jobExpNine == null) {
        break missingId;
      }

      id = R.id.job_exp_one;
      LinearLayoutCompat jobExpOne = rootView.findViewById(id);
      if (jobExpOne == null) {
        break missingId;
      }

      id = R.id.job_exp_seven;
      LinearLayoutCompat jobExpSeven = rootView.findViewById(id);
      if (jobExpSeven == null) {
        break missingId;
      }

      id = R.id.job_exp_six;
      LinearLayoutCompat jobExpSix = rootView.findViewById(id);
      if (jobExpSix == null) {
        break missingId;
      }

      id = R.id.job_exp_sixteen;
      LinearLayoutCompat jobExpSixteen = rootView.findViewById(id);
      if (jobExpSixteen == null) {
        break missingId;
      }

      id = R.id.job_exp_ten;
      LinearLayoutCompat jobExpTen = rootView.findViewById(id);
      if (jobExpTen == null) {
        break missingId;
      }

      id = R.id.job_exp_thirteen;
      LinearLayoutCompat jobExpThirteen = rootView.findViewById(id);
      if (jobExpThirteen == null) {
        break missingId;
      }

      id = R.id.job_exp_three;
      LinearLayoutCompat jobExpThree = rootView.findViewById(id);
      if (jobExpThree == null) {
        break missingId;
      }

      id = R.id.job_exp_twelve;
      LinearLayoutCompat jobExpTwelve = rootView.findViewById(id);
      if (jobExpTwelve == null) {
        break missingId;
      }

      id = R.id.job_exp_two;
      LinearLayoutCompat jobExpTwo = rootView.findViewById(id);
      if (jobExpTwo == null) {
        break missingId;
      }

      id = R.id.job_location;
      AppCompatEditText jobLocation = rootView.findViewById(id);
      if (jobLocation == null) {
        break missingId;
      }

      // Assigning to an AppCompatSpinner local casts the found view. A plain Spinner under this id
      // would pass the null check and then fail here with a ClassCastException.
      id = R.id.job_status;
      AppCompatSpinner jobStatus = rootView.findViewById(id);
      if (jobStatus == null) {
        break missingId;
      }

      id = R.id.job_title;
      AppCompatEditText jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_type;
      AppCompatSpinner jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.job_type_layout;
      LinearLayoutCompat jobTypeLayout = rootView.findViewById(id);
      if (jobTypeLayout == null) {
        break missingId;
      }

      id = R.id.layout_max;
      LinearLayoutCompat layoutMax = rootView.findViewById(id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layout_min;
      LinearLayoutCompat layoutMin = rootView.findViewById(id);
      if (layoutMin == null) {
        break missingId;
      }

      // Layout and salary lookups alternate for each number word, so a missing container is
      // reported before its spinner.
      id = R.id.max_eight_layout;
      LinearLayoutCompat maxEightLayout = rootView.findViewById(id);
      if (maxEightLayout == null) {
        break missingId;
      }

      id = R.id.max_eight_salary;
      Spinner maxEightSalary = rootView.findViewById(id);
      if (maxEightSalary == null) {
        break missingId;
      }

      id = R.id.max_five_layout;
      LinearLayoutCompat maxFiveLayout = rootView.findViewById(id);
      if (maxFiveLayout == null) {
        break missingId;
      }

      id = R.id.max_five_salary;
      Spinner maxFiveSalary = rootView.findViewById(id);
      if (maxFiveSalary == null) {
        break missingId;
      }

      id = R.id.max_four_layout;
      LinearLayoutCompat maxFourLayout = rootView.findViewById(id);
      if (maxFourLayout == null) {
        break missingId;
      }

      id = R.id.max_four_salary;
      Spinner maxFourSalary = rootView.findViewById(id);
      if (maxFourSalary == null) {
        break missingId;
      }

      id = R.id.max_layout;
      LinearLayoutCompat maxLayout = rootView.findViewById(id);
      if (maxLayout == null) {
        break missingId;
      }

      id = R.id.max_one_layout;
      LinearLayoutCompat maxOneLayout = rootView.findViewById(id);
      if (maxOneLayout == null) {
        break missingId;
      }

      id = R.id.max_one_salary;
      Spinner maxOneSalary = rootView.findViewById(id);
      if (maxOneSalary == null) {
        break missingId;
      }

      // max_salary sorts between max_one_salary and max_seven_layout, which is why this unnumbered
      // spinner is checked in the middle of the numbered pairs.
      id = R.id.max_salary;
      Spinner maxSalary = rootView.findViewById(id);
      if (maxSalary == null) {
        break missingId;
      }

      id = R.id.max_seven_layout;
      LinearLayoutCompat maxSevenLayout = rootView.findViewById(id);
      if (maxSevenLayout == null) {
        break missingId;
      }

      id = R.id.max_seven_salary;
      Spinner maxSevenSalary = rootView.findViewById(id);
      if (maxSevenSalary == null) {
        break missingId;
      }

      id = R.id.max_six_layout;
      LinearLayoutCompat maxSixLayout = rootView.findViewById(id);
      if (maxSixLayout == null) {
        break missingId;
      }

      id = R.id.max_six_salary;
      Spinner maxSixSalary = rootView.findViewById(id);
      if (maxSixSalary == null) {
        break missingId;
      }

      id = R.id.max_three_layout;
      LinearLayoutCompat maxThreeLayout = rootView.findViewById(id);
      if (maxThreeLayout == null) {
        break missingId;
      }

      id = R.id.max_three_salary;
      Spinner maxThreeSalary = rootView.findViewById(id);
      if (maxThreeSalary == null) {
        break missingId;
      }

      id = R.id.max_two_layout;
      LinearLayoutCompat maxTwoLayout = rootView.findViewById(id);
      if (maxTwoLayout == null) {
        break missingId;
      }

      id = R.id.max_two_salary;
      Spinner maxTwoSalary = rootView.findViewById(id);
      if (maxTwoSalary == null) {
        break missingId;
      }

      id = R.id.min_salary;
      Spinner minSalary = rootView.findViewById(id);
      if (minSalary == null) {
        break missingId;
      }

      id = R.id.showHideBtn;
      TextView showHideBtn = rootView.findViewById(id);
      if (showHideBtn == null) {
        break missingId;
      }

      id = R.id.showHideSalaryBtn;
      TextView showHideSalaryBtn = rootView.findViewById(id);
      if (showHideSalaryBtn == null) {
        break missingId;
      }

      // Last check. Once status_layout is found, every local is non-null, so the constructor call
      // below never receives null.
      id = R.id.status_layout;
      LinearLayoutCompat statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. A root of another class
      // therefore has its descendants checked first and then fails with a ClassCastException
      // rather than the missing-view message.
      return new JobCreateOneBinding((RelativeLayout) rootView, btnNext, companyName, expeMax,
          expeMaxEight, expeMaxEleven, expeMaxFifteen, expeMaxFive, expeMaxFour, expeMaxFourteen,
          expeMaxNine, expeMaxOne, expeMaxSeven, expeMaxSix, expeMaxSixteen, expeMaxTen,
          expeMaxThirteen, expeMaxThree, expeMaxTwelve, expeMaxTwo, expeMin, functionName,
          hiddenFunctionId, hiddenIndustryId, industry, jobExpEight, jobExpEleven, jobExpFifteen,
          jobExpFive, jobExpFour, jobExpFourteen, jobExpNine, jobExpOne, jobExpSeven, jobExpSix,
          jobExpSixteen, jobExpTen, jobExpThirteen, jobExpThree, jobExpTwelve, jobExpTwo,
          jobLocation, jobStatus, jobTitle, jobType, jobTypeLayout, layoutMax, layoutMin,
          maxEightLayout, maxEightSalary, maxFiveLayout, maxFiveSalary, maxFourLayout,
          maxFourSalary, maxLayout, maxOneLayout, maxOneSalary, maxSalary, maxSevenLayout,
          maxSevenSalary, maxSixLayout, maxSixSalary, maxThreeLayout, maxThreeSalary, maxTwoLayout,
          maxTwoSalary, minSalary, showHideBtn, showHideSalaryBtn, statusLayout);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message ends in something like id/company_name instead of an opaque integer. The lookup goes
    // through the root's Resources, so if the id is unknown there, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    // Nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
