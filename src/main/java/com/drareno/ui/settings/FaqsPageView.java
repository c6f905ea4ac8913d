/*
 * Shows a SettingsModel's FAQs as a list of question and answer rows inside a view pager page. The
 * constructor inflates the layout, binds the views, and sets up the list with its adapter and
 * dividers. bind then chooses between the list and the empty label based on hasFaqs. When there
 * are FAQs it passes them to FaqsAdapter, which reads the sections each time it counts and binds
 * rows.
 */
package com.drareno.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.settings.SettingsModel;
import com.drareno.api.model.settings.faqs.FaqSection;
import com.drareno.api.model.settings.faqs.Faqs;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.view.DMViewPagerPageView;

/**
 * The help tab: every FAQ question with its answer, or an empty label when there are none.
 */
@SuppressLint("ViewConstructor")
public class FaqsPageView extends DMViewPagerPageView<SettingsModel> {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_view)
    TextView mEmptyView;

    private FaqsAdapter mAdapter;

    public FaqsPageView(Context context) {
        // The string resource is passed to the base page along with the context.
        super(context, R.string.faqs);
        // Inflating with this as the root attaches the layout's views to this page, and they must
        // exist before ButterKnife.bind.
        LayoutInflater.from(getContext()).inflate(R.layout.view_merge_recyclerview_w_empty_view, this);
        ButterKnife.bind(this);

        centerViewInParent(mEmptyView, this);
        mEmptyView.setText(getResources().getString(R.string.no_faqs_available));

        mAdapter = new FaqsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Divider flags: no first divider, but one below the last row, so every row has a divider
        // underneath.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.list_divider), false,
                true));
    }

    @Override
    public void bind(SettingsModel model) {
        // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
        if (model.hasFaqs()) {
            mRecyclerView.setVisibility(VISIBLE);
            mEmptyView.setVisibility(INVISIBLE);
            // When there are no FAQs, the adapter keeps whatever it last had; it is only hidden.
            mAdapter.bind(model.faqs);
        } else {
            mRecyclerView.setVisibility(INVISIBLE);
            mEmptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * One row per FAQ section: the question over its answer.
     */
    static class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.ViewHolder> {
        /**
         * Null until the first bind, and until then getItemCount returns 0.
         */
        private Faqs mFaqs;

        public void bind(Faqs faqs) {
            mFaqs = faqs;
            notifyDataSetChanged();
        }

        @Override
        public FaqsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.li_faq, parent, false);

            return new FaqsAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(FaqsAdapter.ViewHolder holder, int position) {
            // Positions are always below getItemCount, which is nonzero only when the sections
            // list exists.
            FaqSection faqSection = mFaqs.getSections().get(position);
            holder.question.setText(faqSection.getQuestion());
            holder.answer.setText(faqSection.getAnswer());
        }

        @Override
        public int getItemCount() {
            // A null Faqs or a null sections list gives zero rows rather than an exception.
            return (mFaqs != null && mFaqs.getSections() != null) ? mFaqs.getSections().size() : 0;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.faq_question)
            TextView question;
            @Bind(R.id.faq_answer)
            TextView answer;

            public ViewHolder(View itemView) {
                super(itemView);
                // Finds the question and answer views in the row.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
