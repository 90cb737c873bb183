/*
 * Shows a clear icon at the right edge of the text field while it holds text, and empties the
 * field when a touch ends on that icon. The constructor loads the icon and sets its bounds,
 * onTextChanged keeps the icon's visibility in step with the text, and onTouchEvent checks where
 * the finger lifted.
 */
package com.team.baseframe.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.team.baseframe.R;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点击图标清空内容
 */
public class ClearWriteEditText extends EditText {

    private Drawable mClearDrawable;

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the usual EditText look when the view is inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mClearDrawable = getResources().getDrawable(R.drawable.clear_icon);
        // setCompoundDrawables draws nothing without bounds, unlike its WithIntrinsicBounds
        // variant, so the bounds are set once here.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // This covers text given in XML, which arrives before the icon is loaded.
        setClearIconVisible(length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时也会回调，此时图标尚未加载
        if (mClearDrawable != null) {
            setClearIconVisible(text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand drawable, and the x range is the strip between the text area's
        // right edge and the right padding, which is the icon itself; with width 300, total right
        // padding 60 and padding 10, a lift at any x from 240 to 290 clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            setText("");
        }
        // The event still goes to EditText, so cursor and focus handling keep working after the
        // field is cleared.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right one is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
