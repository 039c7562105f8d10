// Stand-in for ML Kit's Barcode: its source with format, value type and values, its bounding box, and the typed parts
// read from the decoded text (address, calendar date-time and event, contact, driver licence, email, geo point, person
// name, phone, SMS, URL bookmark, Wi-Fi).
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import java.util.List;

/**
 * Only the raw value, bounding box, calendar event, contact and driver licence have getters on
 * this class; ML Kit's Barcode also has getters for format, value type, display value, corner
 * points and the other typed parts.
 */
public final class Barcode {
    public final BarcodeSource source;
    private final Rect boundingBox;

    public Barcode(BarcodeSource source, Rect boundingBox) {
        this.source = source;
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The calendar event, or null when the code holds none. */
    public CalendarEvent a() {
        return source.getCalendarEvent();
    }

    /** The contact, or null when the code holds none. */
    public ContactInfo getContactInfo() {
        return source.getContactInfo();
    }

    /** The driver licence, or null when the code holds none. */
    public DriverLicense c() {
        return source.getDriverLicense();
    }

    /** The raw value. */
    public String getRawValue() {
        return source.getRawValue();
    }

    /** A postal address as its lines. */
    public static final class Address {
        /**
         * No address type here; ML Kit's Address also reports home, work or unknown.
         */
        private final String[] lines;

        public Address(String[] lines) {
            this.lines = lines;
        }

        public String[] getAddressLines() {
            return lines;
        }
    }

    /** A calendar date-time: its parts and the text it was read from. */
    public static final class CalendarDateTime {
        private final int year, month, day, hours, minutes, seconds;
        private final boolean utc;
        private final String raw;

        public CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean utc, String raw) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.utc = utc;
            this.raw = raw;
        }

        public int a() { return day; }
        public int b() { return hours; }
        public int c() { return minutes; }
        public int d() { return month; }
        public String e() { return raw; }
        public int f() { return seconds; }
        public int g() { return year; }
        public boolean h() { return utc; }
    }

    /** A calendar event. */
    public static final class CalendarEvent {
        private final String summary, description, location, organizer, status;
        private final CalendarDateTime start, end;

        public CalendarEvent(String summary, String description, String location, String organizer, String status, CalendarDateTime start, CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }

        public String a() { return description; }
        public CalendarDateTime b() { return end; }
        public String c() { return location; }
        public String d() { return organizer; }
        public CalendarDateTime e() { return start; }
        public String f() { return status; }
        public String g() { return summary; }
    }

    /** A contact. */
    public static final class ContactInfo {
        private final PersonName name;
        private final String organization, title;
        private final List<Phone> phones;
        private final List<Email> emails;
        private final List<String> urls;
        private final List<Address> addresses;

        public ContactInfo(PersonName name, String organization, String title, List<Phone> phones, List<Email> emails, List<String> urls, List<Address> addresses) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }

        public List<Address> getAddresses() { return addresses; }
        public List<Email> getEmails() { return emails; }
        public PersonName getName() { return name; }
        public String getOrganization() { return organization; }
        public List<Phone> getPhones() { return phones; }
        public String getTitle() { return title; }
        public List<String> getUrls() { return urls; }
    }

    /** A driver licence or ID card (AAMVA). */
    public static final class DriverLicense {
        private final String[] v;

        /** Values in the order of the accessors a() to n(). */
        public DriverLicense(String... values) {
            // Values are not checked: fewer than 14 make the later accessors throw, where ML Kit
            // gives null for an absent field.
            v = values;
        }

        public String a() { return v[0]; } // address city
        public String b() { return v[1]; } // address state
        public String c() { return v[2]; } // address street
        public String d() { return v[3]; } // address zip
        public String e() { return v[4]; } // birth date
        public String f() { return v[5]; } // document type
        public String g() { return v[6]; } // expiry date
        public String h() { return v[7]; } // first name
        public String i() { return v[8]; } // gender
        public String j() { return v[9]; } // issue date
        public String k() { return v[10]; } // issuing country
        public String l() { return v[11]; } // last name
        public String m() { return v[12]; } // licence number
        public String n() { return v[13]; } // middle name
    }

    /** An email: address, body, subject. */
    public static final class Email {
        /**
         * No email type here; ML Kit's Email also reports home, work or unknown.
         */
        private final String address, subject, body;

        public Email(String address, String subject, String body) {
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        public String getAddress() { return address; }
        public String getBody() { return body; }
        public String getSubject() { return subject; }
    }

    /** A geo point. */
    public static final class GeoPoint {
        private final double lat, lng;

        public GeoPoint(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() { return lat; }
        public double getLng() { return lng; }
    }

    /** A person's name. */
    public static final class PersonName {
        /**
         * No prefix, suffix or pronunciation here, which ML Kit's PersonName also holds.
         */
        private final String formatted, first, middle, last;

        public PersonName(String formatted, String first, String middle, String last) {
            this.formatted = formatted;
            this.first = first;
            this.middle = middle;
            this.last = last;
        }

        public String getFirst() { return first; }
        public String getFormattedName() { return formatted; }
        public String getLast() { return last; }
        public String getMiddle() { return middle; }
    }

    /** A phone number. */
    public static final class Phone {
        /**
         * No phone type here; ML Kit's Phone also reports fax, home, mobile, work or unknown.
         */
        private final String number;

        public Phone(String number) {
            this.number = number;
        }

        public String getNumber() { return number; }
    }

    /** An SMS: message and phone number. */
    public static final class Sms {
        private final String message, number;

        public Sms(String message, String number) {
            this.message = message;
            this.number = number;
        }

        public String getMessage() { return message; }
        public String getPhoneNumber() { return number; }
    }

    /** A URL bookmark: title and URL. */
    public static final class UrlBookmark {
        private final String title, url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }

    /** Wi-Fi: encryption type (1 open, 2 WPA, 3 WEP), password, SSID. */
    public static final class WiFi {
        private final int encryption;
        private final String password, ssid;

        public WiFi(int encryption, String password, String ssid) {
            this.encryption = encryption;
            this.password = password;
            this.ssid = ssid;
        }

        public int getEncryptionType() { return encryption; }
        public String getPassword() { return password; }
        public String getSsid() { return ssid; }
    }
}
