package com.torvavel.ui.customeview;

import androidx.fragment.app.DialogFragment;

import nucleus5.presenter.Presenter;

/**
 * DialogFragment base of the app's dialogs. P only carries the subclasses' type parameter: no
 * dialog has a presenter.
 */
public class NucleusDialogFragment<P extends Presenter> extends DialogFragment {
}
