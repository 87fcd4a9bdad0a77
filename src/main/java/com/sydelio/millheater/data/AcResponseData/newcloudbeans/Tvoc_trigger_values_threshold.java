/*
 * Holds seven int trigger thresholds, one for each level from 1 to 7, and gives value equality
 * over them. equals, hashCode and toString read every field through its getter, so all three agree
 * on which data counts. Two instances are equal when all seven ints match and canEqual accepts
 * both sides.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Tvoc_trigger_values_threshold {

    /**
     * Package-private ints that default to 0, so a new instance has all seven thresholds at zero
     * and equals any other untouched instance.
     */
    int tvoc_trigger_values_threshold_for_level1;
    int tvoc_trigger_values_threshold_for_level2;
    int tvoc_trigger_values_threshold_for_level3;
    int tvoc_trigger_values_threshold_for_level4;
    int tvoc_trigger_values_threshold_for_level5;
    int tvoc_trigger_values_threshold_for_level6;
    int tvoc_trigger_values_threshold_for_level7;

    /**
     * A subclass can override this to refuse equality with plain instances; equals asks the other
     * side, so a.equals(b) and b.equals(a) give the same answer.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Tvoc_trigger_values_threshold;
    }

    @Override
    public boolean equals(Object o) {
        // A fast path for the same reference that skips the seven field checks.
        if (o == this) return true;
        // Also covers null, because null instanceof anything is false, so equals(null) returns
        // false without throwing.
        if (!(o instanceof Tvoc_trigger_values_threshold)) return false;
        final Tvoc_trigger_values_threshold other = (Tvoc_trigger_values_threshold) o;
        // Checks in the opposite direction: even when o is an instance of this class, its own
        // canEqual can still reject this, which keeps equality symmetric across subclasses.
        if (!other.canEqual((Object) this)) return false;
        // Compares the ints with != in level order and returns false at the first mismatch; the
        // order only affects how fast it stops, not the result.
        if (this.getTvoc_trigger_values_threshold_for_level1() != other.getTvoc_trigger_values_threshold_for_level1())
            return false;
        if (this.getTvoc_trigger_values_threshold_for_level2() != other.getTvoc_trigger_values_threshold_for_level2())
            return false;
        if (this.getTvoc_trigger_values_threshold_for_level3() != other.getTvoc_trigger_values_threshold_for_level3())
            return false;
        if (this.getTvoc_trigger_values_threshold_for_level4() != other.getTvoc_trigger_values_threshold_for_level4())
            return false;
        if (this.getTvoc_trigger_values_threshold_for_level5() != other.getTvoc_trigger_values_threshold_for_level5())
            return false;
        if (this.getTvoc_trigger_values_threshold_for_level6() != other.getTvoc_trigger_values_threshold_for_level6())
            return false;
        if (this.getTvoc_trigger_values_threshold_for_level7() != other.getTvoc_trigger_values_threshold_for_level7())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and then adds the next level, so swapping
        // two levels changes the hash.
        final int PRIME = 59;
        int result = 1;
        // Example: with level1 = 10 and level2 = 20, result goes 1*59+10 = 69, then 69*59+20 =
        // 4091. Later steps overflow int and wrap around silently, which is allowed for hashes,
        // and equal objects still get equal hashes.
        result = result * PRIME + this.getTvoc_trigger_values_threshold_for_level1();
        result = result * PRIME + this.getTvoc_trigger_values_threshold_for_level2();
        result = result * PRIME + this.getTvoc_trigger_values_threshold_for_level3();
        result = result * PRIME + this.getTvoc_trigger_values_threshold_for_level4();
        result = result * PRIME + this.getTvoc_trigger_values_threshold_for_level5();
        result = result * PRIME + this.getTvoc_trigger_values_threshold_for_level6();
        result = result * PRIME + this.getTvoc_trigger_values_threshold_for_level7();
        return result;
    }

    @Override
    public String toString() {
        // Prints all seven levels in field order as name=value pairs, built from the same getters
        // that equals and hashCode use.
        return "Tvoc_trigger_values_threshold(tvoc_trigger_values_threshold_for_level1=" + this.getTvoc_trigger_values_threshold_for_level1() + ", tvoc_trigger_values_threshold_for_level2=" + this.getTvoc_trigger_values_threshold_for_level2() + ", tvoc_trigger_values_threshold_for_level3=" + this.getTvoc_trigger_values_threshold_for_level3() + ", tvoc_trigger_values_threshold_for_level4=" + this.getTvoc_trigger_values_threshold_for_level4() + ", tvoc_trigger_values_threshold_for_level5=" + this.getTvoc_trigger_values_threshold_for_level5() + ", tvoc_trigger_values_threshold_for_level6=" + this.getTvoc_trigger_values_threshold_for_level6() + ", tvoc_trigger_values_threshold_for_level7=" + this.getTvoc_trigger_values_threshold_for_level7() + ")";
    }

    /**
     * Used by equals, hashCode and toString instead of direct field access, so a subclass
     * overriding a getter changes all three together.
     */
    public int getTvoc_trigger_values_threshold_for_level1() {
        return this.tvoc_trigger_values_threshold_for_level1;
    }

    public void setTvoc_trigger_values_threshold_for_level1(int tvoc_trigger_values_threshold_for_level1) {
        this.tvoc_trigger_values_threshold_for_level1 = tvoc_trigger_values_threshold_for_level1;
    }

    public int getTvoc_trigger_values_threshold_for_level2() {
        return this.tvoc_trigger_values_threshold_for_level2;
    }

    public void setTvoc_trigger_values_threshold_for_level2(int tvoc_trigger_values_threshold_for_level2) {
        this.tvoc_trigger_values_threshold_for_level2 = tvoc_trigger_values_threshold_for_level2;
    }

    public int getTvoc_trigger_values_threshold_for_level3() {
        return this.tvoc_trigger_values_threshold_for_level3;
    }

    public void setTvoc_trigger_values_threshold_for_level3(int tvoc_trigger_values_threshold_for_level3) {
        this.tvoc_trigger_values_threshold_for_level3 = tvoc_trigger_values_threshold_for_level3;
    }

    public int getTvoc_trigger_values_threshold_for_level4() {
        return this.tvoc_trigger_values_threshold_for_level4;
    }

    public void setTvoc_trigger_values_threshold_for_level4(int tvoc_trigger_values_threshold_for_level4) {
        this.tvoc_trigger_values_threshold_for_level4 = tvoc_trigger_values_threshold_for_level4;
    }

    public int getTvoc_trigger_values_threshold_for_level5() {
        return this.tvoc_trigger_values_threshold_for_level5;
    }

    public void setTvoc_trigger_values_threshold_for_level5(int tvoc_trigger_values_threshold_for_level5) {
        this.tvoc_trigger_values_threshold_for_level5 = tvoc_trigger_values_threshold_for_level5;
    }

    public int getTvoc_trigger_values_threshold_for_level6() {
        return this.tvoc_trigger_values_threshold_for_level6;
    }

    public void setTvoc_trigger_values_threshold_for_level6(int tvoc_trigger_values_threshold_for_level6) {
        this.tvoc_trigger_values_threshold_for_level6 = tvoc_trigger_values_threshold_for_level6;
    }

    public int getTvoc_trigger_values_threshold_for_level7() {
        return this.tvoc_trigger_values_threshold_for_level7;
    }

    public void setTvoc_trigger_values_threshold_for_level7(int tvoc_trigger_values_threshold_for_level7) {
        this.tvoc_trigger_values_threshold_for_level7 = tvoc_trigger_values_threshold_for_level7;
    }
}
