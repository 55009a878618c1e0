/*
 * Checks how ImageHeaderParserUtils asks a list of parsers for an image's type and EXIF
 * orientation from a ByteBuffer, a plain stream and a file descriptor. Tiny PNG and JPEG files,
 * optionally tagged with an orientation, are read by read(), which gathers every answer into one
 * list in a fixed order. A parser that consumes bytes and never answers shows that later parsers
 * still read from the start and that the first real answer ends the search.
 */
package com.bumptech.glide.load;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.JPEG;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG_A;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** ImageHeaderParserUtils reads type and orientation of small images
 * through the parsers it is given. */
@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    final ArrayPool pool = new LruArrayPool();
    final ImageHeaderParser glide = new DefaultImageHeaderParser();
    /**
     * The tests expect this parser to give the orientation but UNKNOWN as the type.
     */
    final ImageHeaderParser exif = new ExifInterfaceImageHeaderParser();

    /** A parser that reads a little, cannot tell, and counts its calls. */
    int givenUp;
    /**
     * Every call moves the input 16 bytes forward, so a parser after it answers correctly only if
     * the utils rewind between parsers; orientation calls go through getType, so they count too
     * and return -1.
     */
    final ImageHeaderParser givesUp = new ImageHeaderParser() {
        public ImageType getType(InputStream is) throws IOException {
            givenUp++;
            is.read(new byte[16]);
            return UNKNOWN;
        }

        public ImageType getType(ByteBuffer buffer) {
            givenUp++;
            buffer.get(new byte[16]);
            return UNKNOWN;
        }

        public int getOrientation(InputStream is, ArrayPool pool) throws IOException { return getType(is) == UNKNOWN ? -1 : 0; }

        public int getOrientation(ByteBuffer buffer, ArrayPool pool) { return getType(buffer) == UNKNOWN ? -1 : 0; }
    };

    File image(Bitmap.CompressFormat format, String orientation) throws IOException {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 4 ARGB bitmap compressed at quality 90 keeps the files tiny.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
        // Null leaves the file without an orientation tag, which the parsers report as -1.
        if (orientation != null) {
            ExifInterface exifData = new ExifInterface(file.getPath());
            exifData.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exifData.saveAttributes();
        }
        return file;
    }

    /** Type, then orientation, from a byte buffer, a stream without mark support and (withFd) a file descriptor. */
    List<Object> read(List<ImageHeaderParser> parsers, File file, boolean withFd) throws IOException {
        // The same buffer serves both the type and the orientation call, so the second answer is
        // right only if the first call leaves its position where it began.
        ByteBuffer buffer = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
        List<Object> found = new ArrayList<>();
        // Separate streams and descriptors are opened for the type and orientation calls since
        // each read consumes its source; FileInputStream does not support mark, so any rewinding
        // is up to the utils.
        try (InputStream in = new FileInputStream(file); InputStream in2 = new FileInputStream(file);
             ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             ParcelFileDescriptor fd2 = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            found.add(ImageHeaderParserUtils.getType(parsers, buffer));
            found.add(ImageHeaderParserUtils.getType(parsers, in, pool));
            if (withFd) found.add(ImageHeaderParserUtils.getType(parsers, new ParcelFileDescriptorRewinder(fd), pool));
            found.add(ImageHeaderParserUtils.getOrientation(parsers, buffer, pool));
            found.add(ImageHeaderParserUtils.getOrientation(parsers, in2, pool));
            if (withFd) found.add(ImageHeaderParserUtils.getOrientation(parsers, new ParcelFileDescriptorRewinder(fd2), pool));
        }
        return found;
    }

    @Test
    public void readsTypeAndOrientation() throws IOException {
        // A PNG from the ARGB bitmap reads as PNG_A, with -1 for the missing orientation, from all
        // three sources.
        assertEquals(List.of(PNG_A, PNG_A, PNG_A, -1, -1, -1), read(List.of(glide), image(Bitmap.CompressFormat.PNG, null), true));
        assertEquals(List.of(JPEG, JPEG, JPEG, -1, -1, -1), read(List.of(glide), image(Bitmap.CompressFormat.JPEG, null), true));
        File rotated = image(Bitmap.CompressFormat.JPEG, "6");
        assertEquals(List.of(JPEG, JPEG, JPEG, 6, 6, 6), read(List.of(glide), rotated, true));
        // Orientation tag 6 is read by both parsers, but only the default one names the type.
        assertEquals(List.of(UNKNOWN, UNKNOWN, UNKNOWN, 6, 6, 6), read(List.of(exif), rotated, true));
    }

    @Test
    public void firstParserThatTellsWinsAndEachStartsAtTheTop() throws IOException {
        File rotated = image(Bitmap.CompressFormat.JPEG, "3");
        // no descriptor: Robolectric's Os.lseek does not move the offset, so it can't be rewound
        assertEquals(List.of(JPEG, JPEG, 3, 3), read(List.of(givesUp, glide), rotated, false));
        givenUp = 0;
        assertEquals(List.of(JPEG, JPEG, JPEG, 3, 3, 3), read(List.of(glide, givesUp), rotated, true));
        // The default parser answers first, so givesUp is never called.
        assertEquals(0, givenUp);
    }

    @Test
    public void nothingToReadGivesUnknown() throws IOException {
        // An empty parser list gives UNKNOWN and -1 from every source.
        assertEquals(List.of(UNKNOWN, UNKNOWN, UNKNOWN, -1, -1, -1), read(List.of(), image(Bitmap.CompressFormat.PNG, null), true));
        // Null inputs give the same UNKNOWN and -1 as an empty list.
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(List.of(glide), (InputStream) null, pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(List.of(glide), null));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(List.of(glide), (InputStream) null, pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(List.of(glide), (ByteBuffer) null, pool));
    }
}
