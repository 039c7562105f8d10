// Stand-in for ML Kit's barcode source: one code ZXing decoded, with its ML Kit format code, value type (0-12), raw and
// display value, and the typed parts filled from ZXing's parsed result (driver licences from the AAMVA text).
package z8;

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

import y8.a_2.a_3;
import y8.a_2.b_2;
import y8.a_2.c_2;
import y8.a_2.d_2;
import y8.a_2.e;
import y8.a_2.f_2;
import y8.a_2.g_2;
import y8.a_2.h_2;
import y8.a_2.i_2;
import y8.a_2.j_2;
import y8.a_2.k_2;
import y8.a_2.l_2;

public final class a_2 {
    /** ML Kit's format codes in the order of ZXing's BarcodeFormat constants; -1 where ML Kit has none. */
    private static final int[] FORMATS = {4096, 8, 2, 4, 1, 16, 64, 32, 128, -1, 2048, 256, -1, -1, 512, 1024, -1};
    /** AAMVA element ids in the order of the driver licence accessors a() to n(); document type comes from the header. */
    private static final String[] AAMVA = {"DAI", "DAJ", "DAG", "DAK", "DBB", null, "DBA", "DAC", "DBC", "DBD", "DCG", "DCS", "DAQ", "DAD"};

    public final Result result;
    public final ParsedResult parsed;
    private final int valueType;

    public a_2(Result result) {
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
        String raw = rawValue();
        return result.getBarcodeFormat() == BarcodeFormat.PDF_417 && raw.startsWith("@") && (raw.contains("ANSI ") || raw.contains("AAMVA"));
    }

    public String rawValue() {
        return result.getText();
    }

    /** The display value. */
    public String b() {
        return parsed.getDisplayResult();
    }

    /** The value type, 0-12. */
    public int f() {
        return valueType;
    }

    public int getFormat() {
        return formatCode(result.getBarcodeFormat());
    }

    public static int formatCode(BarcodeFormat format) {
        return FORMATS[format.ordinal()];
    }

    public f_2 h() {
        if (!(parsed instanceof EmailAddressParsedResult)) return null;
        EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
        return new f_2(first(email.getTos()), email.getSubject(), email.getBody());
    }

    public g_2 i() {
        return parsed instanceof GeoParsedResult ? new g_2(((GeoParsedResult) parsed).getLatitude(), ((GeoParsedResult) parsed).getLongitude()) : null;
    }

    public j_2 j() {
        return parsed instanceof SMSParsedResult ? new j_2(((SMSParsedResult) parsed).getBody(), first(((SMSParsedResult) parsed).getNumbers())) : null;
    }

    public k_2 getUrl() {
        return parsed instanceof URIParsedResult ? new k_2(((URIParsedResult) parsed).getTitle(), ((URIParsedResult) parsed).getURI()) : null;
    }

    /** Wi-Fi; encryption 2 for WPA (any kind), 3 for WEP, 1 open. */
    public l_2 k() {
        if (!(parsed instanceof WifiParsedResult)) return null;
        WifiParsedResult wifi = (WifiParsedResult) parsed;
        String type = String.valueOf(wifi.getNetworkEncryption()).toUpperCase();
        int encryption = type.startsWith("WPA") || type.equals("SAE") ? 2 : type.equals("WEP") ? 3 : 1;
        return new l_2(encryption, wifi.getPassword(), wifi.getSsid());
    }

    public d_2 contact() {
        if (!(parsed instanceof AddressBookParsedResult)) return null;
        AddressBookParsedResult card = (AddressBookParsedResult) parsed;
        String formatted = first(card.getNames());
        // The formatted name is "First Middle Last": its first word is the first name, its last word the last name.
        String[] words = formatted == null ? new String[0] : formatted.trim().split("\\s+");
        h_2 name = new h_2(formatted, words.length > 0 ? words[0] : null,
                words.length > 2 ? String.join(" ", Arrays.copyOfRange(words, 1, words.length - 1)) : null,
                words.length > 1 ? words[words.length - 1] : null);
        List<i_2> phones = new ArrayList<>();
        for (String phone : list(card.getPhoneNumbers())) phones.add(new i_2(phone));
        List<f_2> emails = new ArrayList<>();
        for (String email : list(card.getEmails())) emails.add(new f_2(email, null, null));
        List<a_3> addresses = new ArrayList<>();
        for (String address : list(card.getAddresses())) addresses.add(new a_3(address.split("\n")));
        return new d_2(name, card.getOrg(), card.getTitle(), phones, emails, list(card.getURLs()), addresses);
    }

    public c_2 calendarEvent() {
        if (!(parsed instanceof CalendarParsedResult)) return null;
        CalendarParsedResult event = (CalendarParsedResult) parsed;
        return new c_2(event.getSummary(), event.getDescription(), event.getLocation(), event.getOrganizer(),
                field("STATUS"), dateTime(event.getStartTimestamp(), field("DTSTART")),
                event.getEnd() == null ? null : dateTime(event.getEndTimestamp(), field("DTEND")));
    }

    /** A date-time from ZXing's timestamp, read in UTC when its text ends in Z, else in local time as ZXing parsed it. */
    private static b_2 dateTime(long millis, String raw) {
        boolean utc = raw != null && raw.endsWith("Z");
        Calendar c = Calendar.getInstance(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        c.setTimeInMillis(millis);
        return new b_2(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), utc, raw);
    }

    public e driverLicense() {
        if (valueType != 12) return null;
        String[] values = new String[AAMVA.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = AAMVA[i] == null ? null : find("(?m)(?:^|DL|ID)" + AAMVA[i] + "(.+?)\\s*$");
        }
        values[5] = find("(?:ANSI |AAMVA)\\d*(DL|ID)");
        return new e(values);
    }

    /** The value of a "NAME:value" (or "NAME;params:value") line of the raw text, or null. */
    private String field(String name) {
        return find("(?m)^" + name + "(?:;[^:\\n]*)?:(.*?)\\s*$");
    }

    private String find(String regex) {
        Matcher m = Pattern.compile(regex).matcher(rawValue());
        return m.find() ? m.group(1) : null;
    }

    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    private static List<String> list(String[] values) {
        return values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
    }
}
