/*
 * Dialog whose title, message and two button labels come from public fields set before it is first
 * shown. onCreate sizes the window and applies each nonempty text as HTML. The title and the
 * buttons are made visible only when their text is set. The divider shows only when both button
 * labels are set. Clicks on the two buttons go to listener objects that are handed the dialog
 * itself.
 */
package com.jallenia.videoduoduo.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bnnshortvideo.flash.R;

import unnamed.LeftButtonListener;
import unnamed.RightButtonListener;

public class CommonDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    public TextView messageView;

    public TextView leftButton;

    public TextView rightButton;

    public TextView titleView;
    public View divider;

    /** Texts set before show(), each read as HTML; one left empty keeps the layout's own. */
    public String title;
    public String message;
    public String leftText;
    public String rightText;

    public CommonDialog(@NonNull Context context) {
        // R.style.common_dialog supplies the dialog's theme.
        super(context, R.style.common_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_sg);

        // Sizes the window once the content is set: full width, height wrapping the content,
        // centered.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }

        messageView = findViewById(R.id.tv_message);
        leftButton = findViewById(com.jallenia.ad.R.id.tv_left);
        rightButton = findViewById(com.jallenia.ad.R.id.tv_right);
        titleView = findViewById(com.jallenia.ad.R.id.tv_title);
        divider = findViewById(com.jallenia.ad.R.id.line);


        // onCreate runs once, when the dialog is first created, so later changes to these fields
        // are not applied by further shows.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(title));
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(Html.fromHtml(message));
        }
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(Html.fromHtml(leftText));
            leftButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(Html.fromHtml(rightText));
            rightButton.setVisibility(View.VISIBLE);
        }

        // With leftText set and rightText empty, only the left button is shown and the divider is
        // hidden; with both set, both buttons show with the divider between them.
        if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }


        // Each listener receives the dialog; what a click does is decided by those classes.
        leftButton.setOnClickListener(new LeftButtonListener(this));
        rightButton.setOnClickListener(new RightButtonListener(this));
    }
}
