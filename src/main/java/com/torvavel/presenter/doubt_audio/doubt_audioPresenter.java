/*
 * Declares a presenter with no members that extends BasePresenter without a view type.
 */
package com.torvavel.presenter.doubt_audio;

import com.torvavel.presenter.BasePresenter;

public class doubt_audioPresenter extends BasePresenter {

}
