package unnamed;

import java.util.List;

/** Static helpers of the protocol messages: c adds values to a message's list, refusing nulls. */
public final class ProtoListHelpers {
	private ProtoListHelpers() {
	}

	public static void addAll(Iterable values, List list) {
		int start = list.size();
		for (Object value : values) {
			if (value == null) {
				String message = "Element at index " + (list.size() - start) + " is null.";
				// The list is left as it was before the call.
				for (int i = list.size() - 1; i >= start; i--) {
					list.remove(i);
				}
				throw new NullPointerException(message);
			}
			list.add(value);
		}
	}
}
