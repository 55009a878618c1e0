package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Utility methods for working with image headers.
 */
public final class ImageHeaderParserUtils {
    /** Reads the orientation with a single parser; -1 means it could not tell. */
    private interface OrientationReader {
        int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /** Reads the image type with a single parser. */
    private interface TypeReader {
        ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Orientation from a byte buffer. A null buffer gives -1. The buffer is rewound in
     * finally after each parser, even if that parser throws, so it runs before the next parser
     * reads.
     */
    public static int getOrientation(List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final ArrayPool pool) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        OrientationReader orientationParser = new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(byteBuffer, pool);
                } finally {
                    byteBuffer.rewind();
                }
            }
        };
        return getOrientationInternal(list, orientationParser);
    }

    /**
     * Orientation from a stream. A null stream gives -1. A stream without mark support is replaced
     * by a RecyclableBufferedInputStream wrapper before marking, since every parser ends with reset().
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool pool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // Mark so every parser can reset the stream to its start.
        inputStream.mark(5242880);
        // Final copy, because the anonymous class cannot capture inputStream once it may have been
        // reassigned.
        final InputStream markedStream = inputStream;
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, pool);
                } finally {
                    // Reset runs even when a parser throws. Under the InputStream contract, reset
                    // may fail if a parser read more than the 5242880 marked bytes.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Orientation from a file descriptor. Each parser gets a new RecyclableBufferedInputStream over a new FileInputStream
     * opened after rewindAndGet. The rewinder is called again afterwards, on success and on
     * failure.
     */
    public static int getOrientation(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool pool) throws IOException {
        OrientationReader orientationParser = new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream stream = null;
                int orientation;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                    orientation = imageHeaderParser.getOrientation(stream, pool);
                } catch (Throwable th) {
                    // stream is still null here when rewindAndGet or a constructor threw.
                    if (stream != null) {
                        stream.release();
                    }
                    rewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                rewinder.rewindAndGet();
                return orientation;
            }
        };
        return getOrientationInternal(list, orientationParser);
    }

    /**
     * Returns the first result other than -1, and later parsers are not called, so list order sets
     * priority. An empty list gives -1.
     */
    private static int getOrientationInternal(List<ImageHeaderParser> list, OrientationReader orientationParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = orientationParser.getOrientation(list.get(i));
            if (parse != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return parse;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * Same first-match rule for types: the first result that is not UNKNOWN wins. An empty list
     * gives UNKNOWN.
     */
    private static ImageType getTypeInternal(List<ImageHeaderParser> list, TypeReader typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType parse = typeParser.getType(list.get(i));
            if (parse != ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Type from a byte buffer. Null gives UNKNOWN, and the buffer is rewound after each
     * parser.
     */
    public static ImageType getType(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        TypeReader typeParser = new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    byteBuffer.rewind();
                }
            }
        };
        return getTypeInternal(list, typeParser);
    }

    /**
     * Type from a stream, using the same null check, wrap, mark and per-parser reset as the
     * orientation from a stream.
     */
    public static ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool pool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // Mark so every parser can reset the stream to its start.
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Type from a file descriptor, opening a new stream per parser as for the orientation.
     */
    public static ImageType getType(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool pool) throws IOException {
        TypeReader typeParser = new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream stream = null;
                ImageType type;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                    type = imageHeaderParser.getType(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    rewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                rewinder.rewindAndGet();
                return type;
            }
        };
        return getTypeInternal(list, typeParser);
    }
}
