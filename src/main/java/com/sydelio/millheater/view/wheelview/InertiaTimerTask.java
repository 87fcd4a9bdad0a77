/*
 * A timer task that moves a wheel view by one step of its fling on each run. On every run it
 * shifts the wheel's scroll offset by a hundredth of the current velocity and lowers the speed by
 * 20. It then sends message 1000 to the wheel's handler. When the speed is 20 or less, it cancels
 * the wheel's scheduled task and sends 2000 instead. Wheels that do not loop are held between
 * their first and last item.
 */
package com.sydelio.millheater.view.wheelview;

import java.util.TimerTask;

/**
 * 惯性执行任务
 */
public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private final MyWheelView mWheelView;
    /**
     * Integer.MAX_VALUE marks the first run, when the velocity has not yet been taken from the
     * fling.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE;

    public InertiaTimerTask(MyWheelView wheelView, float velocityYIn) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityYIn;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            //控制最大的速度
            if (Math.abs(mFirstVelocityY) > 2000) {
                // The speed is capped at 2000 whichever way it points. A fling of 3500 therefore
                // moves 20 px per run and slows by 20 each run, giving 99 moving runs before it
                // stops at 20.
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000 : -2000;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1
                    - mWheelView.getInitPosition()) * itemHeight;

            double threshold = itemHeight * 0.25;

            // Within a quarter item of an edge, that edge is replaced by the offset before this
            // step. The wheel then stops where it was instead of passing the edge.
            if (mWheelView.getTotalScrollY() - threshold < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + threshold > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                // After the clamp the speed is set to 40 against the edge. The decay below lowers
                // it to 20, so the next run ends the fling.
                mCurrentVelocityY = 40;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40;
            }
        }
        if (mCurrentVelocityY < 0) {
            mCurrentVelocityY += 20;
        } else {
            mCurrentVelocityY -= 20;
        }
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
