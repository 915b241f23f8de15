package com.jallenia.videoduoduo.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scrolling line of lucky-draw winners.
 */
public class MyTextView extends MarqueeTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
