/*
 * Record of a name, label, timestamp and duration. The three-argument constructor sets enabled to
 * false and duration to 0.
 */
package unnamed;

public final class TimedRecord {
    public final String name;
    public final String label;
	public final long timestamp, duration;
	/**
	 * flagged is the only mutable field and always starts as false.
	 */
	public boolean flagged;
	public final boolean enabled;
    public TimedRecord(String n, String tag, long t,boolean e,long d){name=n;label=tag;timestamp=t;flagged=false;enabled=e;duration=d;}
	public TimedRecord(String n,String tag,long t){this(n,tag,t,false,0L);}
}
