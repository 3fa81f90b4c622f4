/*
 * Lists doubts in a RecyclerView. It inflates doubt_list for each row and gives every
 * DoubtActivityListVH the listener that is held at creation time. setDoubtList keeps the caller's
 * list by reference. getItemCount reports zero while the list is null, so an empty list is drawn
 * until data arrives.
 */
package com.torvavel.adapter.doubt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.model.Doubt;

import java.util.List;

public class DoubtActivityListAdapter extends RecyclerView.Adapter<DoubtActivityListVH> {
    List<Doubt> doubtList;
    onDoubtClickListener listener;

    public void setListener(onDoubtClickListener listener) {
        this.listener = listener;
    }

    public void setDoubtList(List<Doubt> doubtList) {
        this.doubtList = doubtList;
    }

    @Override
    public DoubtActivityListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View doubtAnswer = LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_list, parent, false);
        return new DoubtActivityListVH(doubtAnswer, listener);
    }

    @Override
    public void onBindViewHolder(DoubtActivityListVH holder, int position) {
        holder.setDoubt(doubtList.get(position));
    }

    @Override
    public int getItemCount() {
        return doubtList != null ? doubtList.size() : 0;
    }

    /**
     * There is one callback for each clickable area of a row: the question audio, the answer audio
     * and the add-answer button.
     */
    public interface onDoubtClickListener {
        void onQuestionClick(Doubt doubt);

        void onAnswerClick(Doubt doubt);

        void staffAnswer(Doubt doubt);
    }
}
