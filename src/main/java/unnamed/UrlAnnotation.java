/*
 * An annotation value holding a URL. Equality and the hash depend only on that URL, and toString
 * renders it as "UrlAnnotation(url=…)".
 */
package unnamed;

public final class UrlAnnotation implements AnnotationValue {
	public final String url;

	public UrlAnnotation(String url) {
		this.url = url;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof UrlAnnotation)) return false;

		String url = ((UrlAnnotation) other).url;
		// Two instances are equal exactly when their url strings compare equal through
		// ConversionUtils.areEqual.
		return ConversionUtils.areEqual(this.url, url);
	}

	@Override
	public int hashCode() {
		return this.url.hashCode();
	}

	@Override
	public String toString() {
		return StringBuilderUtils.finish(new StringBuilder("UrlAnnotation(url="), this.url, ')');
	}
}
