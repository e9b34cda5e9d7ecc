/*
 * Sink that drains bytes from a segmented Buffer into an OutputStream, checking the timeout before
 * each segment and recycling segments once they are emptied. Checked exceptions from the stream
 * are rethrown unchanged without being declared.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
   public final OutputStream out;
   public final Timeout timeout;

   public OutputStreamSink(OutputStream out, Timeout timeout) {
      this.out = out;
      this.timeout = timeout;
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      try {
         // byteCount must fit within source.size; this is checked before any bytes move.
         FloatFormatter.checkOffsetAndCount(source.size, 0L, byteCount);

         while(byteCount > 0L) {
            this.timeout.checkTimeout();
            Segment head = source.head;
            // Each pass writes at most what remains in the head segment. If 10 bytes are requested
            // and the head holds 6 readable bytes, this pass writes 6 and recycles the segment,
            // and the next pass writes 4.
            int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
            OutputStream stream = this.out;
            byte[] data = head.data;
            int pos = head.pos;
            stream.write(data, pos, toCopy);
            pos = head.pos + toCopy;
            head.pos = pos;
            byteCount -= (long)toCopy;
            source.size -= (long)toCopy;
            if (pos == head.limit) {
               // The head advances before the old segment is recycled, so the buffer never points
               // at a recycled segment.
               source.head = head.pop();
               SegmentPool.recycle(head);
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void close() {
      try {
         this.out.close();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public final void flush() {
      try {
         this.out.flush();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final String toString() {
      return "sink(" + this.out + ")";
   }

   // Rethrows checked I/O exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
