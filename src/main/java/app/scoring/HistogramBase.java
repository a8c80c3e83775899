/*
 * Base for ZXing one-dimensional readers that keeps shared scratch arrays: four finder counts,
 * eight row counts with left and right halves of four each, and four scores and four weights.
 * Static helpers sum counts, move a count by one at its lowest- or highest-scoring index, test the
 * proportions of four counts, and pick the first pattern close enough to the counts. The arrays
 * are created once per instance and the getters return them directly, so subclasses fill them in
 * place between reads.
 */
package app.scoring;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class HistogramBase extends OneDReader {
    public final int[] finderCounts = new int[4];
    public final int[] rowCounts = new int[8];
    public final float[] scores = new float[4];
    public final float[] weights = new float[4];
    /**
     * Each half is sized from rowCounts, so rowCounts of length 8 gives four entries on each side.
     */
    public final int[] leftCounts = new int[rowCounts.length / 2];
    public final int[] rightCounts = new int[rowCounts.length / 2];

    public static int sum(int[] counts) {
        int sum = 0;
        for (int count : counts) {
            sum += count;
        }
        return sum;
    }

    /**
     * Only a strictly lower score replaces the current lowest, so ties go to the earliest index.
     * For example, scores {0.2, 0.1, 0.1, 0.5} decrement counts[1]. The scores array must be at
     * least as long as counts.
     */
    public static void decrementLeast(int[] counts, float[] scores) {
        int lowestScore = 0;
        float lowestScoreValue = scores[0];

        for (int i = 1; i < counts.length; ++i) {
            float score = scores[i];
            if (score < lowestScoreValue) {
                lowestScore = i;
                lowestScoreValue = score;
            }
        }

        --counts[lowestScore];
    }

    /**
     * This mirrors decrementLeast: ties keep the earliest index, so scores {0.5, 0.9, 0.9}
     * increment counts[1].
     */
    public static void incrementGreatest(int[] counts, float[] scores) {
        int highestScore = 0;
        float highestScoreValue = scores[0];

        for (int i = 1; i < counts.length; ++i) {
            float score = scores[i];
            if (score > highestScoreValue) {
                highestScore = i;
                highestScoreValue = score;
            }
        }

        ++counts[highestScore];
    }

    // True when the first two counts make up the expected share of all four
    // and no count is ten times the smallest or more
    public static boolean isRatioInRange(int[] rowCounts) {
        // For example, {5,6,1,1} gives 11/13 ≈ 0.846, which is in range, and then max 6 < 10·1, so
        // the result is true. All zeros give 0/0 = NaN, which fails both comparisons and returns
        // false.
        int count = rowCounts[0] + rowCounts[1];
        float ratio = (float)count / (count + rowCounts[2] + rowCounts[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;

            for (int element : rowCounts) {
                if (element > max) {
                    max = element;
                }

                if (element < min) {
                    min = element;
                }
            }

            return max < 10 * min;
        } else {
            return false;
        }
    }

    // Index of the first pattern whose variance from the counts is below the limit
    public static int findBestMatch(int[] countersCount, int[][] rowPatterns) throws NotFoundException {
        // Patterns are tried in array order and the earliest passing one wins, even if a later one
        // is closer. If none passes, ZXing's shared NotFoundException instance is thrown.
        for(int y = 0; y < rowPatterns.length; ++y) {
            int[] pattern = rowPatterns[y];
            int threshold = 115;
            if (OneDReader.patternMatchVariance(countersCount, pattern, threshold) < 51) {
                return y;
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    public final int[] getRowCounts() {
        return this.rowCounts;
    }
    public final int[] getFinderCounts() {
        return this.finderCounts;
    }

    public final int[] getRightCounts() {
        return this.rightCounts;
    }


    public final float[] getWeights() {
        return this.weights;
    }

    public final int[] getLeftCounts() {
        return this.leftCounts;
    }

    public final float[] getScores() {
        return this.scores;
    }
}
