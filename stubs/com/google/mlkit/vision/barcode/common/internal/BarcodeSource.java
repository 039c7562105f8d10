// Stand-in for ML Kit's BarcodeSource: one code ZXing decoded, with its ML Kit format code, value type (0-12), raw and
// display value, and the typed parts filled from ZXing's parsed result (driver licences from the AAMVA text).
package com.google.mlkit.vision.barcode.common.internal;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.mlkit.vision.barcode.common.Barcode.Address;
import com.google.mlkit.vision.barcode.common.Barcode.CalendarDateTime;
import com.google.mlkit.vision.barcode.common.Barcode.CalendarEvent;
import com.google.mlkit.vision.barcode.common.Barcode.ContactInfo;
import com.google.mlkit.vision.barcode.common.Barcode.DriverLicense;
import com.google.mlkit.vision.barcode.common.Barcode.Email;
import com.google.mlkit.vision.barcode.common.Barcode.GeoPoint;
import com.google.mlkit.vision.barcode.common.Barcode.PersonName;
import com.google.mlkit.vision.barcode.common.Barcode.Phone;
import com.google.mlkit.vision.barcode.common.Barcode.Sms;
import com.google.mlkit.vision.barcode.common.Barcode.UrlBookmark;
import com.google.mlkit.vision.barcode.common.Barcode.WiFi;

public final class BarcodeSource {
    /** ML Kit's format codes in the order of ZXing's BarcodeFormat constants; -1 where ML Kit has none. */
    private static final int[] FORMATS = {4096, 8, 2, 4, 1, 16, 64, 32, 128, -1, 2048, 256, -1, -1, 512, 1024, -1};
    /** AAMVA element ids in the order of the driver licence accessors a() to n(); document type comes from the header. */
    private static final String[] AAMVA = {"DAI", "DAJ", "DAG", "DAK", "DBB", null, "DBA", "DAC", "DBC", "DBD", "DCG", "DCS", "DAQ", "DAD"};

    public final Result result;
    public final ParsedResult parsed;
    private final int valueType;

    public BarcodeSource(Result result) {
        this.result = result;
        parsed = ResultParser.parseResult(result);
        valueType = isDriverLicense() ? 12 : typeOf(parsed);
    }

    static int typeOf(ParsedResult parsed) {
        switch (parsed.getType()) {
            case ADDRESSBOOK: return 1;
            case EMAIL_ADDRESS: return 2;
            case ISBN: return 3;
            case TEL: return 4;
            case PRODUCT: return 5;
            case SMS: return 6;
            case URI: return 8;
            case WIFI: return 9;
            case GEO: return 10;
            case CALENDAR: return 11;
            case TEXT: case VIN: return 7;
            default: return 0;
        }
    }

    private boolean isDriverLicense() {
        String raw = getRawValue();
        return result.getBarcodeFormat() == BarcodeFormat.PDF_417 && raw.startsWith("@") && (raw.contains("ANSI ") || raw.contains("AAMVA"));
    }

    public String getRawValue() {
        return result.getText();
    }

    public String getDisplayValue() {
        return parsed.getDisplayResult();
    }

    /** The value type, 0-12. */
    public int getValueType() {
        return valueType;
    }

    public int getFormat() {
        return formatCode(result.getBarcodeFormat());
    }

    public static int formatCode(BarcodeFormat format) {
        return FORMATS[format.ordinal()];
    }

    public Email getEmail() {
        if (!(parsed instanceof EmailAddressParsedResult)) return null;
        EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
        return new Email(first(email.getTos()), email.getSubject(), email.getBody());
    }

    public GeoPoint getGeoPoint() {
        return parsed instanceof GeoParsedResult ? new GeoPoint(((GeoParsedResult) parsed).getLatitude(), ((GeoParsedResult) parsed).getLongitude()) : null;
    }

    public Sms getSms() {
        return parsed instanceof SMSParsedResult ? new Sms(((SMSParsedResult) parsed).getBody(), first(((SMSParsedResult) parsed).getNumbers())) : null;
    }

    public UrlBookmark getUrl() {
        return parsed instanceof URIParsedResult ? new UrlBookmark(((URIParsedResult) parsed).getTitle(), ((URIParsedResult) parsed).getURI()) : null;
    }

    /** Wi-Fi; encryption 2 for WPA (any kind), 3 for WEP, 1 open. */
    public WiFi getWifi() {
        if (!(parsed instanceof WifiParsedResult)) return null;
        WifiParsedResult wifi = (WifiParsedResult) parsed;
        String type = String.valueOf(wifi.getNetworkEncryption()).toUpperCase();
        int encryption = type.startsWith("WPA") || type.equals("SAE") ? 2 : type.equals("WEP") ? 3 : 1;
        return new WiFi(encryption, wifi.getPassword(), wifi.getSsid());
    }

    public ContactInfo getContactInfo() {
        if (!(parsed instanceof AddressBookParsedResult)) return null;
        AddressBookParsedResult card = (AddressBookParsedResult) parsed;
        String formatted = first(card.getNames());
        // The formatted name is "First Middle Last": its first word is the first name, its last word the last name.
        String[] words = formatted == null ? new String[0] : formatted.trim().split("\\s+");
        // The split by words stands in for ML Kit's separate first, middle and last name fields,
        // so a formatted name "A B C D" gives first name A, middle name "B C" and last name D, "A
        // B" gives no middle name, and a one-word name gives only a first name.
        PersonName name = new PersonName(formatted, words.length > 0 ? words[0] : null,
                words.length > 2 ? String.join(" ", Arrays.copyOfRange(words, 1, words.length - 1)) : null,
                words.length > 1 ? words[words.length - 1] : null);
        List<Phone> phones = new ArrayList<>();
        for (String phone : list(card.getPhoneNumbers())) phones.add(new Phone(phone));
        List<Email> emails = new ArrayList<>();
        for (String email : list(card.getEmails())) emails.add(new Email(email, null, null));
        List<Address> addresses = new ArrayList<>();
        for (String address : list(card.getAddresses())) addresses.add(new Address(address.split("\n")));
        return new ContactInfo(name, card.getOrg(), card.getTitle(), phones, emails, list(card.getURLs()), addresses);
    }

    public CalendarEvent getCalendarEvent() {
        if (!(parsed instanceof CalendarParsedResult)) return null;
        CalendarParsedResult event = (CalendarParsedResult) parsed;
        return new CalendarEvent(event.getSummary(), event.getDescription(), event.getLocation(), event.getOrganizer(),
                field("STATUS"), dateTime(event.getStartTimestamp(), field("DTSTART")),
                event.getEnd() == null ? null : dateTime(event.getEndTimestamp(), field("DTEND")));
    }

    /** A date-time from ZXing's timestamp, read in UTC when its text ends in Z, else in local time as ZXing parsed it. */
    private static CalendarDateTime dateTime(long millis, String raw) {
        boolean utc = raw != null && raw.endsWith("Z");
        Calendar c = Calendar.getInstance(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        c.setTimeInMillis(millis);
        return new CalendarDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), utc, raw);
    }

    public DriverLicense getDriverLicense() {
        if (valueType != 12) return null;
        String[] values = new String[AAMVA.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = AAMVA[i] == null ? null : find("(?m)(?:^|DL|ID)" + AAMVA[i] + "(.+?)\\s*$");
        }
        values[5] = find("(?:ANSI |AAMVA)\\d*(DL|ID)");
        return new DriverLicense(values);
    }

    /** The value of a "NAME:value" (or "NAME;params:value") line of the raw text, or null. */
    private String field(String name) {
        return find("(?m)^" + name + "(?:;[^:\\n]*)?:(.*?)\\s*$");
    }

    private String find(String regex) {
        Matcher m = Pattern.compile(regex).matcher(getRawValue());
        return m.find() ? m.group(1) : null;
    }

    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    private static List<String> list(String[] values) {
        return values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
    }
}
