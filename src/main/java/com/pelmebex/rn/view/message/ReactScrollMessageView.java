/*
 * A FrameLayout wrapping a vertical RecyclerView of messages that scrolls itself down by sDy
 * pixels on every timer tick. refreshData stores url and interval and sends an HTTP GET, whose
 * result is only logged before it triggers one extra scroll step. It then refills the shared list
 * with randomly generated entries and restarts the timer. The timer also starts on attach and is
 * cancelled on detach. Each start cancels the previous timer first, so one timer at most is
 * active.
 */
package com.pelmebex.rn.view.message;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.pelmebex.data.http.HttpRequester;
import com.pelmebex.data.model.MessageEntity;
import com.pelmebex.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ReactScrollMessageView extends FrameLayout {

    private RecyclerView mRecyclerView;
    private MessageAdapter mMessageAdapter;
    private List<MessageEntity> mList;
    private String mUrl = "";
    /**
     * Tick period in milliseconds, used until refreshData supplies another.
     */
    private long mInterval = 2000;
    private CountDownTimer mCountDownTimer;
    /**
     * 52dp converted to pixels once, when the class loads; each tick scrolls by this distance.
     */
    public static int sDy = (int) CommonUtil.convertDpToPixel(52);
    private Interpolator mInterpolator = new DecelerateInterpolator();

    public ReactScrollMessageView(@NonNull Context context) {
        super(context);
        init();
    }

    public ReactScrollMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReactScrollMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRecyclerView = new RecyclerView(getContext());
        addView(mRecyclerView);
        initRecyclerView();
    }

    private void startTimer() {
        // Cancelling first keeps repeated starts, from attach and from refreshData, from stacking
        // timers.
        stopTimer();
        // A Long.MAX_VALUE duration means the countdown never practically ends, so onTick repeats
        // every mInterval ms and onFinish does nothing.
        mCountDownTimer = new CountDownTimer(Long.MAX_VALUE, mInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // The interpolator makes each step decelerate; a failing scroll is caught so
                    // the timer keeps ticking.
                    mRecyclerView.smoothScrollBy(0, sDy, mInterpolator);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();
    }

    private void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        mMessageAdapter = new MessageAdapter(getContext(), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMessageAdapter);
    }

    public void refreshData(String url, long interval) {
        Log.i("xyz", "url " + url + "; interval " + interval);
        if (mRecyclerView == null) {
            return;
        }
        mUrl = url;
        mInterval = interval;
        HttpRequester httpRequester = new HttpRequester();
        // The lambda ignores the response beyond logging it and scrolls one step if the view still
        // has its RecyclerView.
        httpRequester.get("http://gank.io/api/xiandu/category/wow", result -> {
            Log.i("xyz", "http result: " + result);
            if (mRecyclerView != null) {
                mRecyclerView.smoothScrollBy(0, sDy, mInterpolator);
            }
        });
        final List<MessageEntity> list = new ArrayList<>();
        String[] headStr = {"产品非常好用！", "超赞超赞的", "感谢xxx的推荐，非常喜欢！"};
        Random random = new Random();
        // The bound is drawn anew on every check, each draw being 10 to 39, so the loop always
        // makes at least 10 entries and stops at the first check where i is not below the new
        // draw, at most 39.
        for (int i = 0; i < random.nextInt(30) + 10; i++) {
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.content = headStr[random.nextInt(3)] + i;
            int color = Color.parseColor("#eaecd9");
            // Case 0 keeps the first colour with no avatar, case 1 swaps the colour, and case 2
            // swaps the colour and also sets an avatar.
            switch (random.nextInt(3)) {
                case 0:
                default: {
                    break;
                }
                case 1: {
                    color = Color.parseColor("#f2dedb");
                    break;
                }
                case 2: {
                    color = Color.parseColor("#f4ecdd");
                    messageEntity.avatar = "https://images.example/avatars/sample.jpeg";
                    break;
                }
            }
            messageEntity.color = color;
            list.add(messageEntity);
        }

        // The list is changed in place because the adapter holds this same instance; assigning a
        // new list would leave the adapter reading the old one.
        mList.clear();
        mList.addAll(list);
        mMessageAdapter.notifyDataSetChanged();

        // Restarting applies the new interval to the tick period.
        startTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before detaching keeps the timer from scrolling a view that is off the window.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
