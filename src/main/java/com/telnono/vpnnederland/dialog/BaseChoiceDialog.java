/*
 * Builds a data-bound alert dialog with an icon, a title, an optional message, up to two buttons
 * and a spinner. Subclasses set these up through chained setters that return the dialog. The
 * constructor inflates the layout named by getDialogLayout, sets the binding's visibility flags
 * and attaches the view. It then wires the button, cancel and dismiss listeners that the
 * overridable hooks return, and finally injects members from the application's Toothpick scope.
 * Because these hooks run inside the base constructor, subclass overrides execute before the
 * subclass's own field initializers and constructor body, and each listener they return stays in
 * place for the dialog's lifetime.
 */
package com.telnono.vpnnederland.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.ChoiceDialogBinding;
import com.telnono.vpnnederland.utils.FocusUtils;

import toothpick.Scope;
import toothpick.Toothpick;

public class BaseChoiceDialog extends AlertDialog {

    /**
     * The binding's boolean variables drive visibility; setters change them, and
     * executePendingBindings pushes the values into the views at once.
     */
    protected ChoiceDialogBinding binding;
    private View dialogView;

    protected BaseChoiceDialog(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // getDialogLayout is called before any subclass field is initialized, so an override must
        // return a constant. Its layout must produce a ChoiceDialogBinding, or this assignment
        // throws ClassCastException.
        binding = DataBindingUtil.inflate(inflater, getDialogLayout(), null, false);
        // By default only the positive button shows; the message, negative button, email check and
        // spinner stay hidden until a setter reveals them.
        binding.setIsMessageVisible(false);
        binding.setIsPositiveButtonVisible(true);
        binding.setIsNegativeButtonVisible(false);
        binding.setIsCheckEmailVisible(false);
        binding.setShowSpinner(false);
        binding.executePendingBindings();
        dialogView = binding.getRoot();

        // Every getter below searches dialogView, so the button lookups that follow depend on it
        // being set here.
        setView(dialogView);
        // The context must be an Activity; any other Context makes this cast throw.
        setOwnerActivity((Activity) context);

        getPositiveButton().setOnClickListener(positiveButtonClickListener());
        getNegativeButton().setOnClickListener(negativeButtonClickListener());
        setEnlargementOnFocus();

        setOnCancelListener(dialogCancelListener());
        setOnDismissListener(dialogDismissListener());

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Injection runs last, so subclass fields marked for injection are still null while the
        // listener hooks above are called; the listeners may read those fields only when they
        // fire.
        Scope appScope = Toothpick.openScope(context.getApplicationContext());
        Toothpick.inject(this, appScope);
    }

    private void setEnlargementOnFocus() {
        getPositiveButton().setOnFocusChangeListener(FocusUtils.dialogButtonFocusChangeListener());
        getNegativeButton().setOnFocusChangeListener(FocusUtils.dialogButtonFocusChangeListener());
    }

    private void animateLoader() {
        View rotatingAnimatedImage = dialogView.findViewById(R.id.spinner);
        Animation animRotate = AnimationUtils.loadAnimation(getContext(), R.anim.spinner_rotation);
        rotatingAnimatedImage.startAnimation(animRotate);
    }

    /**
     * The rotation starts before the flag is flipped, so the spinner is already animating when the
     * binding makes it visible.
     */
    protected final void showSpinner() {
        animateLoader();

        binding.setShowSpinner(true);
        binding.executePendingBindings();
    }

    protected final Button getPositiveButton() {
        return dialogView.findViewById(R.id.choice_dialog_positive_btn);
    }

    protected final Button getNegativeButton() {
        return dialogView.findViewById(R.id.choice_dialog_negative_btn);
    }

    protected final ImageView getDialogIcon() {
        return dialogView.findViewById(R.id.choice_dialog_icon);
    }

    protected final TextView getTitleTextView() {
        return dialogView.findViewById(R.id.choice_dialog_title);
    }

    protected final TextView getMessageTextView() {
        return dialogView.findViewById(R.id.choice_dialog_message);
    }

    protected final TextView getSpinnerMessage() {
        return dialogView.findViewById(R.id.choice_dialog_spinner_message);
    }

    /**
     * Takes a string resource id and returns this, so the setters below can chain in one
     * expression.
     */
    protected final BaseChoiceDialog setTextOnView(TextView view, int titleId) {
        view.setText(titleId);
        return this;
    }

    protected final BaseChoiceDialog setPositiveButtonTitle(int titleId) {
        return setTextOnView(getPositiveButton(), titleId);
    }

    /**
     * Unlike the other visibility setters, this one does not call executePendingBindings, so the
     * view changes on the binding's next scheduled pass.
     */
    protected final BaseChoiceDialog hidePositiveButton() {
        binding.setIsPositiveButtonVisible(false);
        return this;
    }

    /**
     * Setting a negative title is what reveals the negative button, which starts hidden.
     */
    protected final BaseChoiceDialog setNegativeButtonTitle(int titleId) {
        binding.setIsNegativeButtonVisible(true);
        binding.executePendingBindings();

        return setTextOnView(getNegativeButton(), titleId);
    }

    protected final BaseChoiceDialog setDialogIconImage(int imageId) {
        getDialogIcon().setImageResource(imageId);

        return this;
    }

    protected final BaseChoiceDialog setDialogTitle(int titleId) {
        return setTextOnView(getTitleTextView(), titleId);
    }

    protected final BaseChoiceDialog setDialogTitle(String title) {
        getTitleTextView().setText(title);

        return this;
    }

    private void showMessage() {
        binding.setIsMessageVisible(true);
        binding.executePendingBindings();
    }

    /**
     * Both overloads of setDialogMessage reveal the message area before setting the text.
     */
    protected final BaseChoiceDialog setDialogMessage(int titleId) {
        showMessage();
        return setTextOnView(getMessageTextView(), titleId);
    }

    protected final BaseChoiceDialog setDialogMessage(String message) {
        showMessage();
        getMessageTextView().setText(message);

        return this;
    }

    protected final BaseChoiceDialog setSpinnerMessage(int messageId) {
        return setTextOnView(getSpinnerMessage(), messageId);
    }


    /**
     * The default click and lifecycle hooks do nothing; subclasses override them, and the
     * constructor reads each one once.
     */
    protected View.OnClickListener positiveButtonClickListener() {
        return v -> {};
    }

    protected View.OnClickListener negativeButtonClickListener() {
        return v -> {};
    }

    protected OnCancelListener dialogCancelListener() {
        return (dialogInterface -> { });
    }

    protected OnDismissListener dialogDismissListener() {
        return (dialogInterface -> { });
    }

    /**
     * Supplies the layout for the constructor's inflate call, under the constraint noted there.
     */
    protected int getDialogLayout() {
        return R.layout.choice_dialog;
    }

}
