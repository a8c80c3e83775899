/*
 * Holds a group id, an array of counts, and two ResultPoints that mark a start column and an end
 * column on a single row. equals and hashCode use only groupId, so two sets with the same id are
 * equal in hash collections whatever their counts or position.
 */
package app.scoring;

import com.google.zxing.ResultPoint;

public final class ChoiceSet {
    public final ResultPoint[] pairs;
    public final int[] counts;
    public final int groupId;

    /**
     * Both points share y = rowIndex, and their x values are the column bounds. For example, (3,
     * 10, 42, 5) gives points (10,5) and (42,5). The counts array is stored as given, not copied.
     */
    public ChoiceSet(int groupId, int[] counts, int startCol, int endCol, int rowIndex) {
        this.groupId = groupId;
        this.counts = counts;
        float row = rowIndex;
        this.pairs = new ResultPoint[]{new ResultPoint(startCol, row), new ResultPoint(endCol, row)};
    }

    public final ResultPoint[] getPairs() {
        return this.pairs;
    }

    public final int[] getCounts() {
        return this.counts;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChoiceSet)) {
            return false;
        } else {
            ChoiceSet that = (ChoiceSet)other;
            return this.groupId == that.groupId;
        }
    }

    @Override
    public int hashCode() {
        return this.groupId;
    }
}
