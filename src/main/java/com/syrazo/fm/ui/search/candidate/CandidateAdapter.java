/*
 * Shows search suggestions in a RecyclerView: setData and setPrefix store the latest results and
 * typed text, onBindViewHolder colours the matching start of each keyword, and a tap on a row
 * hands that row's keyword text to the click listener. The setters only store values, so the
 * caller must notify the adapter afterwards.
 */
package com.syrazo.fm.ui.search.candidate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrazo.fm.R;
import com.ximalaya.ting.android.opensdk.model.word.QueryResult;

import java.util.List;

/**
 * 联想词列表，输入的前缀高亮显示
 */
public class CandidateAdapter extends RecyclerView.Adapter<CandidateAdapter.ViewHolder> {

    public interface KeywordClickListener {
        void onKeywordClick(String keyword);
    }

    private final LayoutInflater mInflater;
    private List<QueryResult> mData;
    private String mPrefix;
    private KeywordClickListener mKeywordClickListener;

    public CandidateAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<QueryResult> data) {
        mData = data;
    }

    public void setPrefix(String prefix) {
        mPrefix = prefix;
    }

    public void setKeywordClickListener(KeywordClickListener listener) {
        mKeywordClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_candidate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String keyword = mData.get(position).getKeyword();
        SpannableString text = new SpannableString(keyword);
        // 只有以输入前缀开头的词才高亮（结果可能属于上一次输入）
        if (mPrefix != null && keyword.regionMatches(true, 0, mPrefix, 0, mPrefix.length())) {
            // The match ignores case, e.g. prefix "ab" colours the first two letters of "ABC
            // radio"; a keyword shorter than the prefix fails regionMatches and gets no colour.
            text.setSpan(new ForegroundColorSpan(holder.mHighlightColor), 0, mPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.mKeyword.setText(text);
        // The listener is copied into each holder at bind time, so a listener set later reaches a
        // row only after it is bound again.
        holder.mListener = mKeywordClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData, so onBindViewHolder never reads a null list.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyword)
        TextView mKeyword;
        @BindColor(R.color.colorAccent)
        int mHighlightColor;
        KeywordClickListener mListener;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(CandidateClickListener.create(this));
        }

        static void handleClick(ViewHolder holder, View v) {
            if (holder.mListener != null) {
                // Reads the text on screen, so the keyword passed is the full suggestion rather
                // than the prefix.
                holder.mListener.onKeywordClick(holder.mKeyword.getText().toString());
            }
        }
    }
}
