/*
 * Shows a non-cancelable confirmation dialog whose title, message and button labels come from the
 * arguments bundle built by newInstance and are applied in onViewCreated. Taps on the two buttons
 * are forwarded to an AlertDialogListener set through setListener. The fragment does not dismiss
 * itself, so closing it is up to the listener. The listener lives only in a field, so a recreated
 * fragment has none until setListener is called again, and clicks do nothing until then.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;

public class AlertDialogFragment extends BaseDialogFragment {

    // region Private Constants

    private final String TAG = "AlertDialogFragment";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String POSITIVE_TEXT = "positive_text";
    private static final String NEGATIVE_TEXT = "negative_text";

    // endregion

    // region Views

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvYes)
    TextView tvYes;
    @BindView(R.id.tvNo)
    TextView tvNo;

    // endregion

    // region Variables

    private AlertDialogListener listener;

    // endregion



    // region Life Cycle Methods

    public void setListener(AlertDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves the button labels out of the bundle, so the layout's own yes and no texts stay.
     */
    public static AlertDialogFragment newInstance(String title, String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AlertDialogFragment newInstance(String title, String message,
                                                  String positiveText, String negativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        bundle.putString(POSITIVE_TEXT, positiveText);
        bundle.putString(NEGATIVE_TEXT, negativeText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_dialog, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super binds the views, so it must run before any of the fields below are touched.
        super.onViewCreated(view, savedInstanceState);
        // With cancel turned off, back presses and outside touches don't close the dialog, which
        // leaves the buttons as the only way out.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {

            String title = bundle.getString(TITLE);
            // A null title leaves the layout text as is, while an empty one hides the view. For
            // example, "" gives a gone title and "Delete?" shows it.
            if (title != null) {
                if (title.isEmpty())
                    tvTitle.setVisibility(View.GONE);
                tvTitle.setText(title);
            }

            String message = bundle.getString(MESSAGE);
            if (message != null) {
                if (message.isEmpty())
                    tvMessage.setVisibility(View.GONE);
                tvMessage.setText(message);
            }

            String positiveText = bundle.getString(POSITIVE_TEXT);
            // Unlike the other texts, the positive label is never hidden; an empty string just
            // blanks the button.
            if (positiveText != null)
                tvYes.setText(positiveText);

            String negativeText = bundle.getString(NEGATIVE_TEXT);
            // An empty negative label hides the no button, which gives a single-button dialog.
            if (negativeText!= null) {
                if (negativeText.isEmpty())
                    tvNo.setVisibility(View.GONE);
                tvNo.setText(negativeText);
            }
        }
    }

    // endregion

    // region Interface

    public interface AlertDialogListener {
        void onYesClicked();
        void onNoClicked();
    }

    // endregion

    // region OnClick Methods

    @OnClick(R.id.tvYes)
    public void onYesClicked() {
        // Null-checked because the listener is optional and is not restored after recreation.
        if (listener != null) listener.onYesClicked();
    }

    @OnClick(R.id.tvNo)
    public void onNoClicked() {
        if (listener != null) listener.onNoClicked();
    }

    // endregion
}
