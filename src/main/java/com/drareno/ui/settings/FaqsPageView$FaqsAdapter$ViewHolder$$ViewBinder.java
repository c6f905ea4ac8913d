/*
 * Used when FaqsAdapter.ViewHolder calls ButterKnife.bind on its row view. It stores the question
 * and answer TextViews found in that row, and unbind sets both to null.
 */
package com.drareno.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class FaqsPageView$FaqsAdapter$ViewHolder$$ViewBinder<T extends FaqsPageView.FaqsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.faq_question, "field 'question'");
    target.question = finder.castView(view, R.id.faq_question, "field 'question'");
    view = finder.findRequiredView(source, R.id.faq_answer, "field 'answer'");
    target.answer = finder.castView(view, R.id.faq_answer, "field 'answer'");
  }

  @Override public void unbind(T target) {
    target.question = null;
    target.answer = null;
  }
}
