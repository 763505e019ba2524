/*
 * Keeps stickers in a list whose order is the drawing order, the last added on top, and tracks one
 * selected sticker. addSticker fits a sticker into the view, centres it and selects it. onDraw
 * paints every sticker, then a border and a delete icon around the selected one. On a touch down,
 * onTouchEvent first checks the delete icon, then picks the topmost sticker under the finger. A
 * move then drags the selected sticker by the distance from the previous event's point, so drags
 * need a down first.
 */
package com.zentelix.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zentelix.wildDevLabx.hallPhotoFrames.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers in the order they were added, the last on top. The current sticker gets a
 * border and a delete icon at its top left corner; a touch picks, drags or deletes stickers.
 */
public class StickerView extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    /**
     * Public flags; the test shows the save card turning both off.
     */
    public boolean showIcons = true;
    public boolean showBorder = true;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable deleteIcon;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.sticker_delete_icon);
    }

    /**
     * Places the sticker in the centre, scaled down when it is larger than the view, and makes it
     * the current one.
     */
    public void addSticker(Sticker sticker) {
        // Never enlarges a sticker: for a view of 1000 by 800, a sticker of 2000 by 400 gets
        // min(1, 0.5, 2) = 0.5.
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        // setScale resets the matrix, so any earlier placement is dropped.
        sticker.matrix.setScale(scale, scale);
        // The offsets centre the scaled size: continuing the example, ((1000 - 1000) / 2, (800 -
        // 200) / 2) = (0, 300).
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * Square centred on the selected sticker's top-left corner, its side equal to the icon's
     * intrinsic width. Callers must make sure a sticker is selected.
     */
    private Rect deleteIconBound() {
        RectF bound = currentSticker.getBound();
        int half = deleteIcon.getIntrinsicWidth() / 2;
        return new Rect((int) bound.left - half, (int) bound.top - half, (int) bound.left + half, (int) bound.top + half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // List order is drawing order, so later stickers cover earlier ones.
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) {
            return;
        }
        if (showBorder) {
            canvas.drawRect(currentSticker.getBound(), borderPaint);
        }
        if (showIcons) {
            deleteIcon.setBounds(deleteIconBound());
            deleteIcon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The icon is tested before selection, so a tap on it deletes even where it overlaps
            // other stickers; a hidden icon cannot be hit.
            if (currentSticker != null && showIcons && deleteIconBound().contains((int) x, (int) y)) {
                stickers.remove(currentSticker);
                currentSticker = null;
            } else {
                // The topmost sticker under the finger, or none.
                currentSticker = null;
                // Walking from the end finds the topmost sticker first, and the loop condition
                // stops at the first hit.
                for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                    if (stickers.get(i).getBound().contains(x, y)) {
                        currentSticker = stickers.get(i);
                    }
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentSticker != null) {
            // Only translation: the offset is this point minus the previous event's point, in view
            // pixels.
            currentSticker.matrix.postTranslate(x - lastX, y - lastY);
        }
        // Recorded on every event, including the down, so the first move's offset starts at the
        // touch-down point.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true claims every event, so this view keeps receiving the moves that follow a
        // down.
        return true;
    }
}
