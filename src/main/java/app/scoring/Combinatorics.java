/*
 * Provides integer counting helpers. binomial computes n choose r. countConfigurations walks every
 * slot except the last, and for each smaller value of that slot it counts the ways to spread the
 * remaining objects over the remaining slots. It then subtracts the ways in which a slot exceeds
 * pick, and applies an extra correction when isFixed holds.
 */
package app.scoring;

public final class Combinatorics {

    // n choose r, dividing while multiplying to keep the intermediate result small
    public static int binomial(int n, int r) {
        int r_ = r;
        int n_ = n;
        int redundancy = n - r;
        // The larger of r and n-r becomes the stop point, so the loop multiplies only the smaller
        // number of top factors. Traced for binomial(5,2): result goes 5, then 5/1=5, then
        // 20/2=10, and the loop stops at n_=3, giving 10.
        if (redundancy > r) {
            r_ = redundancy;
            redundancy = r;
        }

        int result = 1;
        int idx = 1;
        while (n_ > r_) {
            result *= n_;
            // Each division is exact, because after k multiplications the product of k consecutive
            // integers is divisible by k!.
            if (idx <= redundancy) {
                result /= idx;
                idx++;
            }
            n_--;
        }
        while (idx <= redundancy) {
            result /= idx;
            idx++;
        }
        return result;
    }

    public static int countConfigurations(int[] objectCount, int pick, boolean isFixed) {
        int totalObjects = 0;
        for (int object : objectCount) {
            totalObjects += object;
        }

        int validCount = 0;
        int mask = 0;
        int length = objectCount.length - 1;

        int slotIdx = 0;
        while (slotIdx < objectCount.length - 1) {
            int currentMask = 1 << slotIdx;
            mask |= currentMask;
            int objectIdx = 1;

            while (objectIdx < objectCount[slotIdx]) {
                int remainTotal = totalObjects - objectIdx;
                int remainSlot = objectCount.length - slotIdx;

                // This is stars and bars, which counts the ways to split remainTotal objects into
                // remainSlot-1 positive parts. For example, remainTotal 9 and remainSlot 4 give
                // binomial(8,2) = 28.
                int subTotal = binomial(remainTotal - 1, remainSlot - 2);

                if (isFixed && mask == 0) {
                    if (remainTotal - (remainSlot - 1) >= remainSlot - 1) {
                        subTotal -= binomial(remainTotal - remainSlot, remainSlot - 2);
                    }
                }
                // With more than one slot left, each way in which one slot takes more than pick is
                // removed once per slot still ahead. With a single slot left, a total above pick
                // is invalid, which is why the count drops by one.
                if (remainSlot - 1>1) {
                    int smallTotal = 0;
                    int minCount = remainTotal - (remainSlot - 2);
                    int maxCount = pick;
                    for (int val = minCount; val > maxCount; val--) {
                        smallTotal += binomial(remainTotal - val - 1, remainSlot - 3);
                    }
                    subTotal -= smallTotal * (length - slotIdx);
                } else if (remainTotal > pick) {
                    subTotal--;
                }
                validCount += subTotal;
                objectIdx++;
                mask &= ~currentMask;
            }
            totalObjects -= objectIdx;
            slotIdx++;
        }
        return validCount;
    }
}
