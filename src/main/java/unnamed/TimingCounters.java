/*
 * Plain holder of seven mutable long counters, all starting at zero.
 */
package unnamed;

public final class TimingCounters {
    public long countA;
    public long countB;
    public long countC;
    public long countD;
    public long countE;
    public long countF;
    public long countG;
}
