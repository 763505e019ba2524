package com.zentelix.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A sticker that writes its text inside the box of its drawable.
 */
public class TextSticker extends Sticker {
    /**
     * Public so the font, colour, texture and shadow tools can change how the text is painted.
     */
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public TextSticker(Context context) {
        super(null);
        textPaint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The drawable sets the box that the text is fitted into.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * Takes the largest whole text size at which every word fits the box's width and all lines
     * its height.
     */
    public void resizeText() {
        float size = getHeight();
        while (size > 1 && !fits(size)) {
            size--;
        }
        textPaint.setTextSize(size);
    }

    private boolean fits(float size) {
        textPaint.setTextSize(size);
        for (String word : text.split("\\s+")) {
            if (textPaint.measureText(word) > getWidth()) {
                return false;
            }
        }
        return textLayout().getHeight() <= getHeight();
    }

    private StaticLayout textLayout() {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getWidth()).setAlignment(alignment).build();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        StaticLayout layout = textLayout();
        canvas.save();
        canvas.concat(matrix);
        // Centred in the box's height.
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
