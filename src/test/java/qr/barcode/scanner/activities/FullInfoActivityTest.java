/*
 * Drives the scan result screen under Robolectric, one test per kind of scan. Each test serializes
 * a ScanResult into the launch intent, builds the activity, reads the visible rows of its action
 * table, then taps rows or buttons. Taps are checked by their side effects as Robolectric's
 * shadows record them: the next started activity (unwrapped from a chooser), the clipboard, toasts
 * and permission requests. The helpers find rows by their exact title text, so tests depend on
 * what each row displays. The calendar tests change the process-wide default locale, which the
 * @After method puts back.
 */
package qr.barcode.scanner.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.AdInfo;
import app.data.ContentPayload;
import app.data.EmailInfo;
import app.data.GeoPoint;
import app.data.Header;
import app.data.KeyValue;
import app.data.NameValue;
import app.data.ScanResult;
import app.data.Tag;
import app.data.ValueArray;

import com.google.android.gms.internal.ads.zb;
import com.google.gson.Gson;

import data.DriverLicenseInfo;
import data.WifiInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import qr.code.scanner.qr.generator.R;

@RunWith(RobolectricTestRunner.class)
public class FullInfoActivityTest {
    /**
     * Read when JUnit builds the test instance, which it does anew for every test, so this holds
     * the locale that each test started with.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Needed because the calendar tests set the default locale, which is global to the process
        // and would otherwise leak into later tests.
        Locale.setDefault(locale);
    }

    /** Opens the result screen with a scan as MainActivity.handleBarcode writes it. */
    private static FullInfoActivity open(int type, int format, Object payload) {
        // A String payload is stored as it is, as for an ISBN or a phone number. Any other object
        // is stored as its Gson JSON, so the screen must parse the value according to the type
        // code.
        String value = payload instanceof String ? (String) payload : new Gson().toJson(payload);
        // The image path names no file, so none of these tests depends on a saved scan image.
        ScanResult scan = new ScanResult(type, format, "file:///no/such/scan.png", value);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullInfoActivity.class)
                .putExtra("barCodeInfoRaw", new Gson().toJson(scan));
        // setup() runs create, start, resume and makes the window visible, so the rows exist
        // before the test reads them.
        return Robolectric.buildActivity(FullInfoActivity.class, intent).setup().get();
    }

    /** The texts of the rows shown, in screen order. */
    private static List<String> rows(FullInfoActivity a) {
        List<String> texts = new ArrayList<>();
        ViewGroup table = a.binding.dataBinding.actionsLayout;
        for (int i = 0; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            // Only VISIBLE children count, so rows that the screen hides for empty fields drop
            // out. For a contact with only a given name, this leaves a single row.
            if (row.getVisibility() == View.VISIBLE) {
                // Every row is assumed to have a tv_title TextView. A row without one returns null
                // here, and getText then throws a NullPointerException.
                texts.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            }
        }
        return texts;
    }

    /** Taps the action icon of the row showing text. */
    private static void tapRow(FullInfoActivity a, String text) {
        ViewGroup table = a.binding.dataBinding.actionsLayout;
        for (int i = 0; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            // Matches the first visible row whose title equals the text exactly, so of two rows
            // with the same text, only the first can be tapped this way.
            if (row.getVisibility() == View.VISIBLE
                    && ((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(text)) {
                row.findViewById(R.id.iv_action).performClick();
                return;
            }
        }
        // Failing here keeps a renamed or hidden row from passing as a tap that simply did
        // nothing.
        throw new AssertionError("no row " + text);
    }

    private static Intent started(FullInfoActivity a) {
        // Pops the oldest unread started intent, so each call consumes exactly one. If nothing was
        // started, this returns null and the next line throws.
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Share and mail go through a chooser, so the real intent is its EXTRA_INTENT. Direct
        // starts such as dial or view pass through unchanged.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item of the primary clip, which the latest copy replaced.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String shared(FullInfoActivity a, View button) {
        // Returns the EXTRA_TEXT of the intent that the button started, after the chooser is
        // unwrapped.
        button.performClick();
        return started(a).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void textListRowsCopyShareMailAndBack() {
        FullInfoActivity a = open(0, 256, Arrays.asList("hello", "world"));
        // Type 0 with format 256 gives this header. A list payload becomes one row per element, in
        // list order.
        assertEquals("Type: UNKNOWN Format: QR_CODE", a.binding.dataBinding.title.getText().toString());
        assertEquals(Arrays.asList("hello", "world"), rows(a));
        // Tapping a row's action icon copies only that row's text and shows a toast.
        tapRow(a, "world");
        assertEquals("world", clipboard());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // Share and email join the rows with a space and <br>, so two rows give "hello <br>world".
        // Copy below joins them with a space and a newline instead.
        assertEquals("hello <br>world", shared(a, a.binding.btnShare));
        assertEquals("hello <br>world", shared(a, a.binding.btnSendEmail));
        a.binding.btnCopy.performClick();
        assertEquals("hello \nworld", clipboard());
        // Back finishes the screen rather than leaving it open.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void contactRowsCallAfterPermissionAndSave() {
        ContentPayload card = new ContentPayload(new Header("John Smith", null, "John", "Smith"), "ACME", "CEO",
                new ArrayList<>(List.of(new Tag("+15550001"))), new ArrayList<>(List.of(new EmailInfo("j@acme.com", null, null))),
                List.of("acme.com"), new ArrayList<>(List.of(new ValueArray(new String[]{"1 Main St", "Town"}))),
                "1980-02-03", "Johnny", "+15550009");
        FullInfoActivity a = open(1, 256, card);
        // Rows run in this order: name, organization, title, nickname, birthday, the phones, the
        // number from the last argument, emails, sites, and addresses with their parts joined by a
        // comma and a space.
        assertEquals(Arrays.asList("John Smith", "ACME", "CEO", "Johnny", "1980-02-03", "+15550001", "+15550009",
                "j@acme.com", "acme.com", "1 Main St, Town"), rows(a));
        tapRow(a, "+15550001");
        // Tapping a phone row without CALL_PHONE only requests the permission. The call itself
        // starts from onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // Only the permission prompt opens; nothing dials before the grant.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // 0 is PackageManager.PERMISSION_GRANTED, so this simulates the user allowing the call
        // after the shadow app has been granted it.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Intent call = started(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550001", call.getDataString());
        tapRow(a, "acme.com");
        assertEquals("https://acme.com", started(a).getDataString());
        tapRow(a, "j@acme.com");
        assertArrayEquals(new String[]{"j@acme.com"}, started(a).getStringArrayExtra(Intent.EXTRA_EMAIL));
        a.binding.btnSaveContact.performClick();
        assertEquals("John Smith", started(a).getStringExtra(ContactsContract.Intents.Insert.NAME));
        // The shared text leaves out the number that the rows show right after the phones.
        assertEquals("John Smith <br>ACME <br>CEO <br>Johnny <br>1980-02-03 <br>+15550001 <br>j@acme.com <br>acme.com"
                + " <br>1 Main St, Town", shared(a, a.binding.btnShare));
    }

    @Test
    public void contactWithoutFormattedNameShowsFirstName() {
        // The formatted name is null and every list is null, so the screen falls back to the given
        // name and hides all the other rows.
        ContentPayload card = new ContentPayload(new Header(null, null, "Ann", "Lee"), null, null, null, null, null, null,
                null, null, null);
        FullInfoActivity a = open(1, 256, card);
        assertEquals(List.of("Ann"), rows(a));
        // resultText follows the same fallback as the single row.
        assertEquals("Ann", a.resultText);
    }

    @Test
    public void emailRowsAndSendButton() {
        FullInfoActivity a = open(2, 256, new EmailInfo("a@b.com", "Hi", "Body text"));
        assertEquals(Arrays.asList("a@b.com", "Hi", "Body text"), rows(a));
        // btnEmail addresses a mail to the address field, while btnSendEmail shares the text of
        // all rows.
        a.binding.btnEmail.performClick();
        assertArrayEquals(new String[]{"a@b.com"}, started(a).getStringArrayExtra(Intent.EXTRA_EMAIL));
        tapRow(a, "Body text");
        assertEquals("Body text", clipboard());
        assertEquals("a@b.com <br>Hi <br>Body text", shared(a, a.binding.btnSendEmail));
    }

    @Test
    public void isbnSearchesAndOpens() {
        FullInfoActivity a = open(3, 32, "9780306406157");
        assertEquals(List.of("9780306406157"), rows(a));
        // Search sends the raw value as the query of a web search.
        a.binding.btnSearch.performClick();
        Intent search = started(a);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("9780306406157", search.getStringExtra(SearchManager.QUERY));
        a.binding.btnUrl.performClick();
        assertEquals("https://9780306406157", started(a).getDataString());
    }

    @Test
    public void phoneCallsOnlyOnceGrantedAndTexts() {
        FullInfoActivity a = open(4, 256, "+15551234");
        assertEquals(List.of("+15551234"), rows(a));
        // With the permission granted up front, btnCall dials at once and no prompt is shown.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.binding.btnCall.performClick();
        assertEquals("tel:+15551234", started(a).getDataString());
        a.binding.btnSearch.performClick();
        // In this screen btnSearch composes an SMS to the number rather than running a web search.
        assertEquals("smsto:+15551234", started(a).getDataString());
        a.binding.btnSaveContact.performClick();
        assertEquals("+15551234", started(a).getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void productSearchesItsCode() {
        // A one-element list gives a single row, and that code becomes the search query.
        FullInfoActivity a = open(5, 32, List.of("4006381333931"));
        assertEquals(List.of("4006381333931"), rows(a));
        a.binding.btnSearch.performClick();
        assertEquals("4006381333931", started(a).getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void smsComposesMessageToNumber() {
        // The KeyValue holds the message and then the number. Yet the number is the first row and
        // the smsto: target, while the message becomes sms_body.
        FullInfoActivity a = open(6, 256, new KeyValue("See you", "+15557777"));
        assertEquals(Arrays.asList("+15557777", "See you"), rows(a));
        a.binding.btnSearch.performClick();
        Intent sms = started(a);
        assertEquals("smsto:+15557777", sms.getDataString());
        assertEquals("See you", sms.getStringExtra("sms_body"));
    }

    @Test
    public void seventeenCharactersOfQrCodeAreNoVin() {
        // With format 256, a 17-character text stays one plain row, so VIN decoding depends on the
        // format and not only on the length.
        FullInfoActivity a = open(7, 256, "1M8GDM9AXKP042788");
        assertEquals(List.of("1M8GDM9AXKP042788"), rows(a));
    }

    @Test
    public void vinOfCode39ShowsCountryMakerAndYear() {
        FullInfoActivity a = open(7, 2, "I1M8GDM9AXKP042788");
        assertEquals(Arrays.asList("1M8GDM9AXKP042788", "Country: US", "Made by: 1M8", "Year: 1989"), rows(a));
        // Decoded rows copy only their value, without the label.
        tapRow(a, "Year: 1989");
        assertEquals("1989", clipboard());
        assertEquals("1M8GDM9AXKP042788", a.resultText);
    }

    @Test
    public void vinWithBadCheckDigitShowsNoExtraRows() {
        // This is the same VIN with Y as the ninth character, the check digit. Validation fails,
        // so only the raw row shows.
        FullInfoActivity a = open(7, 1, "1M8GDM9AYKP042788");
        assertEquals(List.of("1M8GDM9AYKP042788"), rows(a));
    }

    @Test
    public void urlOpensLinkAndSearchesTitle() {
        FullInfoActivity a = open(8, 256, new NameValue("Example", "example.com/page"));
        assertEquals(Arrays.asList("Example", "example.com/page"), rows(a));
        a.binding.btnLink.performClick();
        assertEquals("https://example.com/page", started(a).getDataString());
        a.binding.btnSearch.performClick();
        assertEquals("Example", started(a).getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void wifiRowsAndAddNetwork() {
        FullInfoActivity a = open(9, 256, new WifiInfo("HomeNet", "secret123", 2));
        // The security type shows as its plain number, the third constructor argument.
        assertEquals(Arrays.asList("HomeNet", "secret123", "2"), rows(a));
        a.binding.btnWifi.performClick();
        Intent add = started(a);
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, add.getAction());
        // One scan adds exactly one network suggestion.
        assertEquals(1, add.getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST).size());
    }

    @Test
    public void geoShowsCoordinatesAndMap() {
        FullInfoActivity a = open(10, 256, new GeoPoint(48.85, 2.35));
        // Latitude and longitude are separate rows, and together they form geo:lat,lon for the
        // map.
        assertEquals(Arrays.asList("48.85", "2.35"), rows(a));
        a.binding.btnLocation.performClick();
        assertEquals("geo:48.85,2.35", started(a).getDataString());
    }

    private static AdInfo party(int startHour) {
        // startHour is the only parameter and the end is fixed. The tests pass -1 to get a start
        // with no hour.
        return new AdInfo("Party", "Bring food", "Town hall", "MAILTO:host@x.com", "CONFIRMED",
                new zb(2024, 5, 17, startHour, 30, 0, false, "20240517T183000"),
                new zb(2024, 5, 17, 20, 0, 0, false, "20240517T200000"));
    }

    private static void assertCalendar(FullInfoActivity a, String start, String end) throws Exception {
        a.binding.btnCalendar.performClick();
        Intent edit = started(a);
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("Party", edit.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Bring food", edit.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // The expected times are parsed in the default time zone, so these assertions hold only if
        // the screen builds its millis in that zone too.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(f.parse(start).getTime(), edit.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(f.parse(end).getTime(), edit.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }

    @Test
    public void calendarEventRowsAndAddToCalendar() throws Exception {
        // The US locale fixes the short date-time format that the expected rows are built with.
        Locale.setDefault(Locale.US);
        FullInfoActivity a = open(11, 256, party(18));
        DateFormat shown = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The organizer shows without its MAILTO: prefix. The start and end rows use the locale's
        // short date and time format.
        assertEquals(Arrays.asList("CONFIRMED", "Bring food", "host@x.com", "Town hall", "Party",
                shown.format(f.parse("2024-05-17 18:30")), shown.format(f.parse("2024-05-17 20:00"))), rows(a));
        tapRow(a, "host@x.com");
        assertArrayEquals(new String[]{"host@x.com"}, started(a).getStringArrayExtra(Intent.EXTRA_EMAIL));
        tapRow(a, "Town hall");
        // Spaces in the location are encoded as %20 in the geo query.
        assertEquals("geo:0,0?q=Town%20hall", started(a).getDataString());
        assertCalendar(a, "2024-05-17 18:30", "2024-05-17 20:00");
    }

    @Test
    public void calendarDatesReadDayFirstInTwentyFourHourLocales() throws Exception {
        // The begin and end times must not depend on how the locale orders day and month, or on
        // its 24-hour clock.
        Locale.setDefault(Locale.GERMANY);
        assertCalendar(open(11, 256, party(18)), "2024-05-17 18:30", "2024-05-17 20:00");
    }

    @Test
    public void calendarStartWithoutHourLeavesItOut() throws Exception {
        Locale.setDefault(Locale.US);
        // With hour -1, the start keeps its minutes at hour zero, which gives 00:30.
        assertCalendar(open(11, 256, party(-1)), "2024-05-17 00:30", "2024-05-17 20:00");
    }

    @Test
    public void driverLicenceRowsOpenAddressOnMap() {
        FullInfoActivity a = open(12, 2048, new DriverLicenseInfo("DL", "John", null, "Doe", "M", "1 Main St",
                "Springfield", "IL", "62701", "D1234", "01012020", "01012028", "01011990", "USA"));
        // The null middle name has no row, so 13 of the 14 fields show, in constructor order.
        assertEquals(Arrays.asList("DL", "John", "Doe", "M", "1 Main St", "Springfield", "IL", "62701", "D1234",
                "01012020", "01012028", "01011990", "USA"), rows(a));
        // The address row opens a map search, while other rows, such as the licence number, copy
        // their text.
        tapRow(a, "1 Main St");
        assertEquals("geo:0,0?q=1%20Main%20St", started(a).getDataString());
        tapRow(a, "D1234");
        assertEquals("D1234", clipboard());
    }
}
