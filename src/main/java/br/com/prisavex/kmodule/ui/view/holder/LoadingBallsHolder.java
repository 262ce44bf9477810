/*
 * Displays a three-dot typing indicator in the chat list. Binding ignores its data and only starts
 * the animation on the three ball views found at construction.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;
import android.widget.LinearLayout;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.util.AnimationHelper;
import br.com.prisavex.kmodule.model2.Typed;

public class LoadingBallsHolder extends BaseChatViewHolder {

    private LinearLayout ballOne;
    private LinearLayout ballTwo;
    private LinearLayout ballThree;
    /**
     * Kept only to reach the Context for the animations.
     */
    View view;

    public LoadingBallsHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        view = itemView;
    }

    @Override
    protected void bindViews(View view) {
        ballOne = view.findViewById(R2.ViewIds.ll_ball_one);
        ballTwo = view.findViewById(R2.ViewIds.ll_ball_two);
        ballThree = view.findViewById(R2.ViewIds.ll_ball_three);
    }

    private void animateBalls() {
        // Start offsets of 0, 50 and 100 stagger the balls so they pulse one after another rather
        // than together.
        AnimationHelper.startTypingAnimation(view.getContext(), ballOne, 0);
        AnimationHelper.startTypingAnimation(view.getContext(), ballTwo, 50);
        AnimationHelper.startTypingAnimation(view.getContext(), ballThree, 100);
    }

    @Override
    public void bind(Typed data) {
        animateBalls();
    }
}
