/*
 * Collects unrelated static helpers and two interface implementations. The precondition checks
 * throw IllegalArgumentException or IndexOutOfBoundsException with messages built by FormatUtils.
 * readApkSigningBlock walks back from the ZIP end record to the APK Signing Block.
 * parseSigningBlockEntries reads that same block layout, a leading size, then entries, then a
 * 24-byte footer, into an ID-to-slice map. The two response parsers turn JSON into GeoFence
 * objects and share the static lastTimestamp, through nextUniqueTimestamp, for fence ids; the
 * district parser thins long rings with simplifyPolyline. The instance also supplies a slide-in
 * animator and a TreeSet factory.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.loc.a_2;

import java.io.DataInput;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SortedSetConstructor implements ObjectConstructor, AnimationProvider {

    public static String digestAlgorithm = "MD5";
    public static boolean enabled = true;
    public static long lastTimestamp = 0;
    public static boolean initialized = false;
    public static String serverHost = "msv6.wosms.cn";
    /**
     * Eight-byte signature that hasMagic compares an array against, byte by byte.
     */
    public static final byte[] magic = {108, 116, 108, 111, 118, 101, 122, 104};
    /**
     * Lowercase hex digits indexed by nibble value; toHex reads from this table.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f',};
    /**
     * Checks 0 <= index < size and returns index unchanged. A negative index is reported first,
     * even if size is also negative; otherwise a negative size throws IllegalArgumentException
     * instead of the bounds message. Example: index 3 with size 3 fails with the
     * must-be-less-than-size message.
     */
    @CanIgnoreReturnValue
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = FormatUtils.formatMessage("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException(MessageUtils.concat("negative size: ", size));
            } else {
                message = FormatUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    // Locates the APK Signing Block that sits right before the ZIP Central Directory.
    public static ApkSigningBlock readApkSigningBlock(FileChannel fileChannel) throws IOException, ApkSignatureException {
        long fileSize = fileChannel.size();
        // The EOCD record needs 22 bytes even with an empty comment.
        if (fileSize < 22) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // eocdOffset is where the record starts when the comment is empty; the 16-bit comment
        // length caps how far back it can start at 65535 bytes, or at the file start if that is
        // nearer.
        long eocdOffset = fileSize - 22;
        long maxCommentLength = (long) Math.min(eocdOffset, 65535);
        long byIndex = 0;
        // Scans backwards one byte at a time, with byIndex as the candidate comment length.
        // Example: a 1000-byte file whose record carries a 10-byte comment is found at byIndex 10,
        // position 968.
        while (true) {
            if (byIndex > maxCommentLength) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            long eocdPosition = eocdOffset - byIndex;
            int size = 4;
            ByteBuffer allocate = ByteBuffer.allocate(4);
            long eocdPosition2 = eocdPosition;
            fileChannel.position(eocdPosition2);
            fileChannel.read(allocate);
            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
            allocate.order(byteOrder);
            // The first four bytes must equal the EOCD signature, read little-endian like every
            // ZIP field here.
            if (allocate.getInt(0) == 101010256) {
                ByteBuffer allocate2 = ByteBuffer.allocate(2);
                fileChannel.position(eocdPosition2 + 20);
                fileChannel.read(allocate2);
                allocate2.order(byteOrder);
                short comment = allocate2.getShort(0);
                // The comment length stored at record offset 20 must equal byIndex, meaning the
                // comment runs exactly to end of file; a signature match inside comment data fails
                // this test and the scan continues.
                if (comment == byIndex) {
                    ByteBuffer allocate3 = ByteBuffer.allocate(4);
                    allocate3.order(byteOrder);
                    // The central directory offset sits at record offset 16, that is fileSize -
                    // comment - 6; in the example, 1000 - 10 - 6 = 984 = 968 + 16.
                    fileChannel.position((fileChannel.size() - ((long) comment)) - 6);
                    fileChannel.read(allocate3);
                    long offset = (long) allocate3.getInt(0);
                    if (offset < 0) {
                        fileChannel.read(allocate3);
                        byte[] bArr = new byte[8];
                        while (true) {
                            if (size >= 8) {
                                break;
                            }
                            bArr[size] = allocate3.get(7 - size);
                            size++;
                        }
                        offset = ByteBuffer.wrap(bArr).getLong();
                    }
                    // The signing block must fit before the central directory and needs at least
                    // 32 bytes: an 8-byte leading size plus the 24-byte footer.
                    if (offset < 32) {
                        throw new ApkSignatureException(StringUtils2.concat("APK too small for APK Signing Block. ZIP Central Directory offset: ", offset));
                    }
                    long j2 = offset;
                    // The footer occupies the 24 bytes just before the central directory: an
                    // 8-byte block size followed by two 8-byte magic values.
                    fileChannel.position(j2 - 24);
                    ByteBuffer allocate4 = ByteBuffer.allocate(24);
                    fileChannel.read(allocate4);
                    ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
                    allocate4.order(byteOrder2);
                    // Both 8-byte values must match the expected constants, otherwise there is no
                    // signing block before the directory.
                    if (allocate4.getLong(8) == 2334950737559900225L && allocate4.getLong(16) == 3617552046287187010L) {
                        long j3 = allocate4.getLong(0);
                        // The footer size counts everything but the leading 8-byte size field, so
                        // it is at least the 24-byte footer; the upper bound keeps 8 + size within
                        // an int buffer length.
                        if (j3 < ((long) allocate4.capacity()) || j3 > 2147483639) {
                            throw new ApkSignatureException(StringUtils2.concat("APK Signing Block size out of range: ", j3));
                        }
                        // The total block length includes the leading size field. Example: footer
                        // size 1000 and directory offset 5000 give a 1008-byte block starting at
                        // 3992.
                        int i = (int) (8 + j3);
                        long j4 = j2 - ((long) i);
                        if (j4 < 0) {
                            throw new ApkSignatureException(StringUtils2.concat("APK Signing Block offset out of range: ", j4));
                        }
                        fileChannel.position(j4);
                        ByteBuffer allocate5 = ByteBuffer.allocate(i);
                        fileChannel.read(allocate5);
                        allocate5.order(byteOrder2);
                        long j5 = allocate5.getLong(0);
                        // The leading size must equal the footer size; on success the whole
                        // little-endian block buffer is returned with its file offset.
                        if (j5 == j3) {
                            return new ApkSigningBlock<>(allocate5, (long) (j4));
                        }
                        throw new ApkSignatureException(MessageUtils.builderWithLong("APK Signing Block sizes in header and footer do not match: ", j5, " vs ").append(j3).toString());
                    }
                    throw new ApkSignatureException("No APK Signing Block before ZIP Central Directory");
                }
            }
            byIndex++;
        }
    }

    /**
     * Checks 0 <= start <= end <= size. The message names a bad start first, then a bad end, and
     * only when both lie in [0, size] reports end < start; for example start 2, end 1, size 5
     * gives the end-less-than-start message. badPositionIndex throws for a negative size.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = badPositionIndex(start, size, "start index");
            } else {
                message = (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : FormatUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Parses a POI search response into type 2 GeoFences appended to fenceList, taking custom id,
     * action, radius, expiration and activation setting from bundle. Returns the response infocode
     * (0 if absent). Any Throwable during parsing returns 5, and fences added before the failure
     * stay in the list.
     */
    public static int parsePoiResponse(String res, List fenceList, Bundle bundle) {
        try {
            JSONObject mainObj = new JSONObject(res);
            int status = mainObj.optInt("status", 0);
            int infocode = mainObj.optInt("infocode", 0);
            if (status == 1) {
                JSONArray poisArray = mainObj.optJSONArray("pois");
                if (poisArray != null) {
                    for (int i = 0; i < poisArray.length(); i++) {
                        GeoFence GeoFence = new GeoFence();
                        PoiItem PoiItem = new PoiItem();
                        JSONObject singlePoiObj = poisArray.getJSONObject(i);

                        String poiId = singlePoiObj.optString("id");
                        PoiItem.poiId = poiId;

                        String name = singlePoiObj.optString("name");
                        PoiItem.poiName = name;

                        String type = singlePoiObj.optString("type");
                        PoiItem.poiType = type;

                        String typecode = singlePoiObj.optString("typecode");
                        PoiItem.typeCode = typecode;

                        String address = singlePoiObj.optString("address");
                        PoiItem.address = address;

                        // location is "longitude,latitude"; the point becomes both the fence
                        // centre and a point list holding a single one-point ring. A value that
                        // does not split into two numbers throws, ending the parse with result 5.
                        String location = singlePoiObj.optString("location");
                        if (location != null) {
                            String[] split = location.split(",");
                            PoiItem.longitude = Double.parseDouble(split[0]);
                            PoiItem.latitude = Double.parseDouble(split[1]);

                            List tempList = new ArrayList<List<LatLng>>();
                            List<LatLng> LatLngList = new ArrayList<LatLng>();
                            LatLng Latlng = new LatLng(PoiItem.latitude, PoiItem.longitude);
                            LatLngList.add(Latlng);
                            tempList.add(LatLngList);
                            GeoFence.pointList = tempList;
                            GeoFence.center = Latlng;
                        }

                        String tel = singlePoiObj.optString("tel");
                        PoiItem.tel = tel;

                        String pname = singlePoiObj.optString("pname");
                        PoiItem.province = pname;

                        String cityname = singlePoiObj.optString("cityname");
                        PoiItem.city = cityname;

                        String adname = singlePoiObj.optString("adname");
                        PoiItem.adname = adname;

                        GeoFence.poiItem = PoiItem;
                        // nextUniqueTimestamp gives each fence a distinct, increasing id even when
                        // several are built in the same millisecond.
                        GeoFence.fenceId = "" + nextUniqueTimestamp();
                        GeoFence.customId = bundle.getString("customId");
                        GeoFence.pendingIntentAction = bundle.getString("pendingIntentAction");
                        GeoFence.type = 2;
                        GeoFence.radius = bundle.getFloat("fenceRadius");
                        GeoFence.setExpiration(bundle.getLong("expiration"));
                        // A missing activatesAction defaults to 1.
                        GeoFence.activatesAction = bundle.getInt("activatesAction", 1);
                        fenceList.add(GeoFence);
                    }
                }
            }
            // A status other than 1 still returns infocode, with nothing added.
            return infocode;
        } catch (Throwable e) {
            return 5;
        }
    }

    /**
     * Splits a whole signing block buffer into a map from 4-byte entry ID to a slice of that
     * entry's value. Entries lie between offset 8, after the leading size field, and capacity -
     * 24, where the footer starts, so a buffer under 32 bytes is rejected. The buffer must be
     * little-endian.
     */
    public static Map parseSigningBlockEntries(ByteBuffer byteBuffer) throws ApkSignatureException {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        int position = byteBuffer.capacity() - 24;
        if (position < 8) {
            throw new IllegalArgumentException("end < start: " + position + " < 8");
        }
        int capacity = byteBuffer.capacity();
        if (position > byteBuffer.capacity()) {
            throw new IllegalArgumentException("end > capacity: " + position + " > " + capacity);
        }
        // The caller's position and limit are saved and restored in finally, so the buffer looks
        // untouched after slicing, even if slicing throws.
        int limit = byteBuffer.limit();
        int position2 = byteBuffer.position();
        ByteBuffer slice;
        try {
            ((Buffer) byteBuffer).position(0);
            ((Buffer) byteBuffer).limit(position);
            ((Buffer) byteBuffer).position(8);
            // slice shares content with byteBuffer, so the map values view the same bytes.
            slice = byteBuffer.slice();
            slice.order(byteBuffer.order());
        } finally {
            ((Buffer) byteBuffer).position(0);
            ((Buffer) byteBuffer).limit(limit);
            ((Buffer) byteBuffer).position(position2);
        }
        Map linkedHashMap = new LinkedHashMap();
        int i = 0;
        // Each entry is an 8-byte length, then a 4-byte ID, then length - 4 value bytes. Example:
        // a length of 12 yields an 8-byte value, and the next entry starts 12 bytes after the
        // length field.
        while (slice.hasRemaining()) {
            i++;
            if (slice.remaining() < 8) {
                throw new ApkSignatureException(MessageUtils.concat("Insufficient data to read size of APK Signing Block entry #", i));
            }
            long j = slice.getLong();
            // The length must cover the 4-byte ID and fit in an int; the check after this one
            // requires it to fit in the bytes left.
            if (j < 4 || j > 2147483647L) {
                throw new ApkSignatureException("APK Signing Block entry #" + i + " size out of range: " + j);
            }
            int i2 = (int) j;
            // position3 marks the next entry and is computed before the ID read moves the
            // position.
            int position3 = slice.position() + i2;
            if (i2 > slice.remaining()) {
                throw new ApkSignatureException(MessageUtils.builderWithInts("APK Signing Block entry #", i, " size out of range: ", i2, ", available: ").append(slice.remaining()).toString());
            }
            Integer valueOf = slice.getInt();
            int i3 = i2 - 4;
            if (i3 < 0) {
                throw new IllegalArgumentException(MessageUtils.concat("size: ", i3));
            }
            // The limit is narrowed to the value end so slice() covers only this value, then
            // restored in finally for the remaining entries.
            int limit2 = slice.limit();
            int position4 = slice.position();
            int i4 = i3 + position4;
            if (i4 < position4 || i4 > limit2) {
                throw new BufferUnderflowException();
            }
            ((Buffer) slice).limit(i4);
            ByteBuffer slice2;
            try {
                slice2 = slice.slice();
                slice2.order(slice.order());
                ((Buffer) slice).position(i4);
            } finally {
                ((Buffer) slice).limit(limit2);
            }
            // LinkedHashMap keeps entry order; a repeated ID replaces the earlier value but keeps
            // its original place.
            linkedHashMap.put(valueOf, slice2);
            ((Buffer) slice).position(position3);
        }
        return linkedHashMap;
    }

    /**
     * Returns a strictly increasing value based on elapsedRealtime, shared through the static
     * lastTimestamp; synchronized so concurrent callers of this method never get the same value.
     * Example: two calls in millisecond 5000 return 5000 and 5001.
     */
    public static synchronized long nextUniqueTimestamp() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long max = lastTimestamp;
        if (elapsedRealtime > max) {
            lastTimestamp = elapsedRealtime;
        } else {
            // When the clock has not advanced past the last value, the previous value plus one
            // keeps the sequence increasing.
            lastTimestamp = 1 + max;
        }
        return lastTimestamp;
    }

    /**
     * Each byte becomes two lowercase hex characters, high nibble first; an empty array gives an
     * empty string. Example: bytes {0x0A, -1} give "0aff".
     */
    public static String toHex(byte[] bArr) {
        Objects.requireNonNull(bArr, "bytes is null");
        int length = bArr.length;
        int i = 0;
        if (0 + length <= bArr.length) {
            char[] cArr = new char[(length * 2)];
            int i2 = 0;
            while (i < length) {
                // Masking with 255 turns the signed byte into 0..255 so the shift and mask index
                // HEX_DIGITS correctly; -1 becomes 255, giving "ff".
                int i3 = bArr[i + 0] & 255;
                int i4 = i2 + 1;
                char[] cArr2 = HEX_DIGITS;
                cArr[i2] = cArr2[i3 >> 4];
                i2 = i4 + 1;
                cArr[i4] = cArr2[i3 & 15];
                i++;
            }
            return new String(cArr, 0, cArr.length);
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Builds the message for an index outside [0, size]. A negative index is reported even when
     * size is negative; otherwise a negative size throws IllegalArgumentException.
     */
    public static String badPositionIndex(int index, int size, @NullableDecl String desc) {
        if (index < 0) {
            return FormatUtils.formatMessage("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return FormatUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        throw new IllegalArgumentException(MessageUtils.concat("negative size: ", size));
    }

    // Douglas-Peucker simplification: keeps the point farthest from the first-last segment
    // while that distance reaches 100.
    public List simplifyPolyline(List list) {
        // A null list returns null, and a list of up to two points is returned as the same
        // instance.
        if (list == null) {
            return null;
        }
        if (list.size() <= 2) {
            return list;
        }
        List arrayList = new ArrayList();
        int i = 0;
        LatLng latLng = (LatLng) list.get(0);
        LatLng latLng2 = (LatLng) list.get(list.size() - 1);
        double d = 0.0d;

        // Only interior points are measured; d tracks the greatest distance and i its index.
        for (int i2 = 1; i2 < list.size() - 1; i2++) {
            LatLng latLng3 = (LatLng) list.get(i2);
            double longitude3 = latLng3.longitude;
            double longitude = latLng.longitude;
            double latitude4 = latLng3.latitude;
            double latitude = latLng.latitude;
            double longitude2 = latLng2.longitude;
            double lngDelta = longitude2 - longitude;
            double latitude2 = latLng2.latitude;
            double latDelta = latitude2 - latitude;

            // position of the point's projection along the first-last segment
            double d3 = ((latitude4 - latitude) * latDelta + (longitude3 - longitude) * lngDelta)
                    / (latDelta * latDelta + lngDelta * lngDelta);
            // The nearest segment point starts as the first endpoint and stays there when the
            // projection falls before the segment or the endpoints coincide.
            double d5 = longitude;
            double d6 = latitude;

            // Coinciding endpoints make the denominator zero and d3 NaN; NaN passes the first
            // test, so the equality check is what keeps the first endpoint. A projection past 1
            // uses the last endpoint, and one between 0 and 1 interpolates along the segment.
            if (!(d3 < 0.0d) && !(longitude == longitude2 && latitude == latitude2)) {
                if (d3 > 1.0d) {
                    d5 = longitude2;
                    d6 = latitude2;
                } else {
                    d5 = lngDelta * d3 + d5;
                    d6 = d3 * latDelta + d6;
                }
            }
            // Both the point and its nearest segment point are clamped to longitude [-180, 180]
            // and latitude [-90, 90] before GeoMath.distance.
            if (longitude3 > 180.0d) {
                longitude3 = 180.0d;
            }
            double d8 = longitude3 < -180.0d ? -180.0d : longitude3;
            double d9 = latitude4 > 90.0d ? 90.0d : latitude4;
            double d10 = d9 < -90.0d ? -90.0d : d9;
            if (d5 > 180.0d) {
                d5 = 180.0d;
            }
            double d11 = d5 < -180.0d ? -180.0d : d5;
            double d12 = d6 > 90.0d ? 90.0d : d6;
            double d13 = d12 < -90.0d ? -90.0d : d12;
            // GeoMath.distance receives latitude and longitude of the point, then latitude and
            // longitude of the nearest segment point.
            double[] dArr = new double[4];
            dArr[0] = d10;
            dArr[1] = d8;
            dArr[2] = d13;
            dArr[3] = d11;
            double distance = GeoMath.distance(dArr);
            if (distance > d) {
                d = distance;
                i = i2;
            }
        }
        // With no interior point at least 100 away, only the two endpoints survive.
        if (d < 100.0f) {
            arrayList.add(latLng);
            arrayList.add(latLng2);
        } else {
            // Both halves include the split point i, so the left result ends with the same point
            // the right result starts with, and one copy is removed before joining. Example: five
            // points split at index 2 recurse on points 0-2 and 2-4.
            List simplifyPolyline = simplifyPolyline(list.subList(0, i + 1));
            List simplifyPolyline2 = simplifyPolyline(list.subList(i, list.size()));
            arrayList.addAll(simplifyPolyline);
            arrayList.remove(arrayList.size() - 1);
            arrayList.addAll(simplifyPolyline2);
        }
        return arrayList;
    }

    /**
     * Parses a district search response into type 3 GeoFences appended to districtList. Bundle
     * values are read once, before the status check, and shared by every fence. Returns infocode,
     * or 5 on any Throwable, for example a missing center field, which getString rejects; fences
     * added earlier stay in the list.
     */
    public int parseDistrictResponse(String res,List districtList,Bundle bundle) {

        try {
            JSONObject mainObj = new JSONObject(res);
            int status = mainObj.optInt("status",0);
            int infocode =mainObj.optInt("infocode",0);
            String customId = bundle.getString("customId");
            String action = bundle.getString("pendingIntentAction");
            float radius = bundle.getFloat("fenceRadius");
            long expiration = bundle.getLong("expiration");
            int activatesAction = bundle.getInt("activatesAction",1);

            if(status == 1) {
                JSONArray districtsArray = mainObj.optJSONArray("districts");
                if (districtsArray != null) {
                    for (int i = 0; i < districtsArray.length(); i++) {
                        List<DistrictItem> DistrictItemList = new ArrayList<DistrictItem>();
                        List<List<LatLng>> LatLngList = new ArrayList<List<LatLng>>();

                        GeoFence GeoFence = new GeoFence();

                        JSONObject singleDisObj = districtsArray.getJSONObject(i);

                        String citycode = singleDisObj.optString("citycode");
                        String adcode = singleDisObj.optString("adcode");
                        String name = singleDisObj.optString("name");
                        LatLng LatLng = null;

                        // center is "longitude,latitude"; latitude is clamped to [-90, 90] and
                        // longitude to [-180, 180].
                        String mcenter = singleDisObj.getString("center");
                        LatLng = new LatLng();
                        if (mcenter != null) {
                            String[] split = mcenter.split(",");
                            double latitude = Double.parseDouble(split[1]);
                            if (latitude > 90) {
                                latitude = 90;
                            }
                            if (latitude < -90) {
                                latitude = -90;
                            }
                            LatLng.latitude = latitude;

                            double longitude = Double.parseDouble(split[0]);
                            if (longitude > 180) {
                                longitude = 180;
                            }
                            if (longitude < -180) {
                                longitude = -180;
                            }
                            LatLng.longitude = longitude;

                            GeoFence.center = LatLng;
                        }

                        GeoFence.customId = customId;
                        GeoFence.pendingIntentAction = action;
                        GeoFence.type = 3;
                        GeoFence.radius = radius;
                        GeoFence.setExpiration(expiration);
                        GeoFence.activatesAction = activatesAction;
                        GeoFence.fenceId = "" + nextUniqueTimestamp();

                        String text = singleDisObj.optString("polyline");
                        if (text != null) {
                            // The polyline field holds rings separated by '|', each a
                            // ';'-separated list of "longitude,latitude" pairs; every ring becomes
                            // its own DistrictItem carrying the district's codes and name.
                            String[] polylines = text.split("\\|");
                            int length = polylines.length;

                            float maxRadius = Float.MIN_VALUE;
                            float minRadius = Float.MAX_VALUE;

                            for (int k = 0; k < length; ++k) {
                                String polyline = polylines[k];
                                DistrictItem district = new DistrictItem();
                                List<LatLng> polyData = new ArrayList<LatLng>();
                                district.citycode = citycode;
                                district.adcode = adcode;
                                district.name = name;

                                String[] polylineArray = polyline.split(";");
                                for (int col = 0; col < polylineArray.length; col++) {
                                    String[] platlng = polylineArray[col].split(",");
                                    // Pairs without a comma are skipped rather than failing the
                                    // parse.
                                    if (platlng.length > 1) {
                                        double lat = Double.parseDouble(platlng[1]);
                                        double lng = Double.parseDouble(platlng[0]);
                                        polyData.add(new LatLng(lat, lng));
                                    }
                                }

                                // Rings of more than 100 points are thinned with simplifyPolyline
                                // before being stored.
                                if (polyData.size() > 100.0f) {
                                    polyData = simplifyPolyline(polyData);
                                }
                                LatLngList.add(polyData);
                                district.polyline = polyData;
                                DistrictItemList.add(district);
                                // maxDistance keeps the largest a_2.ael9 result across rings, and
                                // minDistance the smallest a_2.UHHib74H3 result, both taken from
                                // the centre and each ring.
                                maxRadius = Math.max(maxRadius, a_2.ael9(LatLng, polyData));
                                minRadius = Math.min(minRadius, a_2.UHHib74H3(LatLng, polyData));
                            }

                            GeoFence.maxDistance = maxRadius;
                            GeoFence.minDistance = minRadius;

                            GeoFence.districtItemList = DistrictItemList;
                            GeoFence.pointList = LatLngList;
                            // A fence is added only after all of its rings are parsed.
                            districtList.add(GeoFence);
                        }
                    }
                }
            }
            return infocode;
        }catch (Throwable e){
            return 5;
        }
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Slides the view in from the right: translationX starts at the root view's width and
        // eases to 0 over 400 ms with a decelerate factor of 1.8.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX",new float[]{(float) view.getRootView().getWidth(),0.0f});
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new DecelerateInterpolator(1.8f));
        return new Animator[]{objectAnimator};
    }

    /**
     * Throws IllegalArgumentException without a message when expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns reference unchanged when it is non-null; otherwise throws NullPointerException whose
     * message is String.valueOf(errorMessage), so a null message becomes "null".
     */
    @NonNullDecl
    @CanIgnoreReturnValue
    public static Object checkNotNull(@NonNullDecl Object reference, @NullableDecl Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Same check as checkArgument, but with String.valueOf(errorMessage) as the message.
     */
    public static void checkArgumentWithMessage(boolean expression, @NullableDecl Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Position-index check that accepts size itself, so valid values are 0..size; for example
     * index 3 with size 3 passes here, unlike checkElementIndex.
     */
    @CanIgnoreReturnValue
    public static int checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
        return index;
    }

    /**
     * True only for an array of exactly eight bytes equal to magic at every position; any other
     * length gives false.
     */
    public static boolean hasMagic(byte[] bArr) {
        if (bArr.length != 8) {
            return false;
        }
        for (int i = 0; i < 8; i++) {
            if (bArr[i] != magic[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads exactly two bytes and decodes them low byte first; readFully throws if the input ends
     * early. Example: bytes 0x34, 0x12 give 0x1234.
     */
    public static short readLittleEndianShort(DataInput dataInput) throws IOException {
        byte[] bArr = new byte[2];
        dataInput.readFully(bArr);
        return ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * Returns a new TreeSet with natural ordering, so the elements added must be mutually
     * Comparable.
     */
    @Override
    public Object newTreeSet() {
        return new TreeSet();
    }

}
