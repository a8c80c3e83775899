/*
 * Reads text lines from a byte stream through its own buffer, splitting on line feed and dropping
 * a carriage return just before it. readLine first looks for a line end among the buffered bytes;
 * if the line runs past them, it copies chunks into a LineBuffer across refills until one is
 * found. Both readLine and close lock on the input stream, and close marks the reader closed by
 * dropping the buffer.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    /**
     * pos is the next unread byte and limit the end of valid data; pos >= limit means the buffer
     * must be refilled.
     */
    public int pos;
    public int limit;
    public final InputStream in;
    public byte[] buffer;
    public final Charset charset;


    /**
     * Throws EOFException when the stream has no more bytes, so the end of input ends readLine
     * with that exception instead of returning null.
     */
    public final void fillBuffer() throws IOException {
        int len = this.in.read(this.buffer, 0, this.buffer.length);
        if (len != -1) {
            this.pos = 0;
            this.limit = len;
        } else {
            throw new EOFException();
        }
    }

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Only a charset equal to CharsetConstants.defaultCharset is accepted, and a null stream or
     * charset ends in a NullPointerException from throw null.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in != null && charset != null) {
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity <= 0");
            } else if (!charset.equals(CharsetConstants.defaultCharset)) {
                throw new IllegalArgumentException("Unsupported encoding");
            } else {
                this.in = in;
                this.charset = charset;
                this.buffer = new byte[capacity];
            }
        } else {
            throw null;
        }
    }

    public String readLine() throws IOException {
        synchronized(this.in) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                if (this.pos >= this.limit) {
                    this.fillBuffer();
                }

                int i;
                for(i = this.pos; i != this.limit; ++i) {
                    if (this.buffer[i] == 10) {
                        int length;
                        // Example: buffered bytes "ab\r\n" with pos 0 put the line feed at 3; byte
                        // 2 is a carriage return, so length is 2, "ab" is returned and pos moves
                        // to 4. The i != pos test keeps a line feed at pos from looking back
                        // before the line's start.
                        if (i != this.pos && this.buffer[i - 1] == 13) {
                            length = i - 1;
                        } else {
                            length = i;
                        }

                        String res = new String(this.buffer, this.pos, length - this.pos, this.charset.name());
                        ++i;
                        this.pos = i;
                        return res;
                    }
                }

                // The line continues past the buffered bytes: collect it across refills.
                ByteArrayOutputStream out = new LineReader.LineBuffer(this.limit - this.pos + 80);

                while(true) {
                    out.write(this.buffer, this.pos, this.limit - this.pos);
                    // Set before refilling so that if fillBuffer throws EOFException, pos >= limit
                    // still holds and the next call refills instead of rereading the old bytes.
                    this.limit = -1;
                    this.fillBuffer();

                    for(i = this.pos; i != this.limit; ++i) {
                        if (this.buffer[i] == 10) {
                            // A carriage return that ended the previous chunk is already in out
                            // and is stripped by LineBuffer.toString.
                            if (i != this.pos) {
                                out.write(this.buffer, this.pos, i - this.pos);
                            }

                            ++i;
                            this.pos = i;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    public void close() throws IOException {
        synchronized(this.in) {
            if (this.buffer != null) {
                // The null buffer is the closed flag checked by readLine, and a second close does
                // nothing.
                this.buffer = null;
                this.in.close();
            }
        }
    }

    private class LineBuffer extends ByteArrayOutputStream {
        LineBuffer(int expectedLength) {
            super(expectedLength);
        }

        // Decodes the collected bytes, leaving out a trailing carriage return.
        public String toString() {
            int length = this.count;
            if (length > 0 && this.buf[length - 1] == 13) {
                --length;
            }

            try {
                return new String(this.buf, 0, length, LineReader.this.charset.name());
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }
}
