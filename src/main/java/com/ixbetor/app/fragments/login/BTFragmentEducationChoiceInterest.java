/*
 * Collects an education role and a school level, then opens the free education account form.
 * Tapping the student or educator row stores a UserRole value in userRole_ and shows only that
 * row's indicator; the two school rows do the same for schoolLevel_. The next button goes on only
 * when both choices were made. It passes EDU_ACC, the role, the level and the educationAccount
 * intended use to BTCreateEduFreeAccountFragment and replaces fragment_container with that
 * fragment on the back stack. Otherwise it shows an error toast.
 */
package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentEducationChoiceBinding;

public class BTFragmentEducationChoiceInterest extends BTBaseLoginFragment {

    /**
     * Tag passed as the first argument to BTCreateEduFreeAccountFragment.newInstance.
     */
    public static final String EDU_ACC = "edu_acc";

    /**
     * 0 means no role has been chosen yet, because every UserRole value is nonzero; the next
     * button relies on this.
     */
    public int userRole_;
    /**
     * Holds the localized label from the string resources, not a code, so the stored text depends
     * on the device language; null means no level has been chosen.
     */
    public String schoolLevel_;

    FragmentEducationChoiceBinding binding_;

    /**
     * Intended-use codes; only educationAccount (3) is used in this class.
     */
    public enum fieldIntendedUseValues {
        professionalAccount(1),
        hobbyPersonalAccount(2),
        educationAccount(3),
        notSureAccount(4);

        private final int value;

        fieldIntendedUseValues(int value) { this.value = value; }

        public int getValue() { return value; }
    }
    /**
     * Stays 0 until the next button passes its check, then is set to 3.
     */
    public int intendedUse;

    @Override
    public boolean showBack() {
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentEducationChoiceBinding.inflate(LayoutInflater.from(getContext()), container, false);


        //Image Views are invisible by default and will become visible if the user selects the view
        binding_.radioSelectedStudent.setVisibility(View.GONE);
        binding_.radioSelectedEducator.setVisibility(View.GONE);
        binding_.radioSelectedGradeSchool.setVisibility(View.GONE);
        binding_.radioSelectedCollegeUniversity.setVisibility(View.GONE);

        binding_.createAccountEducationText.setText(Html.fromHtml(getString(R.string.onshape_edu_plan)));

        // The student and educator handlers each hide the other's indicator, so at most one role
        // indicator is visible; tapping the same row again rewrites the same value.
        binding_.studentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userRole_ = UserRole.student.getUserValue();
                binding_.radioSelectedStudent.setVisibility(View.VISIBLE);
                binding_.radioSelectedEducator.setVisibility(View.GONE);
            }
        });


        binding_.educatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userRole_ = UserRole.educator.getUserValue();
                binding_.radioSelectedEducator.setVisibility(View.VISIBLE);
                binding_.radioSelectedStudent.setVisibility(View.GONE);
            }
        });

        // The school level pair works the same way and stores the resource text for the chosen
        // level.
        binding_.gradeSchoolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schoolLevel_ = getString(R.string.grade_school_text);
                binding_.radioSelectedGradeSchool.setVisibility(View.VISIBLE);
                binding_.radioSelectedCollegeUniversity.setVisibility(View.GONE);
            }
        });


        binding_.collegeUniversityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schoolLevel_ = getString(R.string.college_university_text);
                binding_.radioSelectedCollegeUniversity.setVisibility(View.VISIBLE);
                binding_.radioSelectedGradeSchool.setVisibility(View.GONE);
            }
        });

        binding_.displayNextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both choices are required. For example, with educator chosen but no school
                    // level, schoolLevel_ is still null and the invite error toast is shown.
                    if (userRole_ != 0 && schoolLevel_ != null) {
                            intendedUse = fieldIntendedUseValues.educationAccount.getValue();
                            BTCreateEduFreeAccountFragment createEduFreeAccountFragment = BTCreateEduFreeAccountFragment.newInstance(BTFragmentEducationChoiceInterest.EDU_ACC,
                                    userRole_, schoolLevel_, intendedUse);

                            // Uses replace together with addToBackStack(null), so pressing back
                            // returns to this screen.
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(R.id.fragment_container, createEduFreeAccountFragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                    .addToBackStack(null)
                                    .commit();
                    } else {
                        String errorMsg = getString(R.string.create_edu_account_invite_error);
                        ErrorResponseHandler.showErrorToast(errorMsg);
                    }
                }
            }
        );


        return binding_.getRoot();
    }

    /**
     * Role codes sent on through userRole_: student 1, educator 5.
     */
    public enum UserRole {
        student(1),
        educator(5);

        private final int userValue_;

        UserRole(int value) {
            userValue_ = value;
        }

        public int getUserValue() {
            return userValue_;
        }
    }

}
