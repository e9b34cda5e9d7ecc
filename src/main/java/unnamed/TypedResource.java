/*
 * Serves several unrelated roles chosen by kind, and each constructor gives its own meaning to the
 * shared data, extra, offset and limit fields. Built from a byte array, it reads lines:
 * readRawLine cuts at CR, LF or CRLF, and readLine joins continuation lines that begin with a
 * space. readHeaders groups the resulting "name: value" lines into a HeaderBlock with its position
 * and length. With kind 5, toString formats a typed resource value by its type code.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TypedResource {
	public static int sharedIndex = -1;
	public static String sharedText;
	/**
	 * Marks an empty line without allocating, and stays distinct from null, which marks the end of
	 * the data.
	 */
	public static final byte[] EMPTY_BYTES = new byte[0];
	public final int kind;
	public int limit;
	public Object data;
	public int offset;
	public Object extra;

	public TypedResource(EndIconHost host, TintTypedArray attributes) {
		kind = 3;
		data = new SparseArray<>();
		this.extra = host;
		int endIconIndex = R.styleable.TextInputLayout_endIconDrawable;
		TypedArray typedArray = attributes.getWrappedTypeArray();
		offset = typedArray.getResourceId(endIconIndex, 0);
		limit = typedArray.getResourceId(R.styleable.TextInputLayout_passwordToggleDrawable, 0);
	}

	// Splits a "name: value" line; a line without the separator gets an empty value.
	public static Header parseHeader(String line) {
		int separator = line.indexOf(": ");
		if (separator == -1) {
			return new Header(line, "");
		}
		return new Header(line.substring(0, separator), line.substring(separator + 2));
	}

	// Reads one logical line; following lines that start with a space are joined to it.
	public String readLine() {
		// extra holds a line read ahead but not yet returned; an empty array there stands for a
		// blank line that ends a block.
		byte[] pendingLine = (byte[]) this.extra;
		byte[] result = EMPTY_BYTES;
		done: {
			if (pendingLine != null && pendingLine.length == 0) {
				this.extra = null;
			} else {
				byte[] line = readRawLine();
				byte[] held = (byte[]) this.extra;
				if (line == null) {
					if (held == null) {
						result = null;
					} else {
						this.extra = null;
						result = held;
					}
				} else if (line.length != 0) {
					if (held != null) {
						// A held line followed by one that does not start with a space is
						// complete: the held line is returned, and the new line is kept for the
						// next call.
						if (line.length == 0 || line[0] != 32) {
							this.extra = line;
							result = held;
							break done;
						}
						this.extra = null;
						// Joining drops the leading space: held "a: b" and line " c" give "a: bc".
						int tailLength = line.length - 1;
						byte[] joined = new byte[held.length + tailLength];
						System.arraycopy(held, 0, joined, 0, held.length);
						System.arraycopy(line, 1, joined, held.length, tailLength);
						line = joined;
					}
					while (true) {
						byte[] next = readRawLine();
						if (next == null) {
							break;
						}
						// A blank line after the joined line is saved as an empty lookahead, so
						// the next call returns it as "".
						if (next.length == 0) {
							this.extra = result;
							break;
						}
						if (next[0] != 32) {
							this.extra = next;
							break;
						}
						int tailLength = next.length - 1;
						byte[] joined = new byte[line.length + tailLength];
						System.arraycopy(line, 0, joined, 0, line.length);
						System.arraycopy(next, 1, joined, line.length, tailLength);
						line = joined;
					}
					result = line;
				} else if (held != null) {
					this.extra = result;
					result = held;
				}
			}
		}
		if (result == null) {
			return null;
		}
		if (result.length == 0) {
			return "";
		}
		return new String(result, StandardCharsets.UTF_8);
	}

	// Returns the bytes up to the next CR, LF or CRLF, or null at the end of the data.
	public byte[] readRawLine() {
		byte[] bytes = (byte[]) this.data;
		int start = this.offset;
		int end = this.limit;
		if (start >= end) {
			return null;
		}
		int lineEnd = start;
		int next;
		while (true) {
			if (lineEnd >= end) {
				lineEnd = -1;
				next = -1;
				break;
			}
			byte current = bytes[lineEnd];
			// 13 is CR and 10 is LF; a CR followed by LF counts as one break, so CRLF yields one
			// line and no extra blank one.
			if (current == 13) {
				next = lineEnd + 1;
				if (next < end && bytes[next] == 10) {
					next = lineEnd + 2;
				}
				break;
			}
			if (current == 10) {
				next = lineEnd + 1;
				break;
			}
			lineEnd++;
		}
		// Without a line break, the rest of the data forms one line and offset moves to the end.
		if (lineEnd == -1) {
			lineEnd = end;
		} else {
			end = next;
		}
		this.offset = end;
		if (lineEnd == start) {
			return EMPTY_BYTES;
		}
		return Arrays.copyOfRange(bytes, start, lineEnd);
	}

	// Skips leading empty lines, then reads headers up to the next empty line.
	public HeaderBlock readHeaders() {
		int start;
		String line;
		// start is reread before each attempt, so leading blank lines are left out of the block;
		// null means no block remains.
		do {
			start = this.offset;
			line = readLine();
			if (line == null) {
				return null;
			}
		} while (line.length() == 0);
		ArrayList<Header> headers = new ArrayList<>();
		headers.add(parseHeader(line));
		while (true) {
			String next = readLine();
			if (next == null || next.length() == 0) {
				break;
			}
			headers.add(parseHeader(next));
		}
		// The length runs from start to the offset after the blank line, or the end of data, that
		// closed the block.
		int length = this.offset - start;
		return new HeaderBlock(headers, start, length);
	}

	@Override
	public String toString() {
		switch (kind) {
			case 5: {
				int value = this.offset;
				int type = this.limit;
				String text;
				switch (type) {
					case 0:
						text = value == 0 ? "[undefined]" : "[empty]";
						break;
					case 1:
						text = String.format("@0x%08x", Integer.valueOf(value));
						break;
					case 2:
						text = String.format("?0x%08x", Integer.valueOf(value));
						break;
					case 3: {
						List spans = (List) this.extra;
						text = (String) this.data;
						if (spans != null) {
							StringBuilder builder = new StringBuilder();
							// A span opens before the character at its start and closes after the
							// character at its end, so end is inclusive: text "abc" with span b
							// from 1 to 1 gives a<b>b</b>c.
							for (int i = 0; i < text.length(); i++) {
								for (StyleSpan span : (List<StyleSpan>) spans) {
									if (span.start == i) {
										builder.append("<");
										builder.append(span.name);
										builder.append(">");
									}
								}
								builder.append(text.charAt(i));
								for (StyleSpan span : (List<StyleSpan>) spans) {
									if (span.end == i) {
										builder.append("</");
										builder.append(span.name);
										builder.append(">");
									}
								}
							}
							text = builder.toString();
						}
						break;
					}
					case 4:
						// Type 4 holds a float's raw bits in the int, so the bits are
						// reinterpreted rather than converted.
						text = String.valueOf(Float.intBitsToFloat(value));
						break;
					case 18:
						text = String.valueOf(value != 0);
						break;
					// Types 28 to 31 print as hex colours of 8, 6, 4 and 3 digits; the shorter
					// forms mask off the higher bits.
					case 28:
						text = String.format("#%08x", Integer.valueOf(value));
						break;
					case 29:
						text = String.format("#%06x", Integer.valueOf(0xffffff & value));
						break;
					case 30:
						text = String.format("#%04x", Integer.valueOf(0xffff & value));
						break;
					case 31:
						text = String.format("#%03x", Integer.valueOf(value & 0xfff));
						break;
					default:
						// The remaining types from 16 to 31, such as 16 or 17, print in decimal;
						// any other type shows its type and data in hex.
						if (type >= 16 && type <= 31) {
							text = String.valueOf(value);
							break;
						}
						text = String.format("{t=0x%02x d=0x%08x}", Integer.valueOf(type), Integer.valueOf(value));
						break;
				}
				return text;
			}
			default:
				return super.toString();
		}
	}

	public TypedResource(ByteBuffer data, ByteBuffer extra, int offset, int limit) {
		kind = 1;
		this.data = data;
		this.extra = extra;
		this.offset = offset;
		this.limit = limit;
	}

	public TypedResource(byte[] data) {
		kind = 0;
		int length = data.length;
		this.data = data;
		offset = 0;
		limit = length;
	}

	public TypedResource(int offset) {
		kind = 4;
		limit = -1;
		this.offset = offset;
	}

	public TypedResource(int limit, int offset, String data, List extra) {
		kind = 5;
		this.limit = limit;
		this.offset = offset;
		this.data = data;
		this.extra = extra;
	}

	public TypedResource() {
		kind = 2;
		limit = -1;
		data = new SparseArray<>();
	}
}
