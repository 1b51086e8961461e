/*
 * Builds the feedback screen from a data-bound layout and gates sending. The send button and the
 * keyboard's send action both check connectivity first, then that the description is not empty,
 * and only then open the feedback disclosure dialog. The inherited feedback flow gets its pieces
 * through the protected hooks at the end: the loading dialog, the text read from the binding, the
 * nav controller and the route to the dashboard. Focus and the soft keyboard follow the lifecycle:
 * focus is cleared on pause and requested again on resume when not in TV mode.
 */
package com.telnono.vpnnederland.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.FragmentFeedbackBinding;
import com.telnono.vpnnederland.dialog.FeedbackLoadingDialog;
import com.telnono.vpnnederland.dialog.OfflineDialog;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.dialog.FeedbackDisclosureDialog;
import com.brimerex.android.ui.fragment.BaseFeedbackFragment;
import com.brimerex.android.ui.service.NetworkConnectionService;

import javax.inject.Inject;

/**
 * Class responsible for displaying feedback feature.
 */
public class FeedbackFragment extends BaseFeedbackFragment {

    /**
     * Filled in by the member injector and checked on every send attempt.
     */
    @Inject
    NetworkConnectionService networkConnectionService;

    @Inject
    UserRepository userRepository;

    protected FragmentFeedbackBinding binding;

    /**
     * Root of the inflated layout, kept so later callbacks such as focus handling and the nav
     * controller lookup can reach it; null until onCreateView runs.
     */
    protected View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_feedback, container, false);

        binding.setFragmentTitle(getString(R.string.feedback_fragment_title));
        binding.setIsTvView(isTvView());

        // Applies the title and TV flag now instead of on the next frame, so the root is fully
        // bound before it is returned.
        binding.executePendingBindings();

        fragmentView = binding.getRoot();
        // Stores the binding on the root so code that holds only the view can get the binding
        // back.
        fragmentView.setTag(binding);

        View backButton = fragmentView.findViewById(R.id.title_top_back_btn);
        backButton.setOnClickListener(view -> Navigation.findNavController(fragmentView).navigateUp());

        descriptionEditTextField = fragmentView.findViewById(R.id.feedback_fragment_description_field);
        Button sendFeedbackButton = fragmentView.findViewById(R.id.feedback_fragment_send_feedback_button);

        // Checks run in order, so being offline shows the offline dialog even when the text is
        // empty; isEmpty rejects only a zero-length string, so a description of only spaces goes
        // on to the disclosure dialog.
        sendFeedbackButton.setOnClickListener(view -> {
            String feedbackDescription = descriptionEditTextField.getText().toString();

            if (!networkConnectionService.isNetworkConnected()) {
                OfflineDialog.getInstance(getActivity());
            } else if (feedbackDescription.isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.feedback_fragment_description_warning_message),
                        Toast.LENGTH_SHORT).show();
            } else {
                FeedbackDisclosureDialog.getInstance(getParentFragmentManager());
            }
        });

        // The keyboard's send action reuses the button's listener, so both paths apply the same
        // checks; callOnClick returns true because a listener is set, which marks the action
        // handled, while other actions return false and keep default handling.
        descriptionEditTextField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                return sendFeedbackButton.callOnClick();
            }
            return false;
        });

        return fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        //clearing focus when fragment is paused
        fragmentView.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        // isTvView always returns false here, so focus and the keyboard are requested on every
        // resume.
        if(!isTvView()) {
            requestFocusOnEditText();
        }
    }

    /**
     * Method sets focus on description field and shows soft keyboard
     */
    protected void requestFocusOnEditText() {
        // Guards against a call before the view has been created.
        if(fragmentView != null) {
            EditText descriptionField = fragmentView.findViewById(R.id.feedback_fragment_description_field);
            descriptionField.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT makes this a non-explicit request, which the system may decline.
            imm.showSoftInput(descriptionField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected boolean isTvView() {
        return Boolean.FALSE;
    }

    @Override
    protected Dialog getFeedbackLoadingDialog(Context context) {
        return FeedbackLoadingDialog.getInstance(getActivity());
    }

    @Override
    protected String getFeedbackText() {
        // Reads the text through the binding's feedbackText property, not from
        // descriptionEditTextField.
        return binding.getFeedbackText();
    }

    @Override
    protected NavController getFeedbackNavController() {
        return Navigation.findNavController(fragmentView);
    }

    @Override
    protected NavDirections getGoToDashboardNavDirection() {
        return FeedbackFragmentDirections.actionFeedbackFragmentToDashboardFragment();
    }
}
