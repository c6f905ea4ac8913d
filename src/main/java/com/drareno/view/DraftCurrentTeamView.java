/*
 * Shows the team currently picking in a draft: a team avatar whose progress ring tracks the clock,
 * clock and info text, and a background drawable that can hang past the view's left and right
 * edges. init inflates the layout, binds the child views and reads colors, drawables and margins
 * from styled attributes. onSizeChanged then fits both drawables to the widened bounds, and
 * dispatchDraw paints the one chosen by the on-the-clock flag beneath the children. expand runs a
 * pick reveal of width growth, slide-ins and a delayed slide-away, and reset or
 * cancelExpandAnimation returns the view to its resting state so it can be reused.
 */
package com.drareno.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;

public class DraftCurrentTeamView extends FrameLayout {

    @Bind(R.id.draft_current_team_avatar) AvatarView avatar;
    @Bind(R.id.draft_current_team_info_container) ViewGroup infoContainer;
    @Bind(R.id.draft_current_team_clock_text) TextView clockText;
    @Bind(R.id.draft_current_team_info_text) TextView infoText;
    @Bind(R.id.draft_current_team_animation_info_container) ViewGroup animationInfoContainer;
    @Bind(R.id.draft_current_team_draft_pick_text) TextView animationDraftPickText;
    @Bind(R.id.draft_current_team_animation_info_text) TextView animationInfoText;
    @Bind(R.id.draft_current_team_pick_headshot) AvatarView pickHeadshot;

    /**
     * Drawn behind the children while not on the clock; it may be null when the attribute is not
     * supplied.
     */
    Drawable backgroundDrawable;
    Drawable onTheClockBackgroundDrawable;

    private int timerColor;
    private int trackColor;
    /**
     * Ring colors applied to the avatar while on the clock; timerColor and trackColor are used
     * otherwise.
     */
    private int onTheClockTimerColor;
    private int onTheClockTrackColor;
    /**
     * Read by dispatchDraw to pick the background drawable; changed only through setOnTheClock so
     * the ring colors follow it.
     */
    private boolean onTheClock;

    /**
     * Handles for the parts of an expand run, kept so that cancelExpandAnimation can stop each of
     * them.
     */
    private ValueAnimator expandAnimation;
    private ViewPropertyAnimator slideAnimation;
    private ViewPropertyAnimator pickSlideAnimation;
    private ViewPropertyAnimator infoSlideAnimation;
    private ViewPropertyAnimator avatarSlideAnimation;

    /**
     * Allocated once in init and refilled on every size change, so onSizeChanged allocates
     * nothing.
     */
    private Rect drawableBounds;

    /**
     * Pixel sizes: the inset trims the background top and bottom, and the hang margins extend it
     * past the left and right edges.
     */
    private int backgroundInset;
    private int backgroundLeftHangMargin;
    private int backgroundRightHangMargin;

    public DraftCurrentTeamView(Context context) {
        super(context);
        init(null);
    }

    public DraftCurrentTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DraftCurrentTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DraftCurrentTeamView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
        // Clears the will-not-draw flag so this layout's own drawing runs.
        setWillNotDraw(false);
    }

    /**
     * Inflates with attachToRoot true so the layout's views become children of this FrameLayout,
     * which ButterKnife.bind then needs in order to find them by id.
     */
    private void init(AttributeSet attrs) {
        drawableBounds = new Rect();
        LayoutInflater.from(getContext()).inflate(R.layout.widget_draft_current_team, this, true);
        ButterKnife.bind(this);
        TypedArray ta =
                getContext().obtainStyledAttributes(attrs, R.styleable.DraftCurrentTeamView);
        try {
            backgroundDrawable = ta.getDrawable(5);
            onTheClockBackgroundDrawable = ta.getDrawable(6);
            backgroundLeftHangMargin =
                    ta.getDimensionPixelSize(7, 0);
            backgroundRightHangMargin =
                    ta.getDimensionPixelSize(8, 0);
            backgroundInset =
                    ta.getDimensionPixelSize(4, 0);
            timerColor = ta.getColor(2,
                    ContextCompat.getColor(getContext(), R.color.bright_green));
            trackColor = ta.getColor(0,
                    ContextCompat.getColor(getContext(), R.color.ocean_blue));
            onTheClockTimerColor = ta.getColor(3,
                    ContextCompat.getColor(getContext(), R.color.white));
            onTheClockTrackColor = ta.getColor(1,
                    ContextCompat.getColor(getContext(), R.color.bright_green));

        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            ta.recycle();
        }

        // Applies the off-clock ring colors so the avatar starts in a known state.
        setOnTheClock(false);
    }

    /**
     * With isPicking true, the text shows the formatted team name and pick number; otherwise a
     * fixed pre-draft string replaces it.
     */
    public void setInfo(String teamShortName, int pickNumber, boolean isPicking) {
        if (isPicking) {
            infoText.setText(getResources()
                    .getString(R.string.draft_avatar_info_format, teamShortName, pickNumber));
        } else {
            infoText.setText(getResources()
                    .getString(R.string.draft_avatar_info_until_draft));
        }
    }

    public void setInfo(String info) {
        infoText.setText(info);
    }

    public String getInfoText() {
        return infoText.getText().toString();
    }

    public String getClockText() {
        return clockText.getText().toString();
    }

    public void setAvatar(String url) {
        getTeamAvatar().setAvatarUrl(url);
    }

    public void setAnimationInfo(String teamShortName, int pickNumber) {
        animationInfoText.setText(getResources()
                .getString(R.string.draft_avatar_info_format, teamShortName, pickNumber));
    }

    public void setClockText(String clockString) {
        clockText.setText(clockString);
    }

    /**
     * The fraction passes straight to the avatar's progress ring; this view does not clamp it.
     */
    public void setTimerProgress(float clockFraction) {
        avatar.setProgress(clockFraction);
    }

    public void setDraftPickText(String text) {
        animationDraftPickText.setText(text);
    }

    public AvatarView getTeamAvatar() {
        return avatar;
    }

    /**
     * Pixels the background reaches past the right edge, exposed so that callers can leave room
     * for it.
     */
    public int getRightOverhang() {
        return backgroundRightHangMargin;
    }

    public int getLeftOverhang() {
        return backgroundLeftHangMargin;
    }

    /**
     * Reports how the slide-away of an expand run ends; the canceled flag in expand keeps a cancel
     * from also reporting completion.
     */
    public interface OnAnimationCompleteListener {
        void onAnimationCanceled(DraftCurrentTeamView view);

        void onAnimationComplete(DraftCurrentTeamView view);
    }

    /**
     * Canceling expandAnimation sets the width back to WRAP_CONTENT through its cancel listener,
     * and canceling slideAnimation calls onAnimationCanceled; reset then restores everything else.
     */
    public void cancelExpandAnimation() {
        if (pickSlideAnimation != null) {
            pickSlideAnimation.cancel();
        }

        if (infoSlideAnimation != null) {
            infoSlideAnimation.cancel();
        }

        if (avatarSlideAnimation != null) {
            avatarSlideAnimation.cancel();
        }

        if (expandAnimation != null) {
            expandAnimation.cancel();
        }
        if (slideAnimation != null) {
            slideAnimation.cancel();
        }

        reset();
    }

    /**
     * Plays a pick reveal in three phases. Over expandTime the view widens from its measured width
     * to endWidth while the pick headshot and animation info slide in and the team avatar slides
     * right; it then holds for displayTime and slides off to the right over slideAwayTime. For
     * example, a measured width of 200 and an endWidth of 500 give widthDiff 300, so the headshot
     * and info container both start 300 pixels to the left and move to 0. player must not be null
     * because its imageUrl is read directly.
     */
    public void expand(DraftPlayerModel player, int endWidth, long expandTime, long displayTime, long slideAwayTime,
            final OnAnimationCompleteListener animationListener) {
        int widthDiff = endWidth - getMeasuredWidth();

        // Hides the resting info while the animation copy is shown; reset makes it visible again.
        infoContainer.setVisibility(View.INVISIBLE);

        pickHeadshot.setAvatarUrl(player.imageUrl);
        pickHeadshot.setVisibility(View.VISIBLE);
        pickHeadshot.setTranslationX(-widthDiff);
        pickSlideAnimation = pickHeadshot.animate()
                .translationX(0)
                .setDuration(expandTime);
        pickSlideAnimation.start();

        animationInfoContainer.setVisibility(View.VISIBLE);
        animationInfoContainer.setTranslationX(-widthDiff);
        infoSlideAnimation = animationInfoContainer
                .animate()
                .translationX(0)
                .setDuration(expandTime);
        infoSlideAnimation.start();

        // Ends the avatar's right edge default_margin short of the expanded width: with endWidth
        // 500, a 16 pixel margin and getRight 120, translationX becomes 364, which puts the right
        // edge at 484.
        avatarSlideAnimation = avatar.animate()
                .translationX(endWidth - getResources().getDimensionPixelSize(R.dimen.default_margin) - avatar.getRight())
                .setDuration(expandTime);
        avatarSlideAnimation.start();

        // Animates the layout width itself, requesting a new layout on every frame, rather than
        // scaling the view.
        expandAnimation = ValueAnimator.ofInt(getMeasuredWidth(), endWidth);
        expandAnimation.addUpdateListener(animation -> {
            int width = (int) (animation.getAnimatedValue());
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = width;
            setLayoutParams(layoutParams);

        });
        // On cancel the width reverts to WRAP_CONTENT instead of staying at whatever partial width
        // was reached.
        expandAnimation.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationCancel(Animator animation) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);
            }
        });
        expandAnimation.setDuration(expandTime);
        expandAnimation.start();

        // Uses this view's own ViewPropertyAnimator and starts only after expansion and display
        // have both elapsed. Translating by endWidth plus the left overhang carries the
        // background's left edge, which hangs past the view, to where the expanded right edge was.
        slideAnimation = animate().translationX(backgroundLeftHangMargin + endWidth)
                .setStartDelay(expandTime + displayTime)
                .setDuration(slideAwayTime)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    // An Animator reports onAnimationEnd after onAnimationCancel as well, so this
                    // flag stops a canceled run from also reporting completion.
                    private boolean canceled;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (animationListener != null && !canceled) {
                            animationListener.onAnimationComplete(DraftCurrentTeamView.this);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        canceled = true;
                        if (animationListener != null) {
                            animationListener.onAnimationCanceled(DraftCurrentTeamView.this);
                        }
                    }

                });
        slideAnimation.start();
    }

    /**
     * Requires layout params, so the view must already have a parent. The listener is removed from
     * this view's ViewPropertyAnimator because that animator is reused by every later animate()
     * call, and the old expand listener would otherwise fire again.
     */
    public void reset() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(lp);
        animationInfoContainer.setVisibility(View.GONE);
        pickHeadshot.setVisibility(View.GONE);
        avatar.setTranslationX(0);

        infoContainer.setVisibility(View.VISIBLE);
        infoContainer.setAlpha(1f);

        clockText.setText(null);
        infoText.setText(null);

        setOnTheClock(false);

        animate().setListener(null);
        setTranslationX(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: width 300, height 80, hang margins 10 and 20 and inset 5 give the rect (-10, 5,
        // 320, 75).
        drawableBounds.set(-backgroundLeftHangMargin, 0, getWidth() + backgroundRightHangMargin, getHeight());
        drawableBounds.inset(0, backgroundInset);
        // Either drawable may be null when the styleable attributes at indices 5 and 6 are not
        // supplied.
        if (onTheClockBackgroundDrawable != null) {
            onTheClockBackgroundDrawable.setBounds(drawableBounds);
        }
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(drawableBounds);
        }
    }

    /**
     * Only swaps the avatar ring colors and the flag that dispatchDraw reads to choose between the
     * two background drawables.
     */
    public void setOnTheClock(boolean isOnTheClock) {
        onTheClock = isOnTheClock;
        if (onTheClock) {
            avatar.setProgressColor(onTheClockTimerColor);
            avatar.setOutlineColor(onTheClockTrackColor);
        } else {
            avatar.setProgressColor(timerColor);
            avatar.setOutlineColor(trackColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing before super.dispatchDraw puts the background beneath every child view.
        if (onTheClock) {
            if (onTheClockBackgroundDrawable != null) {
                onTheClockBackgroundDrawable.draw(canvas);
            }
        } else if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
