/*
 * Declares text queries: character width and break tests, text width, selectability, line count,
 * span index, offset and an icon looked up by code.
 */
package app.stub;

import android.graphics.drawable.Drawable;

public interface TextMetrics {

    boolean isBreakChar(char c);

    int getCharWidth(char c);

    int measureWidth(CharSequence text);

    boolean isSelectable(int drawableWidth);

    int getLineCount();

    Drawable getIcon(CharSequence code);

    int getSpanIndex(int position);

    int getOffset(int start, int end);
}
