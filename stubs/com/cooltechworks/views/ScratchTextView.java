/*
 * Stand-in for the ScratchTextView of the cooltechworks scratch-view library, which no registry here
 * serves. Only what the app calls: a TextView whose text starts under a grey cover of 10 x 10 cells.
 * A finger dragged over it uncovers the cells it crosses and their neighbours, reports the uncovered
 * share as it grows, and calls onRevealed once half of the cells are uncovered.
 */
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScratchTextView extends TextView {

    public interface IRevealListener {
        void onRevealed(ScratchTextView tv);

        void onRevealPercentChangedListener(ScratchTextView stv, float percent);
    }

    private static final int CELLS = 10;
    private static final float REVEAL_AT = 0.5f;

    private final boolean[][] uncovered = new boolean[CELLS][CELLS];
    private final Paint cover = new Paint();
    private IRevealListener revealListener;
    private int uncoveredCount;
    private boolean revealed;
    private float lastX, lastY;

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        // Walks the stroke in steps of half a cell, so that a fast drag misses none on its way.
        float cell = Math.min(getWidth(), getHeight()) / (float) CELLS;
        int steps = (int) (Math.hypot(x - lastX, y - lastY) / (cell / 2)) + 1;
        int before = uncoveredCount;
        for (int i = 0; i <= steps; i++) {
            uncoverAround(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
        }
        lastX = x;
        lastY = y;
        if (uncoveredCount > before) {
            invalidate();
            float percent = uncoveredCount / (float) (CELLS * CELLS);
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, percent);
                if (!revealed && percent >= REVEAL_AT) {
                    revealed = true;
                    revealListener.onRevealed(this);
                }
            }
        }
        return true;
    }

    private void uncoverAround(float x, float y) {
        int column = (int) (x * CELLS / getWidth()), row = (int) (y * CELLS / getHeight());
        for (int c = Math.max(column - 1, 0); c <= Math.min(column + 1, CELLS - 1); c++) {
            for (int r = Math.max(row - 1, 0); r <= Math.min(row + 1, CELLS - 1); r++) {
                if (!uncovered[c][r]) {
                    uncovered[c][r] = true;
                    uncoveredCount++;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() / (float) CELLS, height = getHeight() / (float) CELLS;
        for (int c = 0; c < CELLS; c++) {
            for (int r = 0; r < CELLS; r++) {
                if (!uncovered[c][r]) {
                    canvas.drawRect(c * width, r * height, (c + 1) * width, (r + 1) * height, cover);
                }
            }
        }
    }
}
