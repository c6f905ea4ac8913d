/*
 * Header page showing up to three keeper slots and one button, filled from a
 * KeepersHeaderViewModel. Every constructor inflates the layout into this view and binds the
 * fields, so the slot list and button exist before bind is called. bind fills slots by index from
 * the model's player bios. Depending on whether the keeper data is open, it labels the button for
 * setting or viewing keepers and routes clicks on the button and on every slot to the matching
 * listener. Listeners are read at click time, so they can be set before or after bind.
 */
package com.drareno.ui.league.home.headers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

import java.util.List;

public class KeepersHeaderView extends FrameLayout implements LeagueHeaderView<KeepersHeaderViewModel> {

  public interface OnSetKeepersClickedListener {
    public void onSetKeepersClicked();
  }

  public interface OnViewKeepersClickedListener {
    public void onViewKeepersClicked();
  }

  /**
   * Slot i in this list shows bio i, so the id order here decides which slot shows which keeper.
   */
  @Bind({
      R.id.league_home_keeper_slot_1,
      R.id.league_home_keeper_slot_2,
      R.id.league_home_keeper_slot_3,
  }) List<KeeperSlotView> mKeeperSlots;
  @Bind(R.id.set_keepers_button) TextView mSetKeepersButton;

  private OnSetKeepersClickedListener mSetClickedListener;
  private OnViewKeepersClickedListener mViewClickedListener;

  public KeepersHeaderView(Context context) {
    super(context);
    init();
  }

  public KeepersHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public KeepersHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public KeepersHeaderView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Inflating with this view as root attaches the layout's children here, which the binding call
   * needs because it looks the views up inside this view.
   */
  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.widget_league_header_keepers, this);
    ButterKnife.bind(this);
  }

  @Override
  public void bind(KeepersHeaderViewModel viewModel) {
    for (int i = 0; i < mKeeperSlots.size(); ++i) {
      // Slots past the last bio show empty: with one bio, slot 0 gets a headshot and slots 1 and 2
      // are empty. Bios beyond the third are never shown.
      if (i > viewModel.keeperData.playerBios.size() - 1) {
        mKeeperSlots.get(i).showEmpty();
      } else {
        mKeeperSlots.get(i).showHeadshot();
        mKeeperSlots.get(i).setContent(viewModel.keeperData.playerBios.get(i));
      }
    }
    // Each bind replaces the click listeners on the button and all slots, so rebinding after the
    // data closes switches every click to the view listener.
    if (viewModel.keeperData.isOpen()) {
      mSetKeepersButton.setText(getResources().getString(R.string.league_home_set_keepers));
      mSetKeepersButton.setOnClickListener(v -> {
        // A click before a listener is set does nothing.
        if (mSetClickedListener != null) {
          mSetClickedListener.onSetKeepersClicked();
        }
      });
      for (KeeperSlotView mKeeperSlot : mKeeperSlots) {
        mKeeperSlot.setOnClickListener(v -> {
          if (mSetClickedListener != null) {
            mSetClickedListener.onSetKeepersClicked();
          }
        });
      }
    } else {
      mSetKeepersButton.setText(getResources().getString(R.string.league_home_view_keepers));
      mSetKeepersButton.setOnClickListener(v -> {
        if (mViewClickedListener != null) {
          mViewClickedListener.onViewKeepersClicked();
        }
      });
      for (KeeperSlotView mKeeperSlot : mKeeperSlots) {
        mKeeperSlot.setOnClickListener(v -> {
          if (mViewClickedListener != null) {
            mViewClickedListener.onViewKeepersClicked();
          }
        });
      }
    }
  }

  public void setOnSetKeepersClickedListener(OnSetKeepersClickedListener listener) {
    mSetClickedListener = listener;
  }

  public void setOnViewKeepersClickedListener(OnViewKeepersClickedListener listener) {
    mViewClickedListener = listener;
  }
}
