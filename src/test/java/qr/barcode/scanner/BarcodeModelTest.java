package qr.barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vision.ScanImage;

/** Rules of the ML Kit stand-in: ZXing formats to ML Kit codes, and parsed results to value types and typed parts. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeModelTest {
    /** The code drawn black on white with a 20-pixel margin. */
    static Bitmap draw(String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix m = new MultiFormatWriter().encode(text, format, width, height);
        int w = m.getWidth() + 40, h = m.getHeight() + 40;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean black = x >= 20 && y >= 20 && x < w - 20 && y < h - 20 && m.get(x - 20, y - 20);
                pixels[y * w + x] = black ? 0xff000000 : 0xffffffff;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static z8.a_2 source(String text, BarcodeFormat format) {
        return new z8.a_2(new Result(text, null, null, format));
    }

    @Test
    public void everyFormatIsDecodedWithItsMlKitCode() throws Exception {
        Object[][] cases = {
                {BarcodeFormat.CODE_128, "Code-128 text", "Code-128 text", 1}, {BarcodeFormat.CODE_39, "CODE39", "CODE39", 2},
                {BarcodeFormat.CODE_93, "CODE93", "CODE93", 4}, {BarcodeFormat.CODABAR, "A12345B", "12345", 8},
                {BarcodeFormat.DATA_MATRIX, "data matrix", "data matrix", 16}, {BarcodeFormat.EAN_13, "4006381333931", "4006381333931", 32},
                {BarcodeFormat.EAN_8, "96385074", "96385074", 64}, {BarcodeFormat.ITF, "12345678901231", "12345678901231", 128},
                {BarcodeFormat.QR_CODE, "qr text", "qr text", 256}, {BarcodeFormat.UPC_A, "036000291452", "036000291452", 512},
                {BarcodeFormat.UPC_E, "01234565", "01234565", 1024}, {BarcodeFormat.PDF_417, "pdf417 text", "pdf417 text", 2048},
                {BarcodeFormat.AZTEC, "aztec text", "aztec text", 4096}};
        a9.f_2 detector = new a9.f_2(new w8.b_2(0));
        for (Object[] c : cases) {
            boolean square = c[0] == BarcodeFormat.QR_CODE || c[0] == BarcodeFormat.DATA_MATRIX || c[0] == BarcodeFormat.AZTEC;
            Bitmap image = draw((String) c[1], (BarcodeFormat) c[0], square ? 200 : 400, square ? 200 : 120);
            List<y8.a_2> found = detector.a(new ScanImage(image));
            assertEquals(c[0].toString(), 1, found.size());
            y8.a_2 barcode = found.get(0);
            assertEquals(c[0].toString(), c[3], barcode.a.getFormat());
            assertEquals(c[2], barcode.d());
            Rect box = barcode.b;
            assertTrue(c[0] + " " + box, box.left >= 15 && box.top >= 15 && box.right <= image.getWidth() - 15 && box.bottom <= image.getHeight() - 15);
        }
    }

    @Test
    public void onlyTheFormatsAskedForAreFound() throws Exception {
        Bitmap ean = draw("4006381333931", BarcodeFormat.EAN_13, 400, 120);
        assertTrue(new a9.f_2(new w8.b_2(256)).a(new ScanImage(ean)).isEmpty());
        assertEquals(1, new a9.f_2(new w8.b_2(256 | 32)).a(new ScanImage(ean)).size());
    }

    @Test
    public void valueTypesFollowZxingsParsedResults() {
        assertEquals(1, source("MECARD:N:Public,John;TEL:5551234;;", BarcodeFormat.QR_CODE).f());
        assertEquals(2, source("mailto:a@b.org", BarcodeFormat.QR_CODE).f());
        assertEquals(3, source("9780306406157", BarcodeFormat.EAN_13).f());
        assertEquals(4, source("tel:+15551234", BarcodeFormat.QR_CODE).f());
        assertEquals(5, source("036000291452", BarcodeFormat.UPC_A).f());
        assertEquals(6, source("SMSTO:+15551234:hello", BarcodeFormat.QR_CODE).f());
        assertEquals(7, source("just text", BarcodeFormat.QR_CODE).f());
        assertEquals(8, source("https://example.com", BarcodeFormat.QR_CODE).f());
        assertEquals(9, source("WIFI:S:home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE).f());
        assertEquals(10, source("geo:40.5,-74.25", BarcodeFormat.QR_CODE).f());
        assertEquals(11, source("BEGIN:VEVENT\nDTSTART:20240315T103000Z\nEND:VEVENT", BarcodeFormat.QR_CODE).f());
    }

    @Test
    public void typedPartsComeFromTheParsedResult() {
        y8.a_2.f_2 email = source("mailto:a@b.org?subject=Hi&body=See%20you", BarcodeFormat.QR_CODE).h();
        assertEquals("a@b.org|Hi|See you", email.a() + "|" + email.c() + "|" + email.b());
        y8.a_2.j_2 sms = source("SMSTO:+15551234:hello", BarcodeFormat.QR_CODE).j();
        assertEquals("hello|+15551234", sms.a() + "|" + sms.b());
        y8.a_2.k_2 url = source("MEBKM:TITLE:Example;URL:https\\://example.com;;", BarcodeFormat.QR_CODE).getUrl();
        assertEquals("Example|https://example.com", url.a() + "|" + url.b());
        y8.a_2.g_2 geo = source("geo:40.5,-74.25", BarcodeFormat.QR_CODE).i();
        assertEquals(40.5, geo.a(), 0);
        assertEquals(-74.25, geo.b(), 0);
        assertNull(source("just text", BarcodeFormat.QR_CODE).k());
    }

    @Test
    public void wifiEncryptionIsWpaWepOrOpen() {
        y8.a_2.l_2 wpa = source("WIFI:S:home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE).k();
        assertEquals("2|secret|home", wpa.a() + "|" + wpa.b() + "|" + wpa.c());
        assertEquals(3, source("WIFI:S:cafe;T:WEP;P:abcde;;", BarcodeFormat.QR_CODE).k().a());
        assertEquals(1, source("WIFI:S:open;T:nopass;;", BarcodeFormat.QR_CODE).k().a());
    }

    @Test
    public void contactNameSplitsIntoFirstMiddleLast() {
        y8.a_2.d_2 contact = source("BEGIN:VCARD\nFN:John Quincy Public\nORG:Acme\nTITLE:Boss\nTEL:5551234\nEMAIL:j@acme.com\n"
                + "URL:https://acme.com\nADR:;;1 Main St;Springfield;IL;62701;USA\nEND:VCARD", BarcodeFormat.QR_CODE).contact();
        y8.a_2.h_2 name = contact.c();
        assertEquals("John Quincy Public|John|Quincy|Public", name.b() + "|" + name.a() + "|" + name.d() + "|" + name.c());
        assertEquals("Acme|Boss|5551234|j@acme.com|[https://acme.com]", contact.d() + "|" + contact.f() + "|"
                + contact.e().get(0).a() + "|" + contact.b().get(0).a() + "|" + contact.g());
        assertTrue(String.join(",", contact.a().get(0).a()).contains("1 Main St"));
        y8.a_2.h_2 single = source("MECARD:N:Madonna;;", BarcodeFormat.QR_CODE).contact().c();
        assertEquals("Madonna|null|null", single.a() + "|" + single.d() + "|" + single.c());
    }

    @Test
    public void eventDateTimesAreUtcOnlyWithZ() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        y8.a_2.c_2 event;
        try {
            event = source("BEGIN:VEVENT\nSUMMARY:Meet\nDTSTART:20240315T103000Z\nDTEND:20240315T113005\n"
                + "LOCATION:Room 1\nSTATUS:CONFIRMED\nEND:VEVENT", BarcodeFormat.QR_CODE).calendarEvent();
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("Meet|Room 1|CONFIRMED", event.g() + "|" + event.c() + "|" + event.f());
        y8.a_2.b_2 start = event.e(), end = event.b();
        assertEquals("2024-3-15 10:30:0 true 20240315T103000Z", start.g() + "-" + start.d() + "-" + start.a() + " "
                + start.b() + ":" + start.c() + ":" + start.f() + " " + start.h() + " " + start.e());
        assertEquals("11:30:5 false", end.b() + ":" + end.c() + ":" + end.f() + " " + end.h());
        assertNull(source("BEGIN:VEVENT\nDTSTART:20240315\nEND:VEVENT", BarcodeFormat.QR_CODE).calendarEvent().b());
    }

    @Test
    public void aamvaTextInPdf417IsADriverLicence() {
        String aamva = "@\n\u001e\rANSI 636014040002DL00410278ZC03190008DLDAQD1234562\nDCSPUBLIC\nDACJOHN\nDADQUINCY\n"
                + "DBD08242015\nDBB01311970\nDBA01312035\nDBC1\nDAG789 E OAK ST\nDAIANYTOWN\nDAJCA\nDAK902230000\nDCGUSA\r";
        z8.a_2 pdf = source(aamva, BarcodeFormat.PDF_417);
        assertEquals(12, pdf.f());
        y8.a_2.e licence = pdf.driverLicense();
        assertEquals("DL D1234562 JOHN QUINCY PUBLIC 1 789 E OAK ST ANYTOWN CA 902230000 08242015 01312035 01311970 USA",
                String.join(" ", licence.f(), licence.m(), licence.h(), licence.n(), licence.l(), licence.i(), licence.c(),
                        licence.a(), licence.b(), licence.d(), licence.j(), licence.g(), licence.e(), licence.k()));
        assertEquals(7, source(aamva, BarcodeFormat.QR_CODE).f());
        assertNull(source(aamva, BarcodeFormat.QR_CODE).driverLicense());
    }
}
