/*
 * Sweeps the hour, minute and second values between the live time and the preview time over 500
 * ms, in either direction. Each value goes the shorter way around its dial, and the listener gets
 * each step as a normal dial value. The three animators run together in one set. Its start and its
 * end or cancel drive the running flag, and onEnd is called when the set ends.
 */
package app.clock.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.ui.drawable.settings.PreviewTime;
import app.ui.drawable.settings.TimeSettings;

public class HandAnimator {
    public AnimatorSet animatorSet = null;
    public HandListener listener;
    /**
     * Set true when the set starts, and false when it ends or is cancelled, or when cancel() is
     * called.
     */
    public boolean running = false;

    public interface HandListener {
        void onHour(int hour);
        void onEnd();
        void onMinute(int minute);
        void onSecond(int second);
    }

    public boolean isRunning() {
        return running;
    }

    public void setListener(HandListener handListener) {
        this.listener = handListener;
    }

    public void animate(TimeSettings timeSettings, PreviewTime previewTime, boolean toPreview) {
        // Any sweep already running is stopped first, so only one set drives the listener at a
        // time.
        cancel();
        int previewHour = previewTime.getHour();
        int previewMinute = previewTime.getMinute();
        int previewSecond = previewTime.getSecond();
        int currentHour = timeSettings.getHour();
        int currentMinute = timeSettings.getMinute();
        int currentSecond = timeSettings.getSecond();
        int hourRange;
        if (timeSettings.is24HourMode()) {
            hourRange = 24;
        } else {
            hourRange = 12;
        }
        if (!timeSettings.is24HourMode()) {
            // In 12-hour mode both hours come from the 12-hour getters, so they match the 12-step
            // range.
            previewHour = previewTime.getHour12();
            currentHour = timeSettings.getHour12();
        }
        int fromHour;
        int toHour;
        int fromMinute;
        int toMinute;
        int fromSecond;
        int toSecond;
        // toPreview goes from the live time to the preview time. false goes the opposite way.
        if (toPreview) {
            fromHour = currentHour;
            toHour = previewHour;
            fromMinute = currentMinute;
            toMinute = previewMinute;
            fromSecond = currentSecond;
            toSecond = previewSecond;
        } else {
            fromHour = previewHour;
            toHour = currentHour;
            fromMinute = previewMinute;
            toMinute = currentMinute;
            fromSecond = previewSecond;
            toSecond = currentSecond;
        }
        // Move each hand the shorter way around the dial.
        if (toHour - fromHour > hourRange / 2) {
            fromHour += hourRange;
        } else if (fromHour - toHour > hourRange / 2) {
            toHour += hourRange;
        }
        // For example, from minute 58 to 2: fromMinute - toMinute = 56 > 30, so toMinute becomes
        // 62 and the sweep runs 58 to 62.
        if (toMinute - fromMinute > 30) {
            fromMinute += 60;
        } else if (fromMinute - toMinute > 30) {
            toMinute += 60;
        }
        if (toSecond - fromSecond > 30) {
            fromSecond += 60;
        } else if (fromSecond - toSecond > 30) {
            toSecond += 60;
        }
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        ValueAnimator hourAnimator = ValueAnimator.ofInt(fromHour, toHour);
        hourAnimator.setDuration(500L);
        hourAnimator.setInterpolator(linearInterpolator);
        hourAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (listener != null) {
                    // The modulo brings raised values back onto the dial. For example, 12 becomes
                    // 0 and 13 becomes 1 in 12-hour mode.
                    int hour = (Integer) valueAnimator.getAnimatedValue() % hourRange;
                    listener.onHour(hour);
                }
            }
        });
        ValueAnimator minuteAnimator = ValueAnimator.ofInt(fromMinute, toMinute);
        minuteAnimator.setDuration(500L);
        minuteAnimator.setInterpolator(linearInterpolator);
        minuteAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (listener != null) {
                    // For example, values 58 to 62 reach the listener as 58, 59, 0, 1, 2.
                    int minute = (Integer) valueAnimator.getAnimatedValue() % 60;
                    listener.onMinute(minute);
                }
            }
        });
        ValueAnimator secondAnimator = ValueAnimator.ofInt(fromSecond, toSecond);
        secondAnimator.setDuration(500L);
        secondAnimator.setInterpolator(linearInterpolator);
        secondAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (listener != null) {
                    int second = (Integer) valueAnimator.getAnimatedValue() % 60;
                    listener.onSecond(second);
                }
            }
        });
        this.animatorSet = new AnimatorSet();
        // All three run at the same time with the same 500 ms duration, so the hands arrive
        // together.
        this.animatorSet.playTogether(hourAnimator, minuteAnimator, secondAnimator);
        this.animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                running = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The flag is cleared before onEnd is called, so the listener sees isRunning() as
                // false.
                running = false;
                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                running = false;
            }
        });
        this.animatorSet.start();
    }

    public void cancel() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }
        // The flag is also cleared here when no set exists, so the state is reset either way.
        this.running = false;
    }
}
