/*
 * Fills TextMetrics with fixed results: every width, index, offset and count is 0, every test is
 * false, and getIcon returns null, whatever the input.
 */
package app.stub;

import android.graphics.drawable.Drawable;

public class EmptyTextMetrics implements TextMetrics {
    @Override
    public int measureWidth(CharSequence text) {
        return 0;
    }

    @Override
    public boolean isSelectable(int drawableWidth) {
        return false;
    }

    @Override
    public int getSpanIndex(int position) {
        return 0;
    }

    @Override
    public int getOffset(int start, int end) {
        return 0;
    }

    @Override
    public Drawable getIcon(CharSequence code) {
        // Callers get no drawable for any code, so they must handle null.
        return null;
    }

    @Override
    public int getCharWidth(char c) {
        return 0;
    }

    @Override
    public int getLineCount() {
        return 0;
    }

    @Override
    public boolean isBreakChar(char c) {
        return false;
    }

}
