/*
 * Tests the app's SQLite layer and a set of static helpers with plain JUnit. Each database test
 * builds a fresh DatabaseHandler on the test application context and inserts rows. It then checks
 * the queries, updates and deletes against the ids those inserts returned. The third test calls
 * the helpers directly: scheduler access, routing of errors to the thread's uncaught-exception
 * handler, checked arithmetic, decoding of time-zone data from streams, and two HTTP request
 * helpers. The two stream builders feed hand-made bytes to those decoders.
 */
package com.brimevel.habittrackerapp;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.brimevel.habittrackerapp.model.Time_date;
import com.brimevel.habittrackerapp.model.Timer;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DataTest extends HostTest {

    /**
     * Turns each alarm into a "title@date" string so a whole query result, order included, can be
     * checked with one assertEquals. Alarms with the same title stay distinct by their date.
     */
    static List<String> titles(List<Alarm> alarms) {
        List<String> titles = new ArrayList<>();
        for (Alarm alarm : alarms) {
            titles.add(alarm.getTitle() + "@" + alarm.getDate());
        }
        return titles;
    }

    // Alarm calls, with the queries by date, by title and date and by week range.
    @Test
    public void alarmRowsAreAddedQueriedUpdatedAndDeleted() {
        DatabaseHandler db = new DatabaseHandler(app);
        // The returned ids are kept because getAlarm, updateAlarm, updateIsActive,
        // updateOccurrence and deleteAlarm all address rows by them.
        int water = db.addAlarm(alarm("Drink Water", "2026/01/05", 8, 1, "2000"));
        int book = db.addAlarm(alarm("Read Book", "2026/01/07", 20, 2, "30"));
        db.addAlarm(alarm("Drink Water", "2026/01/12", 9, 1, "1500"));
        // This row is inserted last but dated earliest. The expected list below puts "2025/12/31"
        // first, so getAllAlarm's order follows the date strings, not insertion order.
        db.addAlarm(alarm("Drink Water", "2025/12/31", 9, 1, "1000"));

        assertEquals(Arrays.asList("Drink Water@2025/12/31", "Drink Water@2026/01/05", "Read Book@2026/01/07",
                "Drink Water@2026/01/12"), titles(db.getAllAlarm()));
        // The date must match exactly, and a date with no alarm, 2026/01/06, gives an empty list
        // rather than null.
        assertEquals(Arrays.asList("Read Book@2026/01/07"), titles(db.getAllAlarmStat("2026/01/07")));
        assertTrue(db.getAllAlarmStat("2026/01/06").isEmpty());
        assertEquals(Arrays.asList("Drink Water@2026/01/05"), titles(db.getAllAlarmTitleDate("2026/01/05", "Drink Water")));
        // Title matching is case-sensitive, so lowercase "drink water" finds nothing.
        assertTrue(db.getAllAlarmTitleDate("2026/01/05", "drink water").isEmpty());
        // Both end dates of the range are included (05 and 12). The 2025/12/31 row with the same
        // title falls outside the range and is left out.
        assertEquals(Arrays.asList("Drink Water@2026/01/05", "Drink Water@2026/01/12"),
                titles(db.getAllAlarmWeekly("Drink Water", "2026/01/05", "2026/01/12")));

        Alarm got = db.getAlarm(book);
        assertEquals(book, got.getID());
        // The fourth alarm() argument, 20, comes back as the hour string from getMtTime. The fifth
        // comes back as the pattern duration.
        assertEquals("20", got.getMtTime());
        assertEquals(2, got.getPatternDuration());
        // updateAlarm returns the number of rows it changed, here 1 for an existing id.
        assertEquals(1, db.updateAlarm(book, alarm("Read Book", "2026/01/08", 21, 3, "45")));
        assertEquals("45", db.getAlarm(book).getmGoal());
        // An id with no row, 999, changes nothing and returns 0 instead of failing.
        assertEquals(0, db.updateAlarm(999, alarm("Read Book", "2026/01/08", 21, 3, "45")));
        db.updateIsActive(water, 0);
        db.updateOccurrence(water, 4);
        assertEquals(0, db.getAlarm(water).getAlarmIsActive());
        assertEquals(4, db.getAlarm(water).getEndAfterOccurrences());
        // After the delete, getAlarm returns null rather than throwing, and three of the four rows
        // remain.
        db.deleteAlarm(water);
        assertNull(db.getAlarm(water));
        assertEquals(3, db.getAllAlarm().size());
    }

    // Detail, stats, timer, sub-id and user rows.
    @Test
    public void progressAndUserRowsAreStoredPerAlarm() {
        DatabaseHandler db = new DatabaseHandler(app);
        // The first constructor argument is the alarm id: two rows go to alarm 1 and one to alarm
        // 2, as getAllDAlarm(1) returning two confirms.
        db.addDetailAlarm(new Time_date(1, "2026/01/05", "09:00 AM", 2000, 1750, 87, "250"));
        db.addDetailAlarm(new Time_date(1, "2026/01/05", "10:00 AM", 2000, 1250, 62, "500"));
        db.addDetailAlarm(new Time_date(2, "2026/01/05", "10:00 AM", 30, 20, 66, "10"));
        assertEquals(2, db.getAllDAlarm(1).size());
        // getDetail(1) gives 1250, the value from the second row for alarm 1, so it returns that
        // alarm's latest row. getDetail(3) is null because no row belongs to alarm 3, even though
        // three rows exist.
        assertEquals(1250, db.getDetail(1).getRemain());
        assertNull(db.getDetail(3));

        db.addStatsAlarm(new Time_date(1, "Drink Water", "2026/01/05", 13));
        // The update is addressed by the alarm id and reports one changed row; the percent moves
        // from 13 to 38.
        assertEquals(1, db.updateSAlarm(1, 38, "Drink Water"));
        assertEquals(38, db.getSDetail(1).getPercent());
        assertEquals(1, db.getAllStatusAlarm().size());

        // addTimerAlarm returns the new row id that updateTimerAlarm needs. The list is then read
        // back by the alarm id 5 passed to the constructor.
        int timer = db.addTimerAlarm(new Timer(5, "Exercise", "1", "15", "00:01:15:000"));
        assertEquals(1, db.updateTimerAlarm(timer, 20, "2"));
        Timer stored = db.getAllTimerAlarm(5).get(0);
        assertEquals("20", stored.getmSecond());
        assertEquals("2", stored.getmMinute());

        db.addSubIdAlarm(7, 3);
        db.addSubIdAlarm(8, 3);
        // Both values stored under key 3 come back in insertion order.
        assertEquals(Arrays.asList(7, 8), db.getSubIdAlarm(3));

        db.insertUserDetails("Ana", "Lisbon", "Designer");
        db.insertUserDetails("Bea", "Porto", "Writer");
        // User rows come back as maps keyed by column name, such as "location" and "designation".
        // Ids follow insertion order from 1, so id 2 is the second user.
        List<HashMap<String, String>> users = db.GetUsers();
        assertEquals(2, users.size());
        assertEquals("Porto", db.GetUserByUserId(2).get(0).get("location"));
        assertEquals(1, db.UpdateUserDetails("Braga", "Editor", 2));
        assertEquals("Editor", db.GetUserByUserId(2).get(0).get("designation"));
        // After deleting user 1, one row remains, and looking up id 1 gives an empty list, not
        // null.
        db.DeleteUser(1);
        assertEquals(1, db.GetUsers().size());
        assertTrue(db.GetUserByUserId(1).isEmpty());
    }

    /**
     * Narrows each int to a byte so tests can write unsigned values like 0xC0 without casts.
     * Values above 255 would wrap.
     */
    static DataInputStream bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    /**
     * Writes an 'F' tag, then the key via writeUTF (modified UTF-8 after a two-byte length), then
     * the same offset byte twice.
     */
    static DataInputStream fixedZone(String key, int offsetByte) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.writeByte('F');
        data.writeUTF(key);
        data.writeByte(offsetByte);
        data.writeByte(offsetByte);
        return new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
    }

    // The library fragments compiled into the app.
    @Test
    public void libraryFragmentsDecodeCheckAndRouteAsSpecified() throws Exception {
        // Both shared schedulers must already exist when first read.
        assertNotNull(e.c.z.Schedulers.COMPUTATION);
        assertNotNull(e.c.z.Schedulers.IO);
        try {
            // A Callable that yields null must be refused with a NullPointerException carrying
            // exactly this message.
            e.c.y.Helpers.callRequireNonNull(() -> null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Scheduler Callable result can't be null", expected.getMessage());
        }

        List<Throwable> routed = new ArrayList<>();
        // The thread's handler is swapped for one that records what onError delivers. The finally
        // block restores the old handler so a failed assertion cannot leave the recorder installed
        // for later tests.
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> routed.add(error));
        try {
            IllegalStateException state = new IllegalStateException("state");
            // Three routes are checked. The IllegalStateException arrives as the same object. The
            // IOException arrives wrapped in UndeliverableException with itself as the cause. A
            // null argument becomes a NullPointerException.
            e.c.y.Helpers.onError(state);
            e.c.y.Helpers.onError(new IOException("io"));
            e.c.y.Helpers.onError(null);
            assertSame(state, routed.get(0));
            assertTrue(routed.get(1) instanceof io.reactivex.exceptions.UndeliverableException);
            assertTrue(routed.get(1).getCause() instanceof IOException);
            assertTrue(routed.get(2) instanceof NullPointerException);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }

        // Values within int range pass through. Integer.MAX_VALUE + 1 must throw
        // ArithmeticException; the long literal 1L stops the sum wrapping before the call.
        assertEquals(7, e.c.y.Helpers.safeToInt(7L));
        try {
            e.c.y.Helpers.safeToInt(Integer.MAX_VALUE + 1L);
            fail();
        } catch (ArithmeticException expected) {
        }
        assertEquals(5L, e.c.y.Helpers.safeAdd(2L, 3L));
        try {
            // Overflow past Long.MAX_VALUE must throw rather than wrap to a negative value.
            e.c.y.Helpers.safeAdd(Long.MAX_VALUE, 1L);
            fail();
        } catch (ArithmeticException expected) {
        }

        // The four inputs are one, one, four and nine bytes long, and each must decode to exactly
        // the millisecond value stated, down to 1234 from the last.
        assertEquals(3_600_000L, e.c.y.Helpers.readMillis(bytes(0x02)));
        assertEquals(-1_800_000L, e.c.y.Helpers.readMillis(bytes(0x3F)));
        assertEquals(90 * 60_000L, e.c.y.Helpers.readMillis(bytes(0x40, 0, 0, 90)));
        assertEquals(1234L, e.c.y.Helpers.readMillis(bytes(0xC0, 0, 0, 0, 0, 0, 0, 0x04, 0xD2)));
        // assertSame requires the identical object, not merely an equal zone, for the "UTC" key
        // with zero offsets.
        assertSame(k.a.a.g_2.a, e.c.y.Helpers.readFrom(fixedZone("UTC", 0), "UTC"));
        // For a key other than UTC, the offset byte 0x36 must give a fixed zone at -18,000,000 ms,
        // minus five hours, at instant 0.
        org.joda.time.DateTimeZone minusFive = e.c.y.Helpers.readFrom(fixedZone("EST", 0x36), "America/X");
        assertEquals(-18_000_000, minusFive.getOffset(0L));
        try {
            // An unrecognised leading tag such as 'Z' is rejected with IOException.
            e.c.y.Helpers.readFrom(bytes('Z'), "bad");
            fail();
        } catch (IOException expected) {
        }

        // GET and HEAD may not carry a request body, while POST may.
        assertFalse(e.c.y.Helpers.permitsRequestBody("GET"));
        assertFalse(e.c.y.Helpers.permitsRequestBody("HEAD"));
        assertTrue(e.c.y.Helpers.permitsRequestBody("POST"));
        // The path keeps its query string, and no "?" is added when the URL has none.
        assertEquals("/a/b?x=1", e.c.y.Helpers.requestPath(okhttp3.HttpUrl.get("http://host/a/b?x=1")));
        assertEquals("/a/b", e.c.y.Helpers.requestPath(okhttp3.HttpUrl.get("http://host/a/b")));
    }
}
