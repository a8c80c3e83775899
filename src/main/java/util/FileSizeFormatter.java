/*
 * Formats a byte count in 1024-based units, keeping more decimals for larger units and rounding
 * half up.
 */
package util;

import java.math.BigDecimal;

public class FileSizeFormatter {
    public static String formatBytesShort(long size) {
        // Zero and negative sizes both print as 0B.
        if (size <= 0) return "0B";
        if (size < 1024) {
            return size+"B";
        }else {
            if (size >= 1024 && size < 1048576) {
                double i = (size / (1024.0));
                BigDecimal b = new BigDecimal(i);
                // Rounds to a whole number: 1536 bytes is 1.5, which becomes 2K.
                double rounded = b.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                return (int)rounded+"K";
            } else {
                if (size >= 1048576 && size < 1073741824) {
                    double i = (size / (1024.0 * 1024.0));
                    BigDecimal b = new BigDecimal(i);
                    // One decimal, printed as a double, so 2097152 bytes gives 2.0M; the GB branch
                    // below keeps two decimals.
                    double rounded = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    return rounded+"M";
                } else {
                    double i = (size / (1024.0 * 1024.0 * 1024.0));
                    BigDecimal b = new BigDecimal(i);
                    double rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    return rounded+"GB";
                }
            }
        }
    }
}
