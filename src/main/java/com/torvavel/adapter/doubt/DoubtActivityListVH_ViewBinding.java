/*
 * Connects DoubtActivityListVH's views by id and wires three clickable views to its handlers:
 * btAddSound to oncvAnswer, ivQuestionAudio to onQuestion and ivAnswerAudio to onAnswer. The two
 * audio views are not stored in fields of the holder, so their references are kept only here,
 * which lets unbind detach their listeners. unbind clears the holder's fields and all three
 * listeners, and it can run only once.
 */
package com.torvavel.adapter.doubt;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavel.R;

public class DoubtActivityListVH_ViewBinding implements Unbinder {
  private DoubtActivityListVH target;

  private View btAddSoundView;

  private View ivQuestionAudioView;

  private View ivAnswerAudioView;

  public DoubtActivityListVH_ViewBinding(final DoubtActivityListVH target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.llAnswer, "field 'llAnswer'", LinearLayout.class);
    target.tvStuduentName = Utils.findRequiredViewAsType(source, R.id.tvStuduentName, "field 'tvStuduentName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvQdate = Utils.findRequiredViewAsType(source, R.id.tvQdate, "field 'tvQdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btAddSound, "field 'btAddSound' and method 'oncvAnswer'");
    target.btAddSound = Utils.castView(view, R.id.btAddSound, "field 'btAddSound'", Button.class);
    btAddSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncvAnswer();
      }
    });
    // These views are looked up only to attach listeners. The description string names the handler
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ivQuestionAudio, "method 'onQuestion'");
    ivQuestionAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAnswerAudio, "method 'onAnswer'");
    ivAnswerAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswer();
      }
    });
  }

  @Override
  public void unbind() {
    DoubtActivityListVH target = this.target;
    // A null target means the bindings are already cleared, so a repeated call fails with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnswer = null;
    target.tvStuduentName = null;
    target.tvDate = null;
    target.tvQdate = null;
    target.btAddSound = null;

    // Removing the listeners stops the views from calling back into a holder whose fields have
    // been cleared.
    btAddSoundView.setOnClickListener(null);
    btAddSoundView = null;
    ivQuestionAudioView.setOnClickListener(null);
    ivQuestionAudioView = null;
    ivAnswerAudioView.setOnClickListener(null);
    ivAnswerAudioView = null;
  }
}
