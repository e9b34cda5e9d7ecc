/*
 * Value record of one app process. equals, hashCode and toString all cover the name, pid,
 * importance and default flag, in that order.
 */
package unnamed;

/**
 * One process of the app: its name, pid, importance and whether it is the default process.
 */
public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails other = (ProcessDetails) obj;
        // Both objects must agree on all four fields, so a different pid alone makes them unequal.
        return this.processName.equals(other.processName) && this.pid == other.pid && this.importance == other.importance && this.isDefaultProcess == other.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, so their order matters: name hash h, pid 2,
        // importance 100 and default true give ((h*31+2)*31+100)*31+1231.
        return ((((this.processName.hashCode() * 31) + this.pid) * 31) + this.importance) * 31 + Boolean.hashCode(this.isDefaultProcess);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
