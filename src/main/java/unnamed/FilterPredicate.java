package unnamed;

public final class FilterPredicate implements Converter {
	public final int mode;
	public final FilterSource filterSource;

	public FilterPredicate(FilterSource filterSource, int mode) {
		this.mode = mode;
		this.filterSource = filterSource;
	}

	@Override
	public final Object convert(Object a) {
		FilterSource filterSource = this.filterSource;
		String value = (String) a;
		// Every mode gives true exactly when the string is absent from filterSource.values().
		switch (this.mode) {
			case 0:
				return !filterSource.values().contains(value);
			default:
				return !filterSource.values().contains(value);
		}

	}
}
