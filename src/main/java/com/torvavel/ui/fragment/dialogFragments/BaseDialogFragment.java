/*
 * Gives the app's dialog fragments a common setup. onCreate applies a no-title style with the
 * dialog theme, onViewCreated binds the views, and onDestroy undoes the binding. Helpers cover
 * toasts, hiding the soft keyboard and showing an optional progress layout. Subclasses must call
 * super.onViewCreated before using bound views. onFailure combines hiding progress with a toast
 * for error callbacks.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvavel.R;
import com.torvavel.ui.customeview.NucleusDialogFragment;

import nucleus5.presenter.Presenter;

public class BaseDialogFragment<P extends Presenter> extends NucleusDialogFragment<P> {

    // region Private Constants

    private final String TAG = "BaseDialogFragment";

    // endregion

    // region Variables

    @BindView(R.id.llProgress)
    LinearLayout llProgress;

    private Unbinder viewUnBinder;

    // endregion

    // region Life Cycle Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog itself is created, which is when
        // DialogFragment applies it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroy can clear the bindings. The null check there covers a
        // fragment destroyed before its view was created.
        viewUnBinder = ButterKnife.bind(this, view);
    }

    protected FragmentManager getSupportFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewUnBinder != null)
            viewUnBinder.unbind();
    }

    // endregion

    // region Protected Methods

    protected void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void hideKeyBoard(View view) {
        // Needs an attached activity, since getActivity supplies the input method service.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null ){
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboardDialog(Activity context) {
        // Changes the given activity's window, not this dialog's window, so that the keyboard
        // stays hidden there.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    protected void hideKeyboardAndFinish() {
        if (getView() != null)
            hideKeyBoard(getView());
        // Finishes the host activity, not only the dialog.
        requireActivity().finish();
    }

    // endregion

    // region Protected Methods for Progress Bar

    protected void showProgress() {
        // llProgress is bound as optional, so in layouts without it both progress calls do
        // nothing.
        if (llProgress != null)
            llProgress.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        if (llProgress != null)
            llProgress.setVisibility(View.GONE);
    }

    // endregion

    // region Interface Methods

    public void onFailure(String message) {
        hideProgress();
        showToast(message);
    }

    //endregion

}
